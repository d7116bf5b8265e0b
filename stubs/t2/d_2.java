// Thin adapter for dagger.hilt.internal.GeneratedComponentManagerHolder (hilt-android 2.42): the checked-in
// Hilt_* classes implement it under this shortened name with U() (= generatedComponent()) and G1()
// (= componentManager()); the defaults hand the real members on to those.
package t2;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public interface d_2 extends GeneratedComponentManagerHolder {
    Object U();

    GeneratedComponentManager<?> G1();

    @Override
    default Object generatedComponent() {
        return U();
    }

    @Override
    default GeneratedComponentManager<?> componentManager() {
        return G1();
    }
}
