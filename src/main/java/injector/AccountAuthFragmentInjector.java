/*
 * Empty class whose AggregatedDeps annotation makes Hilt add the AccountAuthFragment generated
 * injector entry point to FragmentComponent.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.group_buy.fragment.dou_yin.AccountAuthFragment_GeneratedInjector")
public class AccountAuthFragmentInjector {
}
