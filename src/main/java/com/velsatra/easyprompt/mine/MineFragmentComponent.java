package com.velsatra.easyprompt.mine;

import dagger.hilt.InstallIn;

import i2.c_2;
import r2.a_2;
import t2.e_2;

@a_2(
    topLevelClass = MineFragment.class
)
@e_2
@InstallIn(c_2.class)
public interface MineFragmentComponent {
  /**
   * Called from Hilt_MineFragment.injectOnce(), so it runs at most once per fragment instance.
   */
  void inject(MineFragment mineFragment);
}
