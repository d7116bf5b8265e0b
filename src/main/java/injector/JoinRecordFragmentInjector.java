/*
 * Empty class whose AggregatedDeps annotation makes Hilt add the JoinRecordFragment generated
 * injector entry point to FragmentComponent.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.group_buy.fragment.JoinRecordFragment_GeneratedInjector")
public class JoinRecordFragmentInjector {
}
