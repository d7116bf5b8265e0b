/*
 * Registers the AddressFragment generated injector entry point with Hilt's FragmentComponent
 * through its AggregatedDeps annotation.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.address.AddressFragment_GeneratedInjector")
public class AddressFragmentInjector {
}
