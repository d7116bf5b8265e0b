/*
 * Its AggregatedDeps annotation adds the MineFragment generated injector entry point to Hilt's
 * FragmentComponent.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.mine.MineFragment_GeneratedInjector")
public class MineFragmentInjector {
}
