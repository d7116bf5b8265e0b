/*
 * Through AggregatedDeps, Hilt installs the GroupBuyFragment generated injector entry point into
 * FragmentComponent.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.group_buy.GroupBuyFragment_GeneratedInjector")
public class GroupBuyFragmentInjector {
}
