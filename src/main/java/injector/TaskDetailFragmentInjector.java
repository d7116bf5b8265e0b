/*
 * Through AggregatedDeps, Hilt installs the TaskDetailFragment generated injector entry point into
 * FragmentComponent when aggregating dependencies.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.home.fragment.detail.TaskDetailFragment_GeneratedInjector")
public class TaskDetailFragmentInjector {
}
