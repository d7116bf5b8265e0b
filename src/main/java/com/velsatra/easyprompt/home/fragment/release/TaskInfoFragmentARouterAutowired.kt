/*
 * Copies route arguments into the @Autowired fields of TaskInfoFragment. Each key is read with the
 * field's current value as the default, so a key that is absent leaves the field unchanged. The
 * target must be a TaskInfoFragment and its arguments must be non-null; otherwise the cast or the
 * !! throws.
 */
package com.velsatra.easyprompt.home.fragment.release

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TaskInfoFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as TaskInfoFragment
    // Int fields are read with getInt and String fields with getString. For example, with no
    // task_platform_id in the arguments, mTaskPlatformId stays 0, which the fragment treats as the
    // non-1 platform.
    substitute.mTaskCategoryId = substitute.arguments!!.getInt("task_category_id",substitute.mTaskCategoryId)
    substitute.mTaskPlatformId = substitute.arguments!!.getInt("task_platform_id",substitute.mTaskPlatformId)
    substitute.mTaskIndustryId = substitute.arguments!!.getInt("task_industry_id",substitute.mTaskIndustryId)
    substitute.mLikeMin = substitute.arguments!!.getString("likes_min",substitute.mLikeMin)
    substitute.mPlayMin = substitute.arguments!!.getString("plays_min",substitute.mPlayMin)
    substitute.mFanNumber = substitute.arguments!!.getInt("fans_number",substitute.mFanNumber)
    substitute.mProductNumber = substitute.arguments!!.getInt("products_number",substitute.mProductNumber)
    substitute.mTotalCount = substitute.arguments!!.getString("count_total",substitute.mTotalCount)
    substitute.mBudgetTotal = substitute.arguments!!.getString("budget_total",substitute.mBudgetTotal)
    substitute.mCpmPrice = substitute.arguments!!.getString("cpm_price",substitute.mCpmPrice)
    substitute.mEstimateNumber = substitute.arguments!!.getInt("estimate_number",substitute.mEstimateNumber)
    substitute.mRepeatSwitch = substitute.arguments!!.getInt("repeatswitch",substitute.mRepeatSwitch)
    substitute.mRepeatDay = substitute.arguments!!.getString("repeat_days",substitute.mRepeatDay)
    substitute.mStartTime = substitute.arguments!!.getString("starttime",substitute.mStartTime)
    substitute.mEndTime = substitute.arguments!!.getString("endtime",substitute.mEndTime)
    substitute.mTaskAgreement = substitute.arguments!!.getString("task_agreement",substitute.mTaskAgreement)
  }
}
