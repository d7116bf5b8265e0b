/*
 * Empty holder telling Hilt, via AggregatedDeps, to install the EditDeskEditionFragment generated
 * injector entry point in FragmentComponent.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.edition.fragment.EditDeskEditionFragment_GeneratedInjector")
public class EditDeskEditionFragmentInjector {
}
