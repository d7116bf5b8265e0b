/*
 * Through AggregatedDeps, Hilt installs the CourseFragment generated injector entry point into
 * FragmentComponent when aggregating dependencies.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.course.CourseFragment_GeneratedInjector")
public class CourseFragmentInjector {
}
