/*
 * Hilt entry point in FragmentComponent; its single method injects the members of a
 * PosterMaterialFragment when called on the cast fragment component.
 */
package com.velsatra.easyprompt.mine.fragment;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PosterMaterialFragment.class)
@GeneratedEntryPoint
public interface PosterMaterialFragment_GeneratedInjector {
    void injectPosterMaterialFragment(PosterMaterialFragment posterMaterialFragment);
}
