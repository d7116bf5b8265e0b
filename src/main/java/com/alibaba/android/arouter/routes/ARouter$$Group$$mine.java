/*
 * Adds twenty-one routes of the "mine" group to the caller's route map: twenty fragments and one
 * activity. Four routes declare extras, and the rest pass null. Several keys differ from their
 * destination's class name, so a route has to be found by its key string rather than by its class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velsatra.easyprompt.mine.MineFragment;
import com.velsatra.easyprompt.mine.fragment.ApplyWithdrawalFragment;
import com.velsatra.easyprompt.mine.fragment.CommonProblemListFragment;
import com.velsatra.easyprompt.mine.fragment.EquityCodeFragment;
import com.velsatra.easyprompt.mine.fragment.JoinFansGroupFragment;
import com.velsatra.easyprompt.mine.fragment.MaterialCenterFragment;
import com.velsatra.easyprompt.mine.fragment.ModifyAliPayAccountFragment;
import com.velsatra.easyprompt.mine.fragment.MyProfitFragment;
import com.velsatra.easyprompt.mine.fragment.MyProfitListFragment;
import com.velsatra.easyprompt.mine.fragment.MyTeamFragment;
import com.velsatra.easyprompt.mine.fragment.MyTeamListFragment;
import com.velsatra.easyprompt.mine.fragment.PosterMaterialFragment;
import com.velsatra.easyprompt.mine.fragment.PromotionCenterFragment;
import com.velsatra.easyprompt.mine.fragment.RecruitPartnerFragment;
import com.velsatra.easyprompt.mine.fragment.RichTextActivity;
import com.velsatra.easyprompt.mine.fragment.SendCircleFragment;
import com.velsatra.easyprompt.mine.fragment.SetUpFragment;
import com.velsatra.easyprompt.mine.fragment.UploadWxCodeFragment;
import com.velsatra.easyprompt.mine.fragment.VideoMaterialFragment;
import com.velsatra.easyprompt.mine.fragment.VipEquityFragment;
import com.velsatra.easyprompt.mine.fragment.WithdrawalRecordFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each put adds or replaces one key in the shared map. If two loaded groups write the same
    // key, only the later entry remains.
    atlas.put("/mine/ApplyWithdrawalFragment", RouteMeta.build(RouteType.FRAGMENT, ApplyWithdrawalFragment.class, "/mine/applywithdrawalfragment", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/CommonProblemListFragment", RouteMeta.build(RouteType.FRAGMENT, CommonProblemListFragment.class, "/mine/commonproblemlistfragment", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/EquityCodeFragment", RouteMeta.build(RouteType.FRAGMENT, EquityCodeFragment.class, "/mine/equitycodefragment", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/JoinFansGroupFragment", RouteMeta.build(RouteType.FRAGMENT, JoinFansGroupFragment.class, "/mine/joinfansgroupfragment", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MaterialCenterFragment", RouteMeta.build(RouteType.FRAGMENT, MaterialCenterFragment.class, "/mine/materialcenterfragment", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MineFragment", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/mine/minefragment", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/ModifyAliPayAccountFragment", RouteMeta.build(RouteType.FRAGMENT, ModifyAliPayAccountFragment.class, "/mine/modifyalipayaccountfragment", "mine", null, -1, Integer.MIN_VALUE));
    // "tabIndex" uses code 3. That is also the code the profit list and team list routes give
    // "myProfitType".
    atlas.put("/mine/MyProfitFragment", RouteMeta.build(RouteType.FRAGMENT, MyProfitFragment.class, "/mine/myprofitfragment", "mine", new HashMap<String, Integer>() {{put("tabIndex", 3); }}, -1, Integer.MIN_VALUE));
    // This route and MyTeamListFragment below declare the same extra name, "myProfitType", with
    // the same code. A caller can therefore pass one value under one key to either route.
    atlas.put("/mine/MyProfitListFragment", RouteMeta.build(RouteType.FRAGMENT, MyProfitListFragment.class, "/mine/myprofitlistfragment", "mine", new HashMap<String, Integer>() {{put("myProfitType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MyTeamFragment", RouteMeta.build(RouteType.FRAGMENT, MyTeamFragment.class, "/mine/myteamfragment", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MyTeamListFragment", RouteMeta.build(RouteType.FRAGMENT, MyTeamListFragment.class, "/mine/myteamlistfragment", "mine", new HashMap<String, Integer>() {{put("myProfitType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/PosterMaterialFragment", RouteMeta.build(RouteType.FRAGMENT, PosterMaterialFragment.class, "/mine/postermaterialfragment", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/PromotionCenterFragment", RouteMeta.build(RouteType.FRAGMENT, PromotionCenterFragment.class, "/mine/promotioncenterfragment", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/RecruitPartnerFragment", RouteMeta.build(RouteType.FRAGMENT, RecruitPartnerFragment.class, "/mine/recruitpartnerfragment", "mine", null, -1, Integer.MIN_VALUE));
    // The key and the path say RichTextFragment, but the route is typed ACTIVITY with
    // RichTextActivity as its destination. Navigating here starts an activity rather than
    // producing a fragment. It declares three extras with three different codes: 3, 4 and 8.
    atlas.put("/mine/RichTextFragment", RouteMeta.build(RouteType.ACTIVITY, RichTextActivity.class, "/mine/richtextfragment", "mine", new HashMap<String, Integer>() {{put("richTextDetailsType", 3); put("detailsId", 4); put("text", 8); }}, -1, Integer.MIN_VALUE));
    // The key SendCircleMaterialFragment points at the class SendCircleFragment. The lowercase
    // path follows the key, not the class.
    atlas.put("/mine/SendCircleMaterialFragment", RouteMeta.build(RouteType.FRAGMENT, SendCircleFragment.class, "/mine/sendcirclematerialfragment", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/SetUpFragment", RouteMeta.build(RouteType.FRAGMENT, SetUpFragment.class, "/mine/setupfragment", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/UploadWxCodeFragment", RouteMeta.build(RouteType.FRAGMENT, UploadWxCodeFragment.class, "/mine/uploadwxcodefragment", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/VideoMaterialFragment", RouteMeta.build(RouteType.FRAGMENT, VideoMaterialFragment.class, "/mine/videomaterialfragment", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/VipEquityFragment", RouteMeta.build(RouteType.FRAGMENT, VipEquityFragment.class, "/mine/vipequityfragment", "mine", null, -1, Integer.MIN_VALUE));
    // The entries are listed alphabetically by key. That order does not affect lookup, which goes
    // only by key.
    atlas.put("/mine/WithdrawalRecordFragment", RouteMeta.build(RouteType.FRAGMENT, WithdrawalRecordFragment.class, "/mine/withdrawalrecordfragment", "mine", null, -1, Integer.MIN_VALUE));
  }
}
