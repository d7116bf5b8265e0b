/*
 * Supplies DeskEditionAdapter instances through one shared factory, held in a nested class that is
 * loaded lazily. get builds a new adapter on every call, so no adapter is shared.
 */
package com.velsatra.easyprompt.edition.adapter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DeskEditionAdapter_Factory implements Factory<DeskEditionAdapter> {
  @Override
  public DeskEditionAdapter get() {
    return newInstance();
  }

  public static DeskEditionAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeskEditionAdapter newInstance() {
    return new DeskEditionAdapter();
  }

  private static final class InstanceHolder {
    private static final DeskEditionAdapter_Factory INSTANCE = new DeskEditionAdapter_Factory();
  }
}
