/*
 * Adds nine fragment routes of the "home" group to the caller's route map. The keys stay flat
 * under "/home/" even though the classes sit in several subpackages (detail, pay, record and
 * release). Moving a class between those packages therefore leaves its path unchanged.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velsatra.easyprompt.home.HomeFragment;
import com.velsatra.easyprompt.home.fragment.KwaiListFragment;
import com.velsatra.easyprompt.home.fragment.TaskAuditFragment;
import com.velsatra.easyprompt.home.fragment.detail.TaskDetailFragment;
import com.velsatra.easyprompt.home.fragment.pay.TaskPayFragment;
import com.velsatra.easyprompt.home.fragment.pay.TaskPayStatusFragment;
import com.velsatra.easyprompt.home.fragment.record.TaskFragment;
import com.velsatra.easyprompt.home.fragment.release.ReleaseTaskFragment;
import com.velsatra.easyprompt.home.fragment.release.TaskInfoFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null extras argument registers no parameter types. Every home route except
    // TaskInfoFragment passes null here.
    atlas.put("/home/HomeFragment", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/home/homefragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/KwaiListFragment", RouteMeta.build(RouteType.FRAGMENT, KwaiListFragment.class, "/home/kwailistfragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/ReleaseTaskFragment", RouteMeta.build(RouteType.FRAGMENT, ReleaseTaskFragment.class, "/home/releasetaskfragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/TaskAuditFragment", RouteMeta.build(RouteType.FRAGMENT, TaskAuditFragment.class, "/home/taskauditfragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/TaskDetailFragment", RouteMeta.build(RouteType.FRAGMENT, TaskDetailFragment.class, "/home/taskdetailfragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/TaskFragment", RouteMeta.build(RouteType.FRAGMENT, TaskFragment.class, "/home/taskfragment", "home", null, -1, Integer.MIN_VALUE));
    // TaskInfoFragment declares sixteen extras, each with code 3 or code 8. The names mix snake
    // case with run-together words such as "endtime" and "repeatswitch". Each name must match the
    // receiving field exactly, because the table is keyed by these strings. Adding an extra to
    // this screen means adding a matching put to this map, using the same name and code.
    atlas.put("/home/TaskInfoFragment", RouteMeta.build(RouteType.FRAGMENT, TaskInfoFragment.class, "/home/taskinfofragment", "home", new HashMap<String, Integer>() {{put("likes_min", 8); put("task_platform_id", 3); put("fans_number", 3); put("count_total", 8); put("task_agreement", 8); put("estimate_number", 3); put("task_industry_id", 3); put("endtime", 8); put("repeat_days", 8); put("starttime", 8); put("products_number", 3); put("task_category_id", 3); put("plays_min", 8); put("budget_total", 8); put("cpm_price", 8); put("repeatswitch", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/TaskPayFragment", RouteMeta.build(RouteType.FRAGMENT, TaskPayFragment.class, "/home/taskpayfragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/TaskPayStatusFragment", RouteMeta.build(RouteType.FRAGMENT, TaskPayStatusFragment.class, "/home/taskpaystatusfragment", "home", null, -1, Integer.MIN_VALUE));
  }
}
