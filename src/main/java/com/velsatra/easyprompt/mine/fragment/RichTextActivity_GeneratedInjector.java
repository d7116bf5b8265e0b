package com.velsatra.easyprompt.mine.fragment;

import dagger.hilt.InstallIn;

import i2.a_2;
import t2.e_2;

/**
 * Installed in a_2, unlike the c_2 fragment injectors beside it.
 */
@InstallIn(a_2.class)
@r2.a_2(topLevelClass = RichTextActivity.class)
@e_2
public interface RichTextActivity_GeneratedInjector {
    void injectRichTextActivity(RichTextActivity richTextActivity);
}
