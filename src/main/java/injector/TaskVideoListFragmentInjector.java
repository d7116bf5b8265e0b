/*
 * Tells Hilt, via AggregatedDeps on this empty holder, to install the TaskVideoListFragment
 * generated injector entry point in FragmentComponent.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.home.fragment.detail.TaskVideoListFragment_GeneratedInjector")
public class TaskVideoListFragmentInjector {
}
