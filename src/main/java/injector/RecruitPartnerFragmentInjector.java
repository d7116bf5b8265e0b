/*
 * Empty class whose AggregatedDeps annotation makes Hilt attach the RecruitPartnerFragment
 * generated injector entry point to FragmentComponent.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.mine.fragment.RecruitPartnerFragment_GeneratedInjector")
public class RecruitPartnerFragmentInjector {
}
