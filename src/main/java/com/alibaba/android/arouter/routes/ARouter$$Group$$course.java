/*
 * Adds the three "course" fragment routes to the caller's route map, following the same shape as
 * the community group. A root fragment has no extras, and a list fragment and a details fragment
 * each declare one extra with code 4.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velsatra.easyprompt.course.CourseFragment;
import com.velsatra.easyprompt.course.fragment.CourseDetailsFragment;
import com.velsatra.easyprompt.course.fragment.CourseListFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$course implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // For every entry here, the group string "course" equals the first segment of the path. The
    // key keeps its upper-case letters, while the third argument holds the lowercase path.
    atlas.put("/course/CourseDetailsFragment", RouteMeta.build(RouteType.FRAGMENT, CourseDetailsFragment.class, "/course/coursedetailsfragment", "course", new HashMap<String, Integer>() {{put("courseId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/course/CourseFragment", RouteMeta.build(RouteType.FRAGMENT, CourseFragment.class, "/course/coursefragment", "course", null, -1, Integer.MIN_VALUE));
    atlas.put("/course/CourseListFragment", RouteMeta.build(RouteType.FRAGMENT, CourseListFragment.class, "/course/courselistfragment", "course", new HashMap<String, Integer>() {{put("tabId", 4); }}, -1, Integer.MIN_VALUE));
  }
}
