/*
 * Adds Hilt's FragmentComponentManager builder entry point to ActivityComponent through
 * AggregatedDeps, so fragment components can be built from an activity's component.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint")
public class FragmentComponentBuilderEntryPoint {
}
