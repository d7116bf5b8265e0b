/*
 * Hilt entry point in the fragment component that Hilt_ReleaseRecordListFragment casts to and
 * calls for member injection.
 */
package com.velsatra.easyprompt.home.fragment.record;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ReleaseRecordListFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ReleaseRecordListFragmentComponent {
  void inject(ReleaseRecordListFragment fragment);
}
