package com.velsatra.easyprompt.mine.fragment;

import dagger.hilt.InstallIn;

import i2.c_2;
import r2.a_2;
import t2.e_2;

@a_2(topLevelClass = MyTeamListFragment.class)
@InstallIn(c_2.class)
@e_2
public interface MyTeamListFragmentComponent {
    /**
     * Entry point that fills in the injected members of the given MyTeamListFragment.
     */
    void inject(MyTeamListFragment fragment);
}
