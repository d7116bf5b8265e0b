/*
 * A Hilt entry point installed in the fragment component, whose inject method lets generated code
 * supply MyTeamListFragment's dependencies.
 */
package com.velsatra.easyprompt.mine.fragment;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MyTeamListFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MyTeamListFragmentComponent {
    void inject(MyTeamListFragment fragment);
}
