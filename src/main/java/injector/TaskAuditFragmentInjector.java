/*
 * Empty marker whose AggregatedDeps annotation makes Hilt attach the TaskAuditFragment generated
 * injector entry point to FragmentComponent.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.home.fragment.TaskAuditFragment_GeneratedInjector")
public class TaskAuditFragmentInjector {
}
