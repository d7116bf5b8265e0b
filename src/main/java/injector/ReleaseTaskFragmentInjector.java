/*
 * Its AggregatedDeps annotation adds the ReleaseTaskFragment generated injector entry point to
 * Hilt's FragmentComponent when dependencies are aggregated.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.home.fragment.release.ReleaseTaskFragment_GeneratedInjector")
public class ReleaseTaskFragmentInjector {
}
