package com.velsatra.easyprompt.home.fragment.record;

import r2.a_2;

@dagger.hilt.e_2(i2.c_2.class)
@a_2(
    topLevelClass = ReleaseRecordListFragment.class
)
@t2.e_2
public interface ReleaseRecordListFragmentComponent {
  /**
   * The fragment base casts its component to this type and calls this once.
   */
  void inject(ReleaseRecordListFragment fragment);
}
