/*
 * Shows the promotion center with the user's avatar, name, VIP expiry, withdrawable balance,
 * commission totals and VIP badge, and routes taps to the related screens. onAfterViewCreated
 * styles the status bar and title bar, requests the user info and then shows a skeleton.
 * showUserInfo fills the views and hides that skeleton. onClick turns each tapped card into a
 * route path, and the profit cards also pass a tab index.
 */
package com.velsatra.easyprompt.mine.fragment

import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.UserInfoBean
import app.contract.UserProfileContract
import com.velsatra.easyprompt.databinding.FragmentPromotionCenterBinding
import com.velsatra.easyprompt.mine.presenter.UserInfoPresenter
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import me.charity.core.frame.skeleton.SkeletonBuilder
import me.charity.core.frame.skeleton.SkeletonScreen
import me.charity.core.util.ImageLoader

@AndroidEntryPoint
@Route(path = "/mine/PromotionCenterFragment")
class  PromotionCenterFragment :
    Hilt_PromotionCenterFragment<FragmentPromotionCenterBinding, UserProfileContract.UserProfileView, UserInfoPresenter>(),
    UserProfileContract.UserProfileView {

    private lateinit var mSkeleton: SkeletonScreen

    override fun getTitleText(): String {
        return "推广中心"
    }

    /**
     * Besides styling the status bar, this starts the user-info request, so it also starts data
     * loading.
     */
    private fun initStatusBar() {
        mImmersionBar.apply {
            statusBarDarkFont(false)
            init()
        }
        // showUserInfo hides mSkeleton, so the result must arrive after mSkeleton is assigned at
        // the end of onAfterViewCreated.
        mPresenter.loadUserInfo()
    }

    override fun onAfterViewCreated() {
        initStatusBar()
        getTitleBar()?.apply {
            setBackgroundColor(ColorUtils.getColor(R.color.c_1866ef))
            setLeftIcon(R.drawable.ic_white_finish)
            setTitleColor(ColorUtils.getColor(R.color.white))
        }
        setClickListeners(
            mBinding.withdrawal, mBinding.allProfit,
            mBinding.myTeam, mBinding.materialCenter,
            mBinding.myProfit, mBinding.teamProfit
        )
        mSkeleton = SkeletonBuilder.bind(mBinding.root)
            .load(R.layout.skeleton_promotion_center).show()
    }

    override fun showUserInfo(bean: UserInfoBean?) {
        // A null bean returns early and leaves the skeleton on screen.
        if (bean == null) return
        mBinding.apply {
            ImageLoader.loadCircle(bean.avatar, R.drawable.ic_default_avatar, userAvatar)
            userName.text = bean.nickname
            vipEndTime.text = StringBuilder()
                .append("会员有效期：")
                .append(if (bean.is_vip == 0) "已到期" else bean.vip_time_text)
                .toString()
            withDrawableCash.text = bean.money
            // If commissioninfo is null, both profit texts are set to null, which shows them
            // empty.
            myProfit.text = bean.commissioninfo?.total_commission_price
            teamProfit.text = bean.commissioninfo?.my_team_price
            // vip_type values 1 to 4 pick the month, quarter, year or long badge. Any other value
            // leaves vipType unchanged.
            when (bean.vip_type) {
                1 -> ImageLoader.loadInto(
                    R.drawable.ic_promotion_cente_month,
                    vipType
                )
                2 -> ImageLoader.loadInto(
                    R.drawable.ic_promotion_cente_quarter,
                    vipType
                )
                3 -> ImageLoader.loadInto(
                    R.drawable.ic_promotion_cente_year,
                    vipType
                )
                4 -> ImageLoader.loadInto(
                    R.drawable.ic_promotion_cente_long,
                    vipType
                )
            }
        }
        mSkeleton.hide()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.withdrawal -> { // 申请提现
                navigateTo("/mine/ApplyWithdrawalFragment")
            }
            // Both profit cards open MyProfitFragment on tab 0. The team-profit card opens the
            // same screen on tab 2.
            R.id.all_profit, R.id.my_profit -> { // 我的收益
                navigateToWithBundle("/mine/MyProfitFragment", bundleOf("tabIndex" to 0))
            }
            R.id.my_team -> { // 我的团队
                navigateTo("/mine/MyTeamFragment")
            }
            R.id.material_center -> {
                navigateTo("/mine/MaterialCenterFragment")
            }
            R.id.team_profit -> { // 团队收益
                navigateToWithBundle("/mine/MyProfitFragment", bundleOf("tabIndex" to 2))
            }
        }
    }
}
