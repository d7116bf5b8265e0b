/*
 * Through AggregatedDeps on this empty holder, Hilt installs the ReleaseRecordListFragment
 * generated injector entry point into its FragmentComponent.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.home.fragment.record.ReleaseRecordListFragment_GeneratedInjector")
public class ReleaseRecordListFragmentInjector {
}
