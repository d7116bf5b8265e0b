/*
 * Through AggregatedDeps, Hilt installs the VideoTutorialFragment generated injector entry point
 * into FragmentComponent when aggregating dependencies.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.group_buy.fragment.VideoTutorialFragment_GeneratedInjector")
public class VideoTutorialFragmentInjector {
}
