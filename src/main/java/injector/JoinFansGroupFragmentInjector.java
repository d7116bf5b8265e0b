/*
 * Carries only an AggregatedDeps annotation that installs the JoinFansGroupFragment generated
 * injector entry point into Hilt's FragmentComponent.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.mine.fragment.JoinFansGroupFragment_GeneratedInjector")
public class JoinFansGroupFragmentInjector {
}
