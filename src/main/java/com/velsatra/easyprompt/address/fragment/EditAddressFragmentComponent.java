/*
 * Declares the hook through which the fragment-scoped Hilt component fills the injected fields of
 * an EditAddressFragment.
 */
package com.velsatra.easyprompt.address.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = EditAddressFragment.class)
@GeneratedEntryPoint
public interface EditAddressFragmentComponent {
    void inject(EditAddressFragment editAddressFragment);
}
