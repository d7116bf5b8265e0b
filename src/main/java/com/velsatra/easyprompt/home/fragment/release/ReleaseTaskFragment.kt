/*
 * Collects the settings for releasing a task (industry, total count or budget, unit price,
 * follower and work limits, repeat rule and a date range), checks them, and passes them as a
 * Bundle to "/home/TaskInfoFragment". Platform and category come from the fragment arguments in
 * onCreate. loadData asks the presenter for the industry list and the config, which come back
 * through showReleaseBanners and showReleaseConfig. onAfterViewCreated sets the defaults, builds
 * the date picker and attaches text watchers. The nested watchers write budgetTotal and cpmPrice
 * straight into this fragment, and each of those writes recalculates the estimate line, so the
 * estimate and the fields stay in step.
 */
package com.velsatra.easyprompt.home.fragment.release

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.CommonDataBean
import com.velsatra.easyprompt.bean.TaskConfigBean
import com.velsatra.easyprompt.databinding.FragmentReleaseTaskBinding
import com.velsatra.easyprompt.frame.popup.ReleaseTaskCountPopup
import com.velsatra.easyprompt.frame.popup.SingleDataPopup
import com.velsatra.easyprompt.home.presenter.DouYinKwaiPresenter
import com.velsatra.easyprompt.util.PopupHelper
import app.mvp.task.ReleaseTaskContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.SingleClick
import org.greenrobot.eventbus.Subscribe
import java.util.Calendar
import java.util.Date

// 发起投稿/发起播事页面
@SuppressLint("SetTextI18n")
@AndroidEntryPoint
@Route(path = "/home/ReleaseTaskFragment")
class ReleaseTaskFragment :
    Hilt_ReleaseTaskFragment<FragmentReleaseTaskBinding, ReleaseTaskContract.ReleaseTaskView, DouYinKwaiPresenter>(),
    ReleaseTaskContract.ReleaseTaskView {
    /**
     * Set from the "category_id" argument. It is public because the nested PriceTextWatcher reads
     * it. A value of 1 selects the play-price branch in validation and in the price prefill; any
     * other value uses the like price.
     */
    var categoryId: Int = 0 //发布类型
    private var industryId: Int = 0 //行业id
    private var platformId: Int = 0 //平台id
    private var platformName: String? = null //平台名
    private var categoryName: String? = null //发布类型
    /**
     * Stays empty until showReleaseBanners replaces it, so an industry popup opened before the
     * presenter answers lists nothing.
     */
    private var industryList: List<CommonDataBean> = mutableListOf() // 选择行业集合
    /**
     * Comes from the config as a string and is parsed with toInt during validation. When
     * categoryId is 1 it is also written into countInput.
     */
    private var minMoney: String? = null // 播事最低金额
    /**
     * Starts at 1, so the interval-days field is required unless the user picks "否" in the repeat
     * popup.
     */
    private var repeatSwitch: Int = 1 // 同一账号重复发布此任务,0=不允许,1=允许
    /**
     * Public so DatePickerTextWatcher can write it from countInput. The bundle sends it as both
     * "budget_total" and "count_total".
     */
    var budgetTotal: Int = 100 // 总条数/总预算
    var cpmPrice: Int = 100 // 播事用户单个价格
    /**
     * Changed only by updateEstimateText. It stays 0 when categoryName matches neither of the two
     * literals.
     */
    private var estimateNumber: Int = 0 // 预计播放数量
    /**
     * playPrice and likePrice both stay null until an industry is picked. They are the floors that
     * the unit price is checked against.
     */
    private var playPrice: String? = null // 播放价格
    private var likePrice: String? = null // 点赞价格
    private var fansNumber: Int = 0 // 粉丝数量
    private var productsNumber: Int = 0 // 作品数量
    /**
     * startTime and endTime hold "yyyy-MM-dd" strings written by the date picker callback. They
     * stay null until a date is chosen.
     */
    private var startTime: String? = null // 投稿活动开始时间
    private var endTime: String? = null // 投稿活动结束时间
    private var taskAgreement: String? = null // 活动协议
    /**
     * A single picker serves both date fields; show(v) passes the tapped view so the callback can
     * tell which field to fill.
     */
    private var datePicker: TimePickerView? = null // 日期选择面板

    companion object {
        @JvmStatic
        fun newInstance(): ReleaseTaskFragment {
            return ReleaseTaskFragment()
        }
    }

    //根据总增量播放量和金额计算预计次数
    fun updateEstimateText() {
        // An empty input falls back to the hint, so the estimate always uses some number.
        var minPlaysInputText = mBinding.minPlayInput.text.toString().trim()
        if (minPlaysInputText.isEmpty()) {
            minPlaysInputText = mBinding.minPlayInput.hint.toString().trim()
        }
        // "投稿" multiplies the count by the minimum plays: 100 × 500 = 50000. "播放" turns the budget
        // into plays at cpmPrice per thousand: 10000 × 1000 / 20 = 500000. Integer division drops
        // any remainder.
        if (categoryName == "投稿") {
            estimateNumber = budgetTotal * minPlaysInputText.toInt()
        } else if (categoryName == "播放") {
            estimateNumber = budgetTotal * 1000 / cpmPrice
        }
        // Only the number is coloured; the text before and after it keeps the default colour.
        mBinding.playCountText.text = SpanUtils().append("预计至少 ")
            .append(estimateNumber.toString())
            .setForegroundColor(Color.parseColor("#2B64EF"))
            .append(" 次播放量")
            .create()
    }

    /**
     * 初始化日期选择器
     * 该方法配置并初始化日期选择器，用于让用户选择开始时间和结束时间。
     * 支持年、月、日的选择，允许用户取消或确认选择，并根据选择结果更新文本框中的显示。
     */
    private fun initDatePicker() {
        // 获取当前日期和15天后的日期，以限制日期选择范围
        val currentCalendar = Calendar.getInstance()
        // The selectable range runs from today to 15 days ahead. setRangDate uses the name
        // nextMonthCalendar as it stands.
        val nextMonthCalendar = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, 15)
        }
        // The callback compares the view given to show() by identity with the two date fields. A
        // click from any other view changes nothing.
        datePicker = TimePickerBuilder(context) { date: Date?, v: View ->
            // 日期选择完成后的事件处理
            val dateStr = TimeUtils.date2String(date, "yyyy-MM-dd")
            when (v) {
                mBinding.dateTimeStartText -> {
                    startTime = dateStr //投稿活动开始时间
                    mBinding.dateTimeStartText.text = startTime
                }

                mBinding.dateTimeEndText -> {
                    endTime = dateStr //活动结束时间
                    mBinding.dateTimeEndText.text = endTime
                }
            }
        }.setType(booleanArrayOf(true, true, true, false, false, false)) // 只显示年月日
            .setCancelText("取消")
            .setSubmitText("确定") // 设置取消和确认按钮的文本
            .setContentTextSize(15)
            .setOutSideCancelable(true)
            .setTextColorCenter(Color.parseColor("#333333"))
            .setTextColorOut(Color.parseColor("#666666"))
            .setTitleBgColor(Color.parseColor("#F5F5F5"))
            .setBgColor(Color.WHITE)
            .setDate(currentCalendar) // 设置默认选中的日期
            .setRangDate(currentCalendar, nextMonthCalendar) // 设置可选择的日期范围
            .setLabel("年", "月", "日", "时", "分", "秒") // 设置年、月、日、时、分、秒的标签
            .isCenterLabel(false)
            .isDialog(true)
            .build() // 构建日期选择器实例

        // The dialog exists because of isDialog(true). Its container is pinned to the bottom at
        // full width with no side margins.
        datePicker?.dialog?.apply {
            // 设置日期选择器弹窗的布局参数
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            datePicker!!.dialogContainerLayout.layoutParams = params

            // 设置取消和确认按钮的背景色为透明白色
            findViewById<Button>(R.id.btnCancel)?.setBackgroundColor(0x00FFFFFF)
            findViewById<Button>(R.id.btnSubmit)?.setBackgroundColor(0x00FFFFFF)

            // 设置弹窗动画
            this.window?.apply {
                // The window width is set to MATCH_PARENT as well; together with bottom gravity
                // and the slide animation, this makes the picker appear as a bottom sheet.
                val windowAttributes = this.attributes
                windowAttributes.width = ViewGroup.LayoutParams.MATCH_PARENT
                this.attributes = windowAttributes
                setWindowAnimations(R.style.picker_view_slide_anim)
                setGravity(Gravity.BOTTOM)
            }
        }
    }

    /**
     * 处理视图点击事件。
     * 该函数负责处理不同视图的点击事件，包括添加和减少计数、价格，选择行业、日期等操作。
     * 同时，它还负责对输入数据的验证，并导航到相应的任务配置页面。
     */
    private fun handleViewClick(v: View) {
        when (v.id) {
            R.id.tv_industry -> showIndustryPopup() //行业选择弹框
            // Adds in steps of 100, and an empty field becomes 100. For example "250" becomes
            // "350". Each setText fires DatePickerTextWatcher, so budgetTotal and the estimate
            // follow.
            R.id.tv_add_count -> {//总条数批量相加
                val countText: String = mBinding.countInput.text.toString().trim()
                if (countText.isEmpty()) {
                    mBinding.countInput.setText("100")
                } else {
                    mBinding.countInput.setText((countText.toInt() + 100).toString())
                }
            }

            // Subtracts 100 but never goes below zero: "50" becomes "0", not "-50".
            R.id.tv_reduce_count -> {//总条数批量相减，最多到0
                val countText: String = mBinding.countInput.text.toString().trim()
                if (countText.isEmpty()) {
                    mBinding.countInput.setText("0")
                } else {
                    if ((countText.toInt() - 100) < 0) {
                        mBinding.countInput.setText("0")
                    } else {
                        mBinding.countInput.setText((countText.toInt() - 100).toString())
                    }

                }

            }

            // Steps of 1; setting the text fires PriceTextWatcher, which updates cpmPrice.
            R.id.tv_add_price -> { //单价增加
                val priceText: String = mBinding.priceInput.text.toString().trim()
                if (priceText.isEmpty()) {
                    mBinding.priceInput.setText("1")
                } else {
                    mBinding.priceInput.setText((priceText.toInt() + 1).toString())
                }
            }

            R.id.tv_reduce_price -> {//单价相减，最多到0
                val priceText: String = mBinding.priceInput.text.toString().trim()
                if (priceText.isEmpty()) {
                    mBinding.priceInput.setText("0")
                } else {
                    if (priceText.toInt() - 1 < 0) {
                        mBinding.priceInput.setText("0")
                    } else {
                        mBinding.priceInput.setText((priceText.toInt() - 1).toString())
                    }
                }
            }

            // The fixed options set fansNumber before updating the highlight. The custom option
            // changes fansNumber only when the count popup reports a value.
            R.id.tv_fans_count_unlimited -> {//粉丝数量单选，不限制
                fansNumber = 0
                selectFansCount(0)
            }

            R.id.tv_fans_count_over_thousand -> { //粉丝数量单选，1000
                fansNumber = 1000
                selectFansCount(1)
            }

            R.id.tv_fans_count_customer -> {//粉丝数量单选，自定义
                selectFansCount(2)
                // Flag 0 asks for a follower count and flag 1 for a work count. The callback in
                // showCountPopup branches on its position argument.
                showCountPopup(0)
            }

            R.id.tv_work_count_unlimited -> { //作品数量单选，不限制
                productsNumber = 0
                selectWorkCount(0)
            }

            R.id.tv_work_count_over_thousand -> { //作品数量单选，10
                productsNumber = 10
                selectWorkCount(1)
            }

            R.id.tv_work_count_customer -> { //作品数量单选，自定义
                selectWorkCount(2)
                showCountPopup(1)
            }

            R.id.tv_allow_repeat_interval -> {
                showRepeatPopup()
            }

            // The checks run in order, and the first one that fails shows its toast and stops.
            // Example: categoryId 1, minMoney "500", budgetTotal 300 gives "总预算不能低于 500".
            R.id.tv_next -> {
                if (industryId == 0) {
                    ToastUtils.showShort("请选择行业")
                }else if(categoryId==1 && minMoney.isNullOrEmpty()){
                    ToastUtils.showShort("请重新进入该页面")
                }else if(categoryId==1 && budgetTotal<minMoney!!.toInt()){
                    ToastUtils.showShort("总预算不能低于 ${minMoney!!.toInt()}")
                } else if (playPrice.isNullOrEmpty() && likePrice.isNullOrEmpty()) {
                    ToastUtils.showShort("请选择行业")
                } else if (categoryId==1 && cpmPrice < playPrice!!.toInt()) {
                    ToastUtils.showShort("单价不能低于 $playPrice")
                } else if (categoryId!=1 && cpmPrice < likePrice!!.toInt()) {
                    ToastUtils.showShort("单价不能低于 $likePrice")
                } else {
                    // The minimum plays and likes fall back to their hints, so the bundle always
                    // carries a value for them.
                    var minPlaysCount: String = mBinding.minPlayInput.text.toString().trim()
                    if (minPlaysCount.isEmpty()) {
                        minPlaysCount = mBinding.minPlayInput.hint.toString().trim()
                    }
                    var minLikeCount: String = mBinding.minLikeInput.text.toString().trim()
                    if (minLikeCount.isEmpty()) {
                        minLikeCount = mBinding.minLikeInput.hint.toString().trim()
                    }
                    val repeatPostingDays = mBinding.intervalInput.text.toString().trim()
                    // Interval days are required only while repeatSwitch is 1.
                    if (repeatSwitch == 1 && repeatPostingDays.isEmpty()) {
                        ToastUtils.showShort("请输入重复投稿间隔天数")
                    } else {
                        // The dates are checked only for being set. Their order is not compared
                        // here.
                        if (startTime.isNullOrEmpty()) {
                            ToastUtils.showShort("请输入投稿活动开始时间")
                        } else if (endTime.isNullOrEmpty()) {
                            ToastUtils.showShort("请输入投稿活动结束时间")
                        } else {
                            // The values mix types: budget and price go as strings, while the ids,
                            // limits and estimate go as Ints. The reader must use the same
                            // getters.
                            val bundle = bundleOf(
                                "task_category_id" to categoryId, // 发起投稿还是播放
                                "task_platform_id" to platformId,//平台id
                                "task_industry_id" to industryId,//行业id
                                "plays_min" to minPlaysCount,//最低播放量
                                "likes_min" to minLikeCount,//最低点赞数
                                "fans_number" to fansNumber, //限制粉丝数
                                "products_number" to productsNumber,//限制作品数
                                "budget_total" to budgetTotal.toString(),//任务金额
                                "cpm_price" to cpmPrice.toString(),//用户自定义的单价
                                "estimate_number" to estimateNumber, //预计播放数量
                                "repeatswitch" to repeatSwitch, //1允许0不允许
                                "repeat_days" to repeatPostingDays, //间隔天数
                                "starttime" to startTime,  //选择开始时间
                                "endtime" to endTime, //选择结束时间
                                "task_agreement" to taskAgreement, //活动协议
                                "count_total" to budgetTotal.toString()//总条数
                            )
                            // Navigates first and then pops this page, so going back from the next
                            // page skips this form.
                            navigateToWithBundle("/home/TaskInfoFragment", bundle)
                            pop()
                        }
                    }
                }
            }

            // Passing the tapped view lets the picker callback write into this field.
            R.id.tv_date_time_start -> {
                // 开始时间
                datePicker?.show(v)

            }

            R.id.tv_date_time_end -> {
                // 结束时间
                datePicker?.show(v)

            }
        }
    }

    /**
     * 设置粉丝数量选择的显示状态
     * 0不限 1一千 2自定义
     */
    private fun selectFansCount(type: Int) {
        // 根据不同的type设定粉丝数量选择的界面显示
        mBinding.fansCountUnlimitedText.isSelected = (type == 0)
        // Exactly one of the three options is selected for types 0 to 2. Any other value clears
        // all three.
        mBinding.fansCountOverThousandText.isSelected = (type == 1)
        mBinding.fansCountCustomerText.isSelected = (type == 2)
    }


    /**
     * 根据传入的类型设置工作条数的显示样式
     * 本函数通过不同的类型参数来动态改变界面上工作条数相关文本的选中状态，
     * 类型参数用于区分不同的工作条数选项，每个选项文本的显示状态将根据该参数值进行更新。
     */
    private fun selectWorkCount(type: Int) {
        // 根据不同的type设定工作条数选择的界面显示
        mBinding.workCountUnlimitedText.isSelected = (type == 0)
        // Same scheme as selectFansCount: 0 for no limit, 1 for the fixed 10, 2 for custom.
        mBinding.workCountOverThousandText.isSelected = (type == 1)
        mBinding.workCountCustomerText.isSelected = (type == 2)
    }


    /**
     * 是否允许重复发布此任务
     */
    private fun showRepeatPopup() {
        // Position 0 ("是") maps to repeatSwitch 1 and position 1 ("否") maps to 0. The label shows
        // the chosen text.
        val singleDataPopup = SingleDataPopup(requireActivity())
        singleDataPopup.setList(listOf("是", "否"))
        singleDataPopup.setOnSingleDataSelectCallback { position, any ->
            mBinding.allowRepeatIntervalText.text = any.toString()
            repeatSwitch = if (position == 0) 1 else 0
        }
        PopupHelper.showPopupAnimated(requireActivity(), singleDataPopup, true)
    }

    /**
     * 数量
     */
    private fun showCountPopup(flag: Int) {
        // Position 0 writes the follower count; anything else writes the work count. The value is
        // shown and parsed with toInt.
        val releaseTaskCountPopup = ReleaseTaskCountPopup(requireActivity())
        releaseTaskCountPopup.setOnCountCallback { position, any ->
            if (position == 0) {
                mBinding.fansCountCustomerText.text = any
                fansNumber = any.toString().toInt()
            } else {
                mBinding.workCountCustomerText.text = any
                productsNumber = any.toString().toInt()
            }
        }
        releaseTaskCountPopup.setFlag(flag)
        PopupHelper.showPopupAnimated(requireActivity(), releaseTaskCountPopup, true)
    }

    /**
     * 选择行业
     */
    private fun showIndustryPopup() {
        // Picking an industry stores its id and both price floors and prefills priceInput. That
        // prefill fires PriceTextWatcher, so cpmPrice starts at the floor.
        val singleDataPopup = SingleDataPopup(requireActivity())
        singleDataPopup.setList(industryList)
        singleDataPopup.setOnSingleDataSelectCallback { position, any ->
            if (any is CommonDataBean) {
                mBinding.industryText.text = any.name
                industryId = any.id
                playPrice = any.price1
                likePrice = any.price2
                if(categoryId==1){
                    mBinding.priceInput.setText(any.price1)
                }else{
                    mBinding.priceInput.setText(any.price2)
                }
            }
        }
        PopupHelper.showPopupAnimated(requireActivity(), singleDataPopup, true)
    }

    /**
     * 数量
     * */
    class DatePickerTextWatcher(
        private val binding: FragmentReleaseTaskBinding,
        private val presenter: ReleaseTaskFragment
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * Attached to countInput in onAfterViewCreated. Every edit parses the count, falls back to
         * countInput's hint when the field is empty, stores it in budgetTotal and recalculates the
         * estimate.
         */
        override fun afterTextChanged(s: Editable?) {
            var textValue: String = s.toString().trim()
            if (textValue.isEmpty()) {
                textValue = binding.countInput.hint.toString().trim()
            }
            presenter.budgetTotal = textValue.toInt()
            presenter.updateEstimateText()
        }
    }

    /**
     * 播事用单个价格
     * */
    class PriceTextWatcher(
        private val binding: FragmentReleaseTaskBinding,
        private val presenter: ReleaseTaskFragment
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * An empty field takes countInput's hint. A "0" clears priceInput, which re-runs this
         * watcher with empty text, and then also takes the hint. The estimate is redrawn only when
         * categoryId is 1, because only the "播放" formula uses cpmPrice.
         */
        override fun afterTextChanged(s: Editable?) {
            var textValue: String = s.toString().trim()
            if (textValue.isEmpty()) {
                textValue = binding.countInput.hint.toString().trim()
            } else if (textValue.toInt()==0) {
                binding.priceInput.setText("")
                textValue = binding.countInput.hint.toString().trim()
            }
            presenter.cpmPrice = textValue.toInt()
            if(presenter.categoryId==1){ //发播事的才需要更新
                presenter.updateEstimateText()
            }
        }
    }

    /**
     * Missing arguments leave the ids at 0 and the names null. The category and platform labels
     * then show nothing, and no estimate formula matches.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            platformId = it.getInt("platform_id")
            platformName = it.getString("platform")
            categoryId = it.getInt("category_id")
            categoryName = it.getString("category")
        }
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * Any String event reaches this method, but only "tag_task_pay_success" closes the page; every
     * other tag is ignored.
     */
    @Subscribe
    fun onEvent(tag: String) {
        when (tag) {
            "tag_task_pay_success" -> {
                pop()
            }
        }
    }

    /**
     * Returns the opposite of the base class default.
     */
    override fun isCustomLayout(): Boolean {
        return super.isCustomLayout().not()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached by super, so the first load starts here.
        loadData()
    }

    /**
     * Two independent requests; the results arrive through showReleaseBanners and
     * showReleaseConfig.
     */
    private fun loadData() {
        mPresenter.loadReleaseBanners() //获取行业
        mPresenter.loadReleaseTasks() //获取配置
    }

    override fun showReleaseBanners(list: List<CommonDataBean>) {
        // toList makes a new list, so later changes to the caller's list do not reach the popup.
        industryList = list.toList()
    }

    /**
     * When categoryId is 1, the minimum money is written into countInput. That fires
     * DatePickerTextWatcher, so budgetTotal starts at the minimum.
     */
    override fun showReleaseConfig(bean: TaskConfigBean) {
        minMoney = bean.task_min_money
        taskAgreement = bean.task_agreement
        if (categoryId==1){ //发播事更新最低金额
            mBinding.countInput.setText(minMoney)
        }
    }

    /**
     * Every view registered in setClickListeners comes through here to handleViewClick.
     */
    @SingleClick
    override fun onClick(v: View) {
        handleViewClick(v)
    }

    override fun onAfterViewCreated() {
        val barConfig = mImmersionBar.titleBar(mBinding.titleBar).statusBarDarkFont(true)
        barConfig.init()
        mBinding.titleBar.setOnTitleBarListener(this)

        mBinding.platformText.text = platformName
        mBinding.categoryText.text = categoryName

        // The initial highlights match fansNumber and productsNumber, which both start at 0.
        selectFansCount(0)
        selectWorkCount(0)

        initDatePicker()

        // The defaults are written before the watchers are attached at the addTextChangedListener
        // calls below, so this setText fires nothing and budgetTotal is assigned by hand.
        if (categoryName == "投稿") {
            mBinding.countTitleText.text = "总条数"
            mBinding.countDescText.text = "/条"
            budgetTotal = 100
            mBinding.countInput.setText("100")
        } else if (categoryName == "播放") {
            mBinding.countTitleText.text = "总预算"
            mBinding.countDescText.text = "/元"
            budgetTotal = 10000
            mBinding.countInput.setText("10000")
        }
        // One explicit calculation, because the watchers that would normally trigger it are not
        // yet attached.
        updateEstimateText()
        mBinding.countInput.addTextChangedListener(DatePickerTextWatcher(mBinding, this))
        mBinding.priceInput.addTextChangedListener(PriceTextWatcher(mBinding, this))
        // Editing the minimum plays only redraws the estimate. Its value is read from the view
        // each time rather than stored in a field.
        mBinding.minPlayInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateEstimateText()
            }
        })
        // These views route their clicks to onClick. The other inputs are handled only by the text
        // watchers.
        setClickListeners(
            mBinding.industryText,
            mBinding.reduceCountText,
            mBinding.addCountText,
            mBinding.reducePriceText,
            mBinding.addPriceText,

            mBinding.fansCountUnlimitedText,
            mBinding.fansCountOverThousandText,
            mBinding.fansCountCustomerText,
            mBinding.workCountUnlimitedText,
            mBinding.workCountOverThousandText,
            mBinding.workCountCustomerText,
            mBinding.allowRepeatIntervalText,
            mBinding.dateTimeStartText,
            mBinding.dateTimeEndText,

            mBinding.nextText
        )
    }
}
