package com.velsatra.easyprompt.home.fragment.release;

import i2.c_2;

import r2.a_2;

@dagger.hilt.e_2(c_2.class)
@a_2(
    topLevelClass = TaskInfoFragment.class
)
@t2.e_2
public interface TaskInfoFragmentComponent {
  /**
   * The task info fragment base casts to this and injects once.
   */
  void inject(TaskInfoFragment fragment);
}
