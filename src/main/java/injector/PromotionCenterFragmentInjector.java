/*
 * Empty marker telling Hilt, via AggregatedDeps, to install the PromotionCenterFragment generated
 * injector entry point in FragmentComponent.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.mine.fragment.PromotionCenterFragment_GeneratedInjector")
public class PromotionCenterFragmentInjector {
}
