/*
 * Registers the NavHostActivity generated injector as an entry point of Hilt's ActivityComponent
 * by way of its AggregatedDeps annotation.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.velsatra.easyprompt.entrance.activity.NavHostActivity_GeneratedInjector")
public class NavHostActivityInjector {
}
