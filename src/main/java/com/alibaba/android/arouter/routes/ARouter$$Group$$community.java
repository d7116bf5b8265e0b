/*
 * Adds the three fragment routes of the "community" group to the caller's route map. Two of them
 * also declare the extras they accept, as a map from extra name to an integer type code the router
 * keeps with the route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velsatra.easyprompt.community.CommunityFragment;
import com.velsatra.easyprompt.community.fragment.CommunityDetailsFragment;
import com.velsatra.easyprompt.community.fragment.CommunityListFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$community implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The extras map is filled inside the initializer of an anonymous HashMap subclass. The key
    // "communityId" has to match the name the target fragment reads, and its code 4 is the same
    // code that "tabId" uses below.
    atlas.put("/community/CommunityDetailsFragment", RouteMeta.build(RouteType.FRAGMENT, CommunityDetailsFragment.class, "/community/communitydetailsfragment", "community", new HashMap<String, Integer>() {{put("communityId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/community/CommunityFragment", RouteMeta.build(RouteType.FRAGMENT, CommunityFragment.class, "/community/communityfragment", "community", null, -1, Integer.MIN_VALUE));
    // The put replaces any earlier entry under this key, so another group writing the same path
    // would override this one if it were loaded later.
    atlas.put("/community/CommunityListFragment", RouteMeta.build(RouteType.FRAGMENT, CommunityListFragment.class, "/community/communitylistfragment", "community", new HashMap<String, Integer>() {{put("tabId", 4); }}, -1, Integer.MIN_VALUE));
  }
}
