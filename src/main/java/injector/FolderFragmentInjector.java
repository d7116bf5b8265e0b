/*
 * Empty class whose AggregatedDeps annotation makes Hilt add the FolderFragment generated injector
 * entry point to FragmentComponent.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.edition.fragment.FolderFragment_GeneratedInjector")
public class FolderFragmentInjector {
}
