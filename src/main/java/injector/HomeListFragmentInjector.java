/*
 * Empty marker whose AggregatedDeps annotation adds the HomeListFragment generated injector entry
 * point to Hilt's FragmentComponent.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.home.fragment.HomeListFragment_GeneratedInjector")
public class HomeListFragmentInjector {
}
