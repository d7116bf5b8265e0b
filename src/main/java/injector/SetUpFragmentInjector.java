/*
 * Registers the SetUpFragment generated injector entry point with Hilt's FragmentComponent by way
 * of AggregatedDeps.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.mine.fragment.SetUpFragment_GeneratedInjector")
public class SetUpFragmentInjector {
}
