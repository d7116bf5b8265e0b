package injector;

import deps.AggregatedDeps;

/**
 * Links the generated fragment injector to FragmentComponent by its exact name.
 */
@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.course.fragment.CourseListFragment_GeneratedInjector")
public class CourseListFragmentInjector {
}
