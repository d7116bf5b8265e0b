/*
 * Carries only an AggregatedDeps annotation that adds the TaskDetailInfoFragment generated
 * injector entry point to Hilt's FragmentComponent.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.home.fragment.detail.TaskDetailInfoFragment_GeneratedInjector")
public class TaskDetailInfoFragmentInjector {
}
