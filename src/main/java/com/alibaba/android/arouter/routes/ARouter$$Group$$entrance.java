/*
 * Adds five routes of the "entrance" group to the caller's route map. Unlike most groups here, it
 * mixes kinds: one FRAGMENT route and four ACTIVITY routes. A navigation to an activity path
 * starts that activity, whereas a fragment path yields a fragment instance.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velsatra.easyprompt.entrance.activity.MobileLoginActivity;
import com.velsatra.easyprompt.entrance.activity.NavHostActivity;
import com.velsatra.easyprompt.entrance.activity.ReplaceMobileActivity;
import com.velsatra.easyprompt.entrance.activity.WxLoginActivity;
import com.velsatra.easyprompt.entrance.fragment.MainFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$entrance implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/entrance/MainFragment", RouteMeta.build(RouteType.FRAGMENT, MainFragment.class, "/entrance/mainfragment", "entrance", null, -1, Integer.MIN_VALUE));
    // This route is RouteType.ACTIVITY, so navigating to it is handled as an activity start. The
    // path prefix alone does not reveal the route's kind.
    atlas.put("/entrance/MobileLoginActivity", RouteMeta.build(RouteType.ACTIVITY, MobileLoginActivity.class, "/entrance/mobileloginactivity", "entrance", null, -1, Integer.MIN_VALUE));
    atlas.put("/entrance/NavHostActivity", RouteMeta.build(RouteType.ACTIVITY, NavHostActivity.class, "/entrance/navhostactivity", "entrance", null, -1, Integer.MIN_VALUE));
    // This is the only entrance route that declares an extra, "thirdKey", with code 8. The other
    // four pass null, so no typed extras are registered for them.
    atlas.put("/entrance/ReplaceMobileActivity", RouteMeta.build(RouteType.ACTIVITY, ReplaceMobileActivity.class, "/entrance/replacemobileactivity", "entrance", new HashMap<String, Integer>() {{put("thirdKey", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/entrance/WxLoginActivity", RouteMeta.build(RouteType.ACTIVITY, WxLoginActivity.class, "/entrance/wxloginactivity", "entrance", null, -1, Integer.MIN_VALUE));
  }
}
