/*
 * Empty class whose AggregatedDeps annotation makes Hilt attach the VideoMaterialFragment
 * generated injector entry point to FragmentComponent.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.mine.fragment.VideoMaterialFragment_GeneratedInjector")
public class VideoMaterialFragmentInjector {
}
