/*
 * Empty holder whose AggregatedDeps annotation adds the ApplyWithdrawalFragment generated injector
 * entry point to Hilt's FragmentComponent.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.mine.fragment.ApplyWithdrawalFragment_GeneratedInjector")
public class ApplyWithdrawalFragmentInjector {
}
