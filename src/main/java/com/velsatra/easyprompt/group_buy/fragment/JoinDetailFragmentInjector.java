package com.velsatra.easyprompt.group_buy.fragment;

import r2.a_2;

@dagger.hilt.e_2(i2.c_2.class)
@a_2(
    topLevelClass = JoinDetailFragment.class
)
@t2.e_2
public interface JoinDetailFragmentInjector {
  void inject(JoinDetailFragment fragment);
}
