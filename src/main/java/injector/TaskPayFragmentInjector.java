/*
 * Empty class whose AggregatedDeps annotation makes Hilt add the TaskPayFragment generated
 * injector entry point to FragmentComponent.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.home.fragment.pay.TaskPayFragment_GeneratedInjector")
public class TaskPayFragmentInjector {
}
