/*
 * Empty marker whose AggregatedDeps annotation adds the CourseDetailsFragment generated injector
 * entry point to Hilt's FragmentComponent.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.course.fragment.CourseDetailsFragment_GeneratedInjector")
public class CourseDetailsFragmentInjector {
}
