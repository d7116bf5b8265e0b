/*
 * Supplies AddressPresenter instances for injection: create() returns one shared factory, held in
 * a nested class so it is built on first use, while get() and newInstance() build a new presenter
 * on every call.
 */
package com.velsatra.easyprompt.address.presenter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AddressPresenterFactory implements Factory<AddressPresenter> {
  @Override
  public AddressPresenter get() {
    return newInstance();
  }

  public static AddressPresenterFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static AddressPresenter newInstance() {
    return new AddressPresenter();
  }

  private static final class SingletonHolder {
    private static final AddressPresenterFactory INSTANCE = new AddressPresenterFactory();
  }
}
