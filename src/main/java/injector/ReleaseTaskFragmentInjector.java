package injector;

import deps.AggregatedDeps;

/**
 * The release subpackage is part of the required injector name.
 */
@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.home.fragment.release.ReleaseTaskFragment_GeneratedInjector")
public class ReleaseTaskFragmentInjector {
}
