package com.velsatra.easyprompt.home.fragment.record;

import r2.a_2;

@dagger.hilt.e_2(i2.c_2.class)
@a_2(
    topLevelClass = TaskRecordListFragment.class
)
@t2.e_2
public interface TaskRecordListFragmentComponent {
  /**
   * The task record fragment base casts its component here and injects once.
   */
  void inject(TaskRecordListFragment fragment);
}
