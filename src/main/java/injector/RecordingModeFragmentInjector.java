/*
 * Registers the RecordingModeFragment generated injector as a FragmentComponent entry point
 * through the AggregatedDeps annotation on this class.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.edition.fragment.RecordingModeFragment_GeneratedInjector")
public class RecordingModeFragmentInjector {
}
