/*
 * Empty class whose AggregatedDeps annotation makes Hilt attach the MyTeamListFragment generated
 * injector entry point to FragmentComponent.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.mine.fragment.MyTeamListFragment_GeneratedInjector")
public class MyTeamListFragmentInjector {
}
