/*
 * Registers the TestActivity generated injector entry point with Hilt's ActivityComponent through
 * AggregatedDeps.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.velsatra.easyprompt.address.TestActivity_GeneratedInjector")
public class TestActivityInjector {
}
