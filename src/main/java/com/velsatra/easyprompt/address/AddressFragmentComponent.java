/*
 * Declares the hook through which the fragment-scoped Hilt component fills the injected fields of
 * an AddressFragment.
 */
package com.velsatra.easyprompt.address;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AddressFragment.class)
@GeneratedEntryPoint
public interface AddressFragmentComponent {
    void inject(AddressFragment addressFragment);
}
