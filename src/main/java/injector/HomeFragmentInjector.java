/*
 * Registers the HomeFragment generated injector entry point with Hilt's FragmentComponent by way
 * of AggregatedDeps.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.home.HomeFragment_GeneratedInjector")
public class HomeFragmentInjector {
}
