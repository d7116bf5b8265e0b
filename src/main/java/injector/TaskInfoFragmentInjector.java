/*
 * Registers the TaskInfoFragment generated injector as an entry point of Hilt's FragmentComponent
 * through its AggregatedDeps annotation.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.home.fragment.release.TaskInfoFragment_GeneratedInjector")
public class TaskInfoFragmentInjector {
}
