/*
 * Registers JsonService as a PROVIDER route in the "service" group. Resolving this path gives the
 * caller a JsonService instance rather than opening a screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import json.JsonService;

import java.util.Map;

public class ARouter$$Group$$service implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/service/JsonService", RouteMeta.build(RouteType.PROVIDER, JsonService.class, "/service/jsonservice", "service", null, -1, Integer.MIN_VALUE));
  }
}
