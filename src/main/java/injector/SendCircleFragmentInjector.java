/*
 * Carries an AggregatedDeps annotation that adds the SendCircleFragment generated injector entry
 * point to Hilt's FragmentComponent.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.mine.fragment.SendCircleFragment_GeneratedInjector")
public class SendCircleFragmentInjector {
}
