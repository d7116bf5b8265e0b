/*
 * Registers the CommunityListFragment generated injector as an entry point of Hilt's
 * FragmentComponent by way of AggregatedDeps.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.community.fragment.CommunityListFragment_GeneratedInjector")
public class CommunityListFragmentInjector {
}
