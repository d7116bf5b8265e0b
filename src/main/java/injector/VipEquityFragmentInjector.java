/*
 * Registers the VipEquityFragment generated injector as an entry point of Hilt's FragmentComponent
 * through its AggregatedDeps annotation.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.mine.fragment.VipEquityFragment_GeneratedInjector")
public class VipEquityFragmentInjector {
}
