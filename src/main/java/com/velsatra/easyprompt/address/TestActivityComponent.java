/*
 * Declares the hook through which the activity-scoped Hilt component injects the fields of a
 * TestActivity.
 */
package com.velsatra.easyprompt.address;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = TestActivity.class)
@GeneratedEntryPoint
public interface TestActivityComponent {
    void inject(TestActivity testActivity);
}
