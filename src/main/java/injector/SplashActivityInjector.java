/*
 * Its AggregatedDeps annotation adds the SplashActivity generated injector entry point to Hilt's
 * ActivityComponent.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.velsatra.easyprompt.entrance.SplashActivity_GeneratedInjector")
public class SplashActivityInjector {
}
