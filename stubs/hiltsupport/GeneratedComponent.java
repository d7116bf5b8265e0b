// Thin adapter for dagger.hilt.internal.GeneratedComponentManagerHolder (hilt-android 2.42): the checked-in
// Hilt_* classes implement it under this name and override getComponentManager() for the real
// componentManager(), which the default hands on to.
package hiltsupport;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public interface GeneratedComponent extends GeneratedComponentManagerHolder {
    GeneratedComponentManager<?> getComponentManager();

    @Override
    default GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }
}
