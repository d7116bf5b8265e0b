/*
 * Its AggregatedDeps annotation makes Hilt attach the CommunityFragment generated injector entry
 * point to FragmentComponent during aggregation.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.community.CommunityFragment_GeneratedInjector")
public class CommunityFragmentInjector {
}
