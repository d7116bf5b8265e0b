/*
 * Supplies AddressAdapter instances. get calls the no-argument constructor, so every call returns
 * a new adapter.
 */
package com.velsatra.easyprompt.address.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AddressAdapter_Factory implements Factory<AddressAdapter> {
    public static AddressAdapter_Factory create() {
        // InstanceHolder is initialised on first access, so all callers share one lazily created
        // factory.
        return InstanceHolder.INSTANCE;
    }

    public static AddressAdapter newInstance() {
        return new AddressAdapter();
    }

    @Override
    public AddressAdapter get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final AddressAdapter_Factory INSTANCE = new AddressAdapter_Factory();
    }
}
