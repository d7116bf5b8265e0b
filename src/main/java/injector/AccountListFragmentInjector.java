/*
 * Carries only an AggregatedDeps annotation that installs the AccountListFragment generated
 * injector entry point into Hilt's FragmentComponent.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.group_buy.fragment.dou_yin.AccountListFragment_GeneratedInjector")
public class AccountListFragmentInjector {
}
