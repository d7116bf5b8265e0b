/*
 * Hilt entry point in the fragment component that Hilt_TaskRecordListFragment casts to and calls
 * for member injection.
 */
package com.velsatra.easyprompt.home.fragment.record;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TaskRecordListFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface TaskRecordListFragmentComponent {
  void inject(TaskRecordListFragment fragment);
}
