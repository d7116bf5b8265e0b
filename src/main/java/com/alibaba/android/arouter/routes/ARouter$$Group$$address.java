/*
 * Registers the two fragment routes of the "address" group by adding their route metadata to the
 * map the caller passes in. The router can then resolve either path to its fragment class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velsatra.easyprompt.address.AddressFragment;
import com.velsatra.easyprompt.address.fragment.EditAddressFragment;

import java.util.Map;

public class ARouter$$Group$$address implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map keys keep the mixed-case path, while the third argument stores it lowercased. A lookup
    // in this map goes by key, so a caller must use the exact case shown.
    atlas.put("/address/AddressFragment", RouteMeta.build(RouteType.FRAGMENT, AddressFragment.class, "/address/addressfragment", "address", null, -1, Integer.MIN_VALUE));
    atlas.put("/address/EditAddressFragment", RouteMeta.build(RouteType.FRAGMENT, EditAddressFragment.class, "/address/editaddressfragment", "address", null, -1, Integer.MIN_VALUE));
  }
}
