/*
 * Its AggregatedDeps annotation attaches the WxLoginActivity generated injector entry point to
 * Hilt's ActivityComponent during aggregation.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.velsatra.easyprompt.entrance.activity.WxLoginActivity_GeneratedInjector")
public class WxLoginActivityInjector {
}
