/*
 * Hilt entry point whose one method injects the members of a RichTextActivity; callers reach it by
 * casting the activity's component to this interface.
 */
package com.velsatra.easyprompt.mine.fragment;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, unlike the FragmentComponent injectors beside it.
 */
@InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = RichTextActivity.class)
@GeneratedEntryPoint
public interface RichTextActivity_GeneratedInjector {
    void injectRichTextActivity(RichTextActivity richTextActivity);
}
