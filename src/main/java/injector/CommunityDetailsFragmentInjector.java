/*
 * Empty class used only for its AggregatedDeps annotation, which puts the CommunityDetailsFragment
 * generated injector entry point into FragmentComponent.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.community.fragment.CommunityDetailsFragment_GeneratedInjector")
public class CommunityDetailsFragmentInjector {
}
