/*
 * Registers the ReplaceMobileActivity generated injector entry point with Hilt's ActivityComponent
 * through this class's AggregatedDeps annotation.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.velsatra.easyprompt.entrance.activity.ReplaceMobileActivity_GeneratedInjector")
public class ReplaceMobileActivityInjector {
}
