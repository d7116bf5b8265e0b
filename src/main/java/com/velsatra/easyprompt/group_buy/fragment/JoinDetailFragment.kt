/*
 * Shows one group-buy group, chosen by the "send_group_id" argument, and lets the user act on its
 * members. onCreate stores that id, and onViewCreated sends the first request through the
 * presenter's shareGroup. The presenter answers through the JoinGroupView callbacks, and
 * showJoinDetail fills in the header, the status texts and the member list. Tapping a member's
 * status button either asks the presenter to join or, for a recorded member with status "1", opens
 * that member's profile and reloads. showJoinDetail and onDestroy share one countdown timer.
 */
package com.velsatra.easyprompt.group_buy.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.JoinGroupDetailBean
import com.velsatra.easyprompt.bean.ShareAppInfoBean
import com.velsatra.easyprompt.databinding.FragmentJoinDetailBinding
import com.velsatra.easyprompt.group_buy.adapter.JoinDetailAdapter
import com.velsatra.easyprompt.group_buy.presenter.GroupJoinPresenter
import com.velsatra.easyprompt.util.TimeFormatter
import app.mvp.group.JoinGroupContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import me.charity.core.util.ImageLoader
import com.blankj.utilcode.util.AppUtils
import javax.inject.Inject

@AndroidEntryPoint
@Route(path = "/join_buy/JoinDetailFragment")
class JoinDetailFragment : Hilt_JoinDetailFragment<FragmentJoinDetailBinding, JoinGroupContract.JoinGroupView, GroupJoinPresenter>(),
    JoinGroupContract.JoinGroupView {
    /**
     * Injected by Hilt; its data holds SendgroupUser items, which the click listener and
     * showJoinStatus cast by position.
     */
    @Inject
    lateinit var mAdapter: JoinDetailAdapter
    /**
     * Read once in onCreate and stays null when no argument is given; it is then passed as null to
     * each presenter call.
     */
    private var sendGroupId: String? = null
    /**
     * Only one timer runs at a time: showJoinDetail cancels the old one before starting a new one,
     * and onDestroy cancels it and clears it.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun isCustomLayout(): Boolean = !super.isCustomLayout()

    private fun initStatusBar() {
        mImmersionBar
            .titleBar(mBinding.titleBar)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached by super, so the status bar is set and the first load starts here.
        initStatusBar()
        loadDetail()
    }

    override fun onAfterViewCreated() {
        val recyclerView: RecyclerView = mBinding.recyclerView
        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // The position indexes straight into mAdapter.data, so the list must not change between
        // the click and this lookup.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val user = mAdapter.data[position] as JoinGroupDetailBean.SendgroupUser
            when (view.id) {
                // A member with no record is joined through the presenter, which also gets the
                // position. A record with status "1" goes to showJoinStatus, and any other record
                // status does nothing.
                R.id.tv_status -> if (user.sendgroupgzrecord == null) {
                    mPresenter.joinGroup(user.sendgroup_id, user.id, position)
                } else {
                    if ("1" == user.sendgroupgzrecord?.status) {
                        showJoinStatus(position)
                    }
                }
            }
        }
        mBinding.run {
            titleBar.setOnTitleBarListener(this@JoinDetailFragment)
            // All three views are handled by onClick below.
            setClickListeners(tvRule, tvVideo, tvAttention)
        }
    }

    @SingleClick
    override fun onClick(v: View){
        when(v.id){
            R.id.tv_rule -> {
                ARouter.getInstance()
                    .build("/mine/RichTextFragment")
                    .withInt("richTextDetailsType", 7)
                    .navigation()
            }

            R.id.tv_video -> {
                navigateTo("/join_buy/VideoTutorialFragment")
            }

            R.id.tv_attention -> {
                // Sends loadJoinDetail, not the shareGroup request that loadDetail uses.
                mPresenter.loadJoinDetail(sendGroupId)
            }
        }
    }

    override fun showJoinShare(bean: ShareAppInfoBean, link: String?) {
    }

    override fun showJoinStatus(i: Int) {
        val user = mAdapter.data[i] as JoinGroupDetailBean.SendgroupUser
        // Opens the profile only when the app with this package is installed; otherwise a short
        // toast is shown. In both cases the detail is reloaded afterwards.
        if (AppUtils.isAppInstalled("com.ss.android.ugc.aweme")) {
            val intent = Intent()
            // In a Kotlin string template a null userdouyin or sec_uid becomes the text "null" in
            // the path.
            intent.data = Uri.parse("snssdk1128://user/profile/${user.userdouyin?.sec_uid}")
            startActivity(intent)
        } else {
            ToastUtils.showShort("未安装此应用")
        }
        loadDetail()
    }

    /**
     * An empty result sends another shareGroup request.
     */
    override fun showJoinEmpty() {
        loadDetail()
    }

    override fun onDestroy() {
        // Cancelling stops onTick from writing to the binding once the fragment is gone.
        countDownTimer?.apply {
            cancel()
            countDownTimer = null
        }
        super.onDestroy()
    }

    private fun loadDetail() {
       mPresenter.shareGroup(sendGroupId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            sendGroupId = arguments.getString("send_group_id")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showJoinDetail(bean: JoinGroupDetailBean) {
        // A null or empty count becomes 0, and any other text goes through toInt.
        val curNum = if (bean.s_user_num.isNullOrEmpty()){
            0
        }else{
            bean.s_user_num!!.toInt()
        }
        val allNum = if (bean.user_num.isNullOrEmpty()){
            0
        }else{
            bean.user_num!!.toInt()
        }
        mBinding.run {
            when (bean.status) {
                "1" -> {
                    tvStatus.text = "已参团"
                    tvRemainingPlaces.visibility = View.VISIBLE
                    tvJoinCount.visibility = View.VISIBLE
                    tvCountDownTimer.visibility = View.GONE
                    tvRemainingPlaces.text = "剩余${curNum}个名额"
                    tvJoinCount.text = "满${allNum}个名额即可成团互粉"
                }

                "2" -> {
                    tvStatus.text = "已成团"
                    tvRemainingPlaces.visibility = View.INVISIBLE
                    tvJoinCount.visibility = View.INVISIBLE
                    tvCountDownTimer.visibility = View.VISIBLE
                    if (!bean.check_time.isNullOrEmpty()) {
                        // check_time is in seconds and is scaled to milliseconds. For example, a
                        // check_time one hour ahead gives a diff of 3,600,000, and the timer ticks
                        // about every 1000 ms. A past time gives a negative diff, and
                        // CountDownTimer then calls onFinish at once, which leaves the text
                        // unchanged.
                        val diff = bean.check_time!!.toLong() * 1000 - System.currentTimeMillis()
                        this@JoinDetailFragment.countDownTimer?.cancel()
                        this@JoinDetailFragment.countDownTimer = CountdownTimerTask(diff, mBinding).start()
                    }
                }

                "3" -> {
                    // For status "3" the countdown view is shown but no timer is started, so it
                    // keeps whatever text it already had.
                    tvStatus.text = "已验证"
                    tvRemainingPlaces.visibility = View.GONE
                    tvJoinCount.visibility = View.GONE
                    tvCountDownTimer.visibility = View.VISIBLE
                }

                else -> {
                    tvStatus.text = "已参团"
                    tvRemainingPlaces.visibility = View.VISIBLE
                    tvJoinCount.visibility = View.VISIBLE
                    tvCountDownTimer.visibility = View.GONE
                    tvRemainingPlaces.text = "剩余${curNum}个名额"
                    tvJoinCount.text = "满${allNum}个名额即可成团互粉"
                }
            }
            val currentSendUser = bean.curr_sendgroupuser
            val statusCurSend = currentSendUser?.status
            // Only statuses "1" and "2" change tvAttention; any other value leaves its earlier
            // visibility.
            if (statusCurSend == "1") {
                tvAttention.visibility = View.VISIBLE
                tvAttention.text = "完成关注${allNum}个用户，点击验证并退款"
            } else if (statusCurSend == "2") {
                tvAttention.visibility = View.GONE
            }
            tvCurrentStatus.text = "当前状态：" + bean.status_text1
            // The same avatar and nickname fill both ivLogo/tvNickName and ivAvatar/tvName.
            ImageLoader.loadCircle(
                currentSendUser?.userdouyin?.avatar, R.drawable.ic_join_pay_default, ivLogo
            )
            tvNickName.text = currentSendUser?.userdouyin?.nickname
            ImageLoader.loadCircle(
                currentSendUser?.userdouyin?.avatar, R.drawable.ic_join_pay_default, ivAvatar
            )
            tvName.text = currentSendUser?.userdouyin?.nickname
            val list = bean.other_sendgroup_user
            mAdapter.setList(list)
            // The loading view is hidden and the content shown only here, once a detail has
            // arrived.
            viewLoading.visibility = View.GONE
            nestedScrollView.visibility = View.VISIBLE
        }
    }

    /**
     * A nested class, not an inner one, so it holds the binding but no reference to the fragment.
     * It ticks every 1000 ms.
     */
    private class CountdownTimerTask(
        millisInFuture: Long, private val binding: FragmentJoinDetailBinding
    ) : CountDownTimer(millisInFuture, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            binding.tvCountDownTimer.text =
                "倒计时：" + TimeFormatter.formatHoursMinutesSeconds(millisUntilFinished)
        }

        override fun onFinish() {
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): JoinDetailFragment {
            return JoinDetailFragment()
        }
    }
}
