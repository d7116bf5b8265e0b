// Thin adapter for dagger.MembersInjector (dagger 2.42): the checked-in *MembersInjector classes
// implement it under this shortened name and override a(T) for the real injectMembers(T), which the
// default hands on to.
package di.factory;

import dagger.MembersInjector;

public interface g_2<T> extends MembersInjector<T> {
    void a(T instance);

    @Override
    default void injectMembers(T instance) {
        a(instance);
    }
}
