/*
 * Empty class whose AggregatedDeps annotation lets Hilt attach the DeskEditionFragment generated
 * injector entry point to FragmentComponent.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.edition.DeskEditionFragment_GeneratedInjector")
public class DeskEditionFragmentInjector {
}
