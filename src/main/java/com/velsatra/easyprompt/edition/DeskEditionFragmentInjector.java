package com.velsatra.easyprompt.edition;

import dagger.hilt.InstallIn;

import i2.c_2;

import r2.a_2;

import t2.e_2;

@InstallIn(c_2.class)
@a_2(
    topLevelClass = DeskEditionFragment.class
)
@e_2
public interface DeskEditionFragmentInjector {
  /**
   * Called from Hilt_DeskEditionFragment.injectIfNeeded, at most once per fragment instance.
   */
  void inject(DeskEditionFragment deskEditionFragment);
}
