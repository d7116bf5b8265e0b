/*
 * Adds seven fragment routes of the "join_buy" group to the caller's route map, and none of them
 * declares extras. The group string is the path's first segment. The two "/join_buy/dou_yin/"
 * routes therefore still belong here and load together with the rest of the group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velsatra.easyprompt.group_buy.GroupBuyFragment;
import com.velsatra.easyprompt.group_buy.fragment.JoinDetailFragment;
import com.velsatra.easyprompt.group_buy.fragment.JoinPayFragment;
import com.velsatra.easyprompt.group_buy.fragment.JoinRecordFragment;
import com.velsatra.easyprompt.group_buy.fragment.VideoTutorialFragment;
import com.velsatra.easyprompt.group_buy.fragment.dou_yin.AccountAuthFragment;
import com.velsatra.easyprompt.group_buy.fragment.dou_yin.AccountListFragment;

import java.util.Map;

public class ARouter$$Group$$join_buy implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the path say JoinBuyFragment, but the destination class is GroupBuyFragment.
    // Navigation must use this key, and searching the paths for the class name will not find it.
    atlas.put("/join_buy/JoinBuyFragment", RouteMeta.build(RouteType.FRAGMENT, GroupBuyFragment.class, "/join_buy/joinbuyfragment", "join_buy", null, -1, Integer.MIN_VALUE));
    atlas.put("/join_buy/JoinDetailFragment", RouteMeta.build(RouteType.FRAGMENT, JoinDetailFragment.class, "/join_buy/joindetailfragment", "join_buy", null, -1, Integer.MIN_VALUE));
    atlas.put("/join_buy/JoinPayFragment", RouteMeta.build(RouteType.FRAGMENT, JoinPayFragment.class, "/join_buy/joinpayfragment", "join_buy", null, -1, Integer.MIN_VALUE));
    atlas.put("/join_buy/JoinRecordFragment", RouteMeta.build(RouteType.FRAGMENT, JoinRecordFragment.class, "/join_buy/joinrecordfragment", "join_buy", null, -1, Integer.MIN_VALUE));
    atlas.put("/join_buy/VideoTutorialFragment", RouteMeta.build(RouteType.FRAGMENT, VideoTutorialFragment.class, "/join_buy/videotutorialfragment", "join_buy", null, -1, Integer.MIN_VALUE));
    // This is a three-segment path. The group string is still "join_buy", and the lowercased path
    // keeps the "dou_yin" segment as written.
    atlas.put("/join_buy/dou_yin/AccountAuthFragment", RouteMeta.build(RouteType.FRAGMENT, AccountAuthFragment.class, "/join_buy/dou_yin/accountauthfragment", "join_buy", null, -1, Integer.MIN_VALUE));
    atlas.put("/join_buy/dou_yin/AccountListFragment", RouteMeta.build(RouteType.FRAGMENT, AccountListFragment.class, "/join_buy/dou_yin/accountlistfragment", "join_buy", null, -1, Integer.MIN_VALUE));
  }
}
