/*
 * Empty holder whose AggregatedDeps annotation attaches the MobileLoginActivity generated injector
 * entry point to Hilt's ActivityComponent, not FragmentComponent.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.velsatra.easyprompt.entrance.activity.MobileLoginActivity_GeneratedInjector")
public class MobileLoginActivityInjector {
}
