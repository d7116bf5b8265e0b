/*
 * Its AggregatedDeps annotation has Hilt add the PosterMaterialFragment generated injector entry
 * point to FragmentComponent during aggregation.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.mine.fragment.PosterMaterialFragment_GeneratedInjector")
public class PosterMaterialFragmentInjector {
}
