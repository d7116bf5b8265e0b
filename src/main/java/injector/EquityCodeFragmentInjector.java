/*
 * Registers the EquityCodeFragment generated injector as a FragmentComponent entry point through
 * the AggregatedDeps annotation on this empty class.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.mine.fragment.EquityCodeFragment_GeneratedInjector")
public class EquityCodeFragmentInjector {
}
