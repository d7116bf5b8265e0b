package com.velsatra.easyprompt.app;

import dagger.hilt.InstallIn;

@InstallIn(s2.a_2.class)
@r2.a_2(
        topLevelClass = EasyPromptApp.class
)
@t2.e_2
public interface AppComponent {
    /**
     * Fills the app's injectable members; Hilt_EasyPromptApp calls it at the start of onCreate.
     */
    void injectApp(EasyPromptApp app);
}
