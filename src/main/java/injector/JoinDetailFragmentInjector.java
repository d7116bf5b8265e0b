/*
 * Its AggregatedDeps annotation has Hilt attach the JoinDetailFragment generated injector entry
 * point to FragmentComponent when aggregating.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.group_buy.fragment.JoinDetailFragment_GeneratedInjector")
public class JoinDetailFragmentInjector {
}
