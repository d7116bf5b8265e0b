package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The app module's route root: each group name with the class that loads its routes on first use.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("address", ARouter$$Group$$address.class);
    routes.put("community", ARouter$$Group$$community.class);
    routes.put("course", ARouter$$Group$$course.class);
    routes.put("edition", ARouter$$Group$$edition.class);
    routes.put("entrance", ARouter$$Group$$entrance.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("join_buy", ARouter$$Group$$join_buy.class);
    routes.put("mine", ARouter$$Group$$mine.class);
    routes.put("service", ARouter$$Group$$service.class);
  }
}
