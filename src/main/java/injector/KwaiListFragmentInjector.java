/*
 * Tells Hilt, through AggregatedDeps, to install the KwaiListFragment generated injector entry
 * point in FragmentComponent.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.home.fragment.KwaiListFragment_GeneratedInjector")
public class KwaiListFragmentInjector {
}
