/*
 * Entry point installed in the fragment component; Hilt_JoinRecordFragment.inject casts the
 * component to this type to inject a JoinRecordFragment's fields.
 */
package com.velsatra.easyprompt.group_buy.fragment;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
    topLevelClass = JoinRecordFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface JoinRecordFragmentInjector {
  void inject(JoinRecordFragment fragment);
}
