/*
 * Through AggregatedDeps on this empty class, Hilt installs the ModifyAliPayAccountFragment
 * generated injector entry point into FragmentComponent.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.mine.fragment.ModifyAliPayAccountFragment_GeneratedInjector")
public class ModifyAliPayAccountFragmentInjector {
}
