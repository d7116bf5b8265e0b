/*
 * Its AggregatedDeps annotation adds the EditAddressFragment generated injector entry point to
 * Hilt's FragmentComponent during aggregation.
 */
package injector;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.velsatra.easyprompt.address.fragment.EditAddressFragment_GeneratedInjector")
public class EditAddressFragmentInjector {
}
