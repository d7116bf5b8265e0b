/*
 * Tells Hilt, through AggregatedDeps, to install the SearchFragment generated injector entry point
 * in FragmentComponent.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.edition.fragment.SearchFragment_GeneratedInjector")
public class SearchFragmentInjector {
}
