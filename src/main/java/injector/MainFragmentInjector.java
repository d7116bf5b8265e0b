/*
 * Registers the MainFragment generated injector entry point with Hilt's FragmentComponent through
 * AggregatedDeps.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.entrance.fragment.MainFragment_GeneratedInjector")
public class MainFragmentInjector {
}
