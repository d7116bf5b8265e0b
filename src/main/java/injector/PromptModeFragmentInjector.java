/*
 * Carries only an AggregatedDeps annotation that adds the PromptModeFragment generated injector
 * entry point to Hilt's FragmentComponent.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.edition.fragment.PromptModeFragment_GeneratedInjector")
public class PromptModeFragmentInjector {
}
