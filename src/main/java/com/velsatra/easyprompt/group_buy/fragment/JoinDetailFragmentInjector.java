/*
 * Entry point installed in the fragment component; Hilt_JoinDetailFragment.inject casts the
 * component to this type to inject a JoinDetailFragment's fields.
 */
package com.velsatra.easyprompt.group_buy.fragment;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
    topLevelClass = JoinDetailFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface JoinDetailFragmentInjector {
  void inject(JoinDetailFragment fragment);
}
