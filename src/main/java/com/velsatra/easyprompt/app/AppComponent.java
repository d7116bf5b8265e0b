/*
 * Entry point on the application-wide component; its injectApp method injects the fields of an
 * EasyPromptApp instance.
 */
package com.velsatra.easyprompt.app;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.components.SingletonComponent.class)
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = EasyPromptApp.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface AppComponent {
    void injectApp(EasyPromptApp app);
}
