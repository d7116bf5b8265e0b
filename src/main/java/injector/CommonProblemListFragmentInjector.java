/*
 * Tells Hilt, through AggregatedDeps, to install the CommonProblemListFragment generated injector
 * entry point in FragmentComponent.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.mine.fragment.CommonProblemListFragment_GeneratedInjector")
public class CommonProblemListFragmentInjector {
}
