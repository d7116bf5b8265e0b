/*
 * Its AggregatedDeps annotation has Hilt attach the TaskRecordListFragment generated injector
 * entry point to FragmentComponent during aggregation.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.home.fragment.record.TaskRecordListFragment_GeneratedInjector")
public class TaskRecordListFragmentInjector {
}
