/*
 * Follows the same pattern for SearchDeskEditionAdapter. create returns one factory instance,
 * initialised when InstanceHolder is first loaded, and each get or newInstance call constructs a
 * fresh adapter with no arguments.
 */
package com.velsatra.easyprompt.edition.adapter;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SearchDeskEditionAdapter_Factory implements Factory<SearchDeskEditionAdapter> {
  @Override
  public SearchDeskEditionAdapter get() {
    return newInstance();
  }

  public static SearchDeskEditionAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchDeskEditionAdapter newInstance() {
    return new SearchDeskEditionAdapter();
  }

  private static final class InstanceHolder {
    private static final SearchDeskEditionAdapter_Factory INSTANCE = new SearchDeskEditionAdapter_Factory();
  }
}
