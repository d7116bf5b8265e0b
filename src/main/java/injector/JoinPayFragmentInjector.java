/*
 * Registers the JoinPayFragment generated injector as an entry point of Hilt's FragmentComponent
 * through its AggregatedDeps annotation.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.group_buy.fragment.JoinPayFragment_GeneratedInjector")
public class JoinPayFragmentInjector {
}
