package com.velsatra.easyprompt.entrance.fragment;

import dagger.hilt.InstallIn;

/**
 * Entry point for hilt
 */
@InstallIn(i2.c_2.class)
@r2.a_2(
    topLevelClass = MainFragment.class
)
@t2.e_2
public interface MainFragmentInjector {
  /**
   * Called from injectIfNeeded, at most once per fragment instance.
   */
  void inject(MainFragment fragment);
}
