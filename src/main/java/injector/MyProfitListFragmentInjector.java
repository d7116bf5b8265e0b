/*
 * Carries an AggregatedDeps annotation that adds the MyProfitListFragment generated injector entry
 * point to Hilt's FragmentComponent.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.mine.fragment.MyProfitListFragment_GeneratedInjector")
public class MyProfitListFragmentInjector {
}
