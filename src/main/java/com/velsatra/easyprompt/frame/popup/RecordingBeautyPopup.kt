/*
 * Shows a bottom sheet where the user picks a beauty effect or a filter from a horizontal list and
 * sets its strength with a SeekBar, reporting each change to a BeautyStateListener. onCreate reads
 * the saved BeautyParamsBean once and builds both item lists from it; the two tab buttons swap
 * which list the single adapter shows. Every selection, whether from a tab switch, an item tap or
 * the first display, goes through onBeautyItemChanged. That method moves the adapter's selection
 * flag, records the item's beautyType and pushes the item's stored level into the SeekBar and the
 * listener. When a drag ends, the level is written back into the matching item, so the list keeps
 * the value while the popup lives; nothing here saves it to UserSettings.
 */
package com.velsatra.easyprompt.frame.popup

import android.content.Context
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.BeautyInfoBean
import com.velsatra.easyprompt.bean.BeautyParamsBean
import com.velsatra.easyprompt.databinding.ItemBeautyBinding
import com.velsatra.easyprompt.databinding.XpopupRecordingBeautyBinding
import com.velsatra.easyprompt.util.UserSettings
import me.charity.core.adapter.InnerBaseBindingQuickAdapter

/**
 * Acts as its own click, item-click and SeekBar listener, so every event it handles is dispatched
 * inside the handler methods below.
 */
class RecordingBeautyPopup(context: Context) : BottomPopupView(context), View.OnClickListener,
    OnItemClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Nullable until onCreate binds it to popupImplView; the safe calls let the setter and
     * handlers run without a crash before then.
     */
    private var binding: XpopupRecordingBeautyBinding? = null
    /**
     * Loaded in onCreate and read only while the two lists are built; later edits go into the list
     * items, not into this bean.
     */
    private lateinit var mBeautyParamsBean: BeautyParamsBean
    private var mBeautyList: List<BeautyInfoBean>? = null
    private lateinit var mRecordingBeautyAdapter: BeautyAdapter
    /**
     * The initializer assigns the backing field directly, so the setter does not run for the
     * starting value of 0; onCreate re-assigns the field to sync the buttons.
     */
    private var currentTab = 0 // 选项卡索引 0=美颜，1=滤镜
        /**
         * 选项卡发生变化，同步选中状态
         */
        set(value) {
            field = value
            // Exactly one of the two tab buttons is selected for the values 0 and 1; any other
            // value leaves both unselected.
            binding?.beautySetUp?.isSelected = value == 0
            binding?.filterSetUp?.isSelected = value == 1
        }
    private var mFilterList: List<BeautyInfoBean>? = null // 滤镜列表
    /**
     * Holds the beautyType of the selected item, such as 20101 to 20124 for beauty or 20201 to
     * 20220 for filters. onProgressChanged uses it to choose which listener method to call and
     * which code to pass.
     */
    private var currentBeautyType = 0 // 美颜类型
    private var beautyStateListener: BeautyStateListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_recording_beauty
    }

    override fun onCreate() {
        super.onCreate()
        // Must run before the listeners and adapter are wired, because everything below reaches
        // the views through this binding.
        binding = XpopupRecordingBeautyBinding.bind(popupImplView)

        // 获取美颜参数
        mBeautyParamsBean = UserSettings.getBeautyParams()
        // 初始化数据
        mBeautyList = buildBeautyList() // 美颜
        // Both lists depend on mBeautyParamsBean, so they are built only after the params are
        // loaded.
        mFilterList = buildFilterList() // 滤镜

        binding?.let {
            // 绑定按钮的点击事件
            it.beautySetUp.setOnClickListener(this)
            it.filterSetUp.setOnClickListener(this)
            it.closeDialog.setOnClickListener(this)

            // 绑定SeekBar的滑动事件
            it.beautyLevelSeekBar.setOnSeekBarChangeListener(this)

            // 美颜列表适配器
            mRecordingBeautyAdapter = BeautyAdapter().apply {
                // Item taps come back to onItemClick, which passes the tapped position straight to
                // onBeautyItemChanged.
                setOnItemClickListener(this@RecordingBeautyPopup)
            }
            it.beautyRecyclerView.apply {
                layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL, false
                )
                adapter = mRecordingBeautyAdapter
            }
        }
        // Self-assignment that runs the setter so the tab buttons show tab 0 as selected once the
        // binding exists.
        currentTab = currentTab
        // Must come before onBeautyItemChanged, which indexes into the adapter's data and would
        // fail on an empty list.
        refreshBeautyList()
        // Passing -1 keeps whichever item the saved params marked as selected, and sends its level
        // to the SeekBar and the listener on first display.
        onBeautyItemChanged(-1)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Tells the owner the sheet has closed. The listener is still attached at this point
        // because onDestroy only clears it later.
        beautyStateListener?.onDismissed()
    }

    /**
     * 条目被点击
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The tapped position is always inside the current list, so onBeautyItemChanged can index
        // it directly.
        onBeautyItemChanged(position)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.beauty_set_up -> {
                // Each tab switch sets the tab, swaps the list and then reselects, in that order.
                // onBeautyItemChanged(-1) reads the selection flag of the newly shown list, so the
                // SeekBar jumps to that list's chosen item.
                currentTab = 0
                refreshBeautyList()
                onBeautyItemChanged(-1)
            }

            R.id.filter_set_up -> {
                currentTab = 1
                refreshBeautyList()
                onBeautyItemChanged(-1)
            }

            R.id.close_dialog -> dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 移除所有的监听
        setOnBeautyStateChangedListener(null)
    }

    /**
     * SeekBar滑动进度发生变动
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // The label follows every progress change, including those caused by setting progress from
        // code.
        binding?.beautyLevel?.text = progress.toString()
        when (currentTab) {
            0 -> { // 美颜
                when (currentBeautyType) {
                    // These three codes are the style entries (smooth, natural, and the third
                    // style), so they report a style change with its level. Every other beauty
                    // code, 20104 and up, reports a level change instead.
                    20101, 20102, 20103 -> {   // 美颜样式
                        beautyStateListener?.onBeautyStyleChanged(
                            currentBeautyType,
                            progress.toFloat()
                        )
                    }
                    else -> {   // 其他美颜等级
                        beautyStateListener?.onBeautyLevelChanged(
                            currentBeautyType,
                            progress.toFloat()
                        )
                    }
                }
            }
            1 -> { // 滤镜
                // In the filter tab the level is sent as the mix amount for the selected filter
                // code. For 20201 ("none") the stored level starts at 0.
                beautyStateListener?.onFilterMixChanged(currentBeautyType, progress.toFloat())
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    /**
     * SeekBar拖动结束
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // The level is stored only when the drag ends, not on every step, so the list item holds
        // the last released value.
        seekBar?.let { updateBeautyLevel(it.progress) }
    }

    /**
     * 更新美颜参数
     */
    private fun updateBeautyLevel(level: Int) {
        // Updates every item whose code matches the current selection. Each code appears once per
        // list, so in practice this changes a single item, and nothing changes if no item in the
        // shown list has that code.
        for (beautyInfoBean in mRecordingBeautyAdapter.data) {
            if (beautyInfoBean.beautyType == currentBeautyType) {
                beautyInfoBean.beautyLevel = level.toFloat()
            }
        }
    }

    /**
     * Callback contract for the owner of the popup: one dismiss event and three level events, each
     * carrying the item code and the SeekBar progress as a Float.
     */
    interface BeautyStateListener {
        /**
         * 弹框关闭的事件
         */
        fun onDismissed()

        /**
         * 美颜类型发生变更
         */
        fun onBeautyStyleChanged(beautyType: Int, level: Float)

        /**
         * 美颜强度发生变更
         */
        fun onBeautyLevelChanged(beautyType: Int, level: Float)

        /**
         * 滤镜程度发生变更
         */
        fun onFilterMixChanged(beautyType: Int, level: Float)
    }

    fun setOnBeautyStateChangedListener(listener: BeautyStateListener?) {
        // Passing null detaches the owner; onDestroy uses this to clear the listener.
        beautyStateListener = listener
    }

    /**
     * Builds 24 items with codes 20101 to 20124 in display order, reading each level from the
     * saved params.
     */
    private fun buildBeautyList(): List<BeautyInfoBean> {
        val beautyList = ArrayList<BeautyInfoBean>()
        // 美颜样式
        beautyList.add(
            BeautyInfoBean(
                20101,
                "美颜(光滑)",
                R.drawable.beauty_ic_smooth,
                if (mBeautyParamsBean.mBeautyStyle == 0) mBeautyParamsBean.mBeautyLevel else 0f,
                mBeautyParamsBean.mBeautyStyle == 0
            )
        )
        beautyList.add(
            BeautyInfoBean(20102,
                "美颜(自然)",
                R.drawable.beauty_ic_natural,
                if (mBeautyParamsBean.mBeautyStyle == 1) mBeautyParamsBean.mBeautyLevel else 0f,
                mBeautyParamsBean.mBeautyStyle == 1
            )
        )
        beautyList.add(
            BeautyInfoBean(20103,
                "美颜(天天P图)",
                R.drawable.beauty_ic_pitu,
                if (mBeautyParamsBean.mBeautyStyle == 2) mBeautyParamsBean.mBeautyLevel else 0f,
                mBeautyParamsBean.mBeautyStyle == 2
            )
        )
        // 美颜等级
        beautyList.add(BeautyInfoBean(20104, "美白", R.drawable.beauty_ic_white, mBeautyParamsBean.mWhiteLevel))
        beautyList.add(BeautyInfoBean(20105, "红润", R.drawable.beauty_ic_ruddy, mBeautyParamsBean.mRuddyLevel))
        beautyList.add(BeautyInfoBean(20106, "大眼", R.drawable.beauty_ic_bigeye, mBeautyParamsBean.mBigEyeLevel))
        beautyList.add(BeautyInfoBean(20107, "瘦脸", R.drawable.beauty_ic_faceslim, mBeautyParamsBean.mFaceSlimLevel))
        beautyList.add(BeautyInfoBean(20108, "V脸", R.drawable.beauty_ic_facev, mBeautyParamsBean.mFaceVLevel))
        beautyList.add(BeautyInfoBean(20109, "下巴", R.drawable.beauty_ic_chin, mBeautyParamsBean.mChinSlimLevel))
        beautyList.add(
            BeautyInfoBean(
                20110,
                "短脸",
                R.drawable.beauty_ic_face_short,
                mBeautyParamsBean.mFaceShortLevel
            )
        )
        beautyList.add(BeautyInfoBean(20111, "瘦鼻", R.drawable.beauty_ic_noseslim, mBeautyParamsBean.mNoseSlimLevel))
        beautyList.add(
            BeautyInfoBean(
                20112,
                "亮眼",
                R.drawable.beauty_ic_eye_bright,
                mBeautyParamsBean.mEyeLightenLevel
            )
        )
        beautyList.add(
            BeautyInfoBean(
                20113,
                "白牙",
                R.drawable.beauty_ic_tooth_white,
                mBeautyParamsBean.mToothWhitenLevel
            )
        )
        beautyList.add(
            BeautyInfoBean(
                20114,
                "祛皱",
                R.drawable.beauty_ic_wrinkles,
                mBeautyParamsBean.mWrinkleRemoveLevel
            )
        )
        beautyList.add(
            BeautyInfoBean(
                20115,
                "祛眼袋",
                R.drawable.beauty_ic_pouch_remove,
                mBeautyParamsBean.mPouchRemoveLevel
            )
        )
        beautyList.add(
            BeautyInfoBean(
                20116,
                "祛法令纹",
                R.drawable.beauty_ic_smile_lines,
                mBeautyParamsBean.mSmileLinesRemoveLevel
            )
        )
        beautyList.add(
            BeautyInfoBean(
                20117,
                "发际线",
                R.drawable.beauty_ic_forehead,
                mBeautyParamsBean.mForeheadLevel
            )
        )
        beautyList.add(
            BeautyInfoBean(
                20118,
                "眼距",
                R.drawable.beauty_ic_eye_distance,
                mBeautyParamsBean.mEyeDistanceLevel
            )
        )
        beautyList.add(
            BeautyInfoBean(
                20119,
                "眼角",
                R.drawable.beauty_ic_eye_angle,
                mBeautyParamsBean.mEyeAngleLevel
            )
        )
        beautyList.add(
            BeautyInfoBean(
                20120,
                "嘴型",
                R.drawable.beauty_ic_mouse_shape,
                mBeautyParamsBean.mMouthShapeLevel
            )
        )
        beautyList.add(
            BeautyInfoBean(
                20121,
                "鼻翼",
                R.drawable.beauty_ic_nose_wing,
                mBeautyParamsBean.mNoseWingLevel
            )
        )
        beautyList.add(
            BeautyInfoBean(
                20122,
                "鼻子位置",
                R.drawable.beauty_ic_nose_position,
                mBeautyParamsBean.mNosePositionLevel
            )
        )
        beautyList.add(
            BeautyInfoBean(
                20123,
                "嘴唇厚度",
                R.drawable.beauty_ic_mouse_width,
                mBeautyParamsBean.mLipsThicknessLevel
            )
        )
        beautyList.add(
            BeautyInfoBean(
                20124,
                "脸型",
                R.drawable.beauty_ic_face_shape,
                mBeautyParamsBean.mFaceBeautyLevel
            )
        )
        return beautyList
    }

    /**
     * 动态构造滤镜列表
     */
    private fun buildFilterList(): List<BeautyInfoBean> {
        // Builds 20 filter items, 20201 to 20220. Every filter except "none" starts with the same
        // shared mFilterMixLevel, and the item whose code equals mFilterType is marked selected.
        val beautyList = ArrayList<BeautyInfoBean>()
        // The "none" entry always starts at level 0f, whatever mix level was saved.
        beautyList.add(BeautyInfoBean(20201, "无", R.drawable.beauty_ic_common_none, 0f, mBeautyParamsBean.mFilterType == 20201))
        beautyList.add(
            BeautyInfoBean(
                20202,
                "白皙",
                R.drawable.beauty_baixi,
                mBeautyParamsBean.mFilterMixLevel,
                mBeautyParamsBean.mFilterType == 20202
            )
        )
        beautyList.add(
            BeautyInfoBean(
                20203,
                "标准",
                R.drawable.beauty_biaozhun,
                mBeautyParamsBean.mFilterMixLevel,
                mBeautyParamsBean.mFilterType == 20203
            )
        )
        beautyList.add(
            BeautyInfoBean(
                20204, "自然", R.drawable.beauty_ziran,
                mBeautyParamsBean.mFilterMixLevel, mBeautyParamsBean.mFilterType == 20204
            )
        )
        beautyList.add(
            BeautyInfoBean(
                20205, "樱红", R.drawable.beauty_yinghong,
                mBeautyParamsBean.mFilterMixLevel, mBeautyParamsBean.mFilterType == 20205
            )
        )
        beautyList.add(
            BeautyInfoBean(
                20206, "云裳", R.drawable.beauty_yunshang, mBeautyParamsBean.mFilterMixLevel,
                mBeautyParamsBean.mFilterType == 20206
            )
        )
        beautyList.add(
            BeautyInfoBean(
                20207, "纯真", R.drawable.beauty_chunzhen, mBeautyParamsBean.mFilterMixLevel,
                mBeautyParamsBean.mFilterType == 20207
            )
        )
        beautyList.add(
            BeautyInfoBean(
                20208, "白兰", R.drawable.beauty_bailan, mBeautyParamsBean.mFilterMixLevel,
                mBeautyParamsBean.mFilterType == 20208
            )
        )
        beautyList.add(
            BeautyInfoBean(
                20209, "元气", R.drawable.beauty_yuanqi, mBeautyParamsBean.mFilterMixLevel, mBeautyParamsBean.mFilterType == 20209
            )
        )
        beautyList.add(
            BeautyInfoBean(
                20210,
                "超脱",
                R.drawable.beauty_chaotuo,
                mBeautyParamsBean.mFilterMixLevel,
                mBeautyParamsBean.mFilterType == 20210
            )
        )
        beautyList.add(
            BeautyInfoBean(
                20211, "香氛", R.drawable.beauty_xiangfen, mBeautyParamsBean.mFilterMixLevel,
                mBeautyParamsBean.mFilterType == 20211
            )
        )
        beautyList.add(
            BeautyInfoBean(
                20212, "美白", R.drawable.beauty_meibai, mBeautyParamsBean.mFilterMixLevel,
                mBeautyParamsBean.mFilterType == 20212
            )
        )
        beautyList.add(
            BeautyInfoBean(
                20213, "浪漫", R.drawable.beauty_langman,
                mBeautyParamsBean.mFilterMixLevel, mBeautyParamsBean.mFilterType == 20213
            )
        )
        beautyList.add(
            BeautyInfoBean(
                20214, "清新", R.drawable.beauty_qingxin, mBeautyParamsBean.mFilterMixLevel,
                mBeautyParamsBean.mFilterType == 20214
            )
        )
        beautyList.add(
            BeautyInfoBean(
                20215, "唯美", R.drawable.beauty_weimei, mBeautyParamsBean.mFilterMixLevel,
                mBeautyParamsBean.mFilterType == 20215
            )
        )
        beautyList.add(
            BeautyInfoBean(
                20216, "粉嫩", R.drawable.beauty_fennen, mBeautyParamsBean.mFilterMixLevel,
                mBeautyParamsBean.mFilterType == 20216
            )
        )
        beautyList.add(
            BeautyInfoBean(
                20217, "怀旧", R.drawable.beauty_huaijiu,
                mBeautyParamsBean.mFilterMixLevel, mBeautyParamsBean.mFilterType == 20217
            )
        )
        beautyList.add(
            BeautyInfoBean(
                20218, "蓝调", R.drawable.beauty_landiao,
                mBeautyParamsBean.mFilterMixLevel, mBeautyParamsBean.mFilterType == 20218
            )
        )
        beautyList.add(
            BeautyInfoBean(
                20219, "清凉", R.drawable.beauty_qingliang,
                mBeautyParamsBean.mFilterMixLevel, mBeautyParamsBean.mFilterType == 20219
            )
        )
        beautyList.add(
            BeautyInfoBean(
                20220, "日系", R.drawable.beauty_rixi, mBeautyParamsBean.mFilterMixLevel,
                mBeautyParamsBean.mFilterType == 20220
            )
        )
        return beautyList
    }

    /**
     * 刷新滤镜和美颜列表
     */
    private fun refreshBeautyList() {
        // 绑定数据列表
        val beautyList = if (currentTab == 0) {
            mBeautyList
        } else {
            mFilterList
        }
        // The adapter shows whichever list belongs to the current tab; the items themselves are
        // the objects built in onCreate.
        mRecordingBeautyAdapter.setList(beautyList)
    }

    /**
     * 美肤信息选择发生变动，-1 表示沿用当前选中位置
     */
    private fun onBeautyItemChanged(position: Int) {
        var newPosition = position
        if (newPosition == -1) {
            // Example: if the saved filter type is 20205, that item is at index 4 in the filter
            // list, so switching to the filter tab reselects index 4. If no item is marked
            // selected, the getter returns 0.
            newPosition = mRecordingBeautyAdapter.selectedPosition
        }
        mRecordingBeautyAdapter.selectedPosition = newPosition
        // The position must be inside the current data; both lists are fixed and non-empty, so -1
        // and tap positions always resolve.
        currentBeautyType = mRecordingBeautyAdapter.data[newPosition].beautyType

        // Truncates the stored float, so a level of 4.7 shows as progress 4.
        binding?.beautyLevelSeekBar?.progress =
            mRecordingBeautyAdapter.data[newPosition].beautyLevel.toInt()
        binding?.beautyLevel?.text =
            mRecordingBeautyAdapter.data[newPosition].beautyLevel.toInt().toString()
        // Setting progress above may already call onProgressChanged when the value differs. This
        // explicit call makes sure the listener hears the new item even when the progress is
        // unchanged, so the listener can receive the same values twice.
        onProgressChanged(binding?.beautyLevelSeekBar, binding?.beautyLevelSeekBar?.progress ?: 0, true)
    }

    /**
     * Binds each BeautyInfoBean to an icon and name. The selection flag lives on the beans
     * themselves and is shown as the name view's selected state.
     */
    private class BeautyAdapter :
        InnerBaseBindingQuickAdapter<BeautyInfoBean, ItemBeautyBinding>() {
        override fun convertBinding(
            mBinding: ItemBeautyBinding,
            position: Int,
            item: BeautyInfoBean
        ) {
            mBinding.beautyImage.setImageResource(item.beautyImage)
            mBinding.beautyName.text = item.beautyName
            mBinding.beautyName.isSelected = item.isSelected
        }

        /**
         * Handles the partial rebind that notifyItemChanged with PAYLOAD_SELECTED triggers. Only
         * the name's selected state is refreshed, and the icon is not rebound.
         */
        override fun convert(
            holder: InnerBaseBindingQuickAdapter.BaseBindingHolder<ItemBeautyBinding>,
            item: BeautyInfoBean,
            payloads: List<Any>
        ) {
            for (payload in payloads) {
                if (payload == PAYLOAD_SELECTED) {
                    val nameView = holder.getView<AppCompatTextView>(R.id.beauty_name)
                    nameView.isSelected = item.isSelected
                }
            }
        }

        /**
         * 获取选中位置（无选中项时为 0），赋值时只选中该位置
         */
        var selectedPosition: Int
            get() {
                // Returns the last selected index if several beans are flagged, and 0 when none
                // is, so callers always get a usable index for a non-empty list.
                var position = 0
                for ((index, mBeautyInfoBean) in data.withIndex()) {
                    if (mBeautyInfoBean.isSelected) {
                        position = index
                    }
                }
                return position
            }
            set(position) {
                // Clears every flag first so exactly one item stays selected afterwards. Each row
                // gets a payload notification, which routes through the payload convert instead of
                // a full rebind.
                for ((index, beautyInfoBean) in data.withIndex()) {
                    beautyInfoBean.isSelected = false
                    notifyItemChanged(index, PAYLOAD_SELECTED)
                }
                data[position].isSelected = true
                notifyItemChanged(position, PAYLOAD_SELECTED)
            }

        init {
            // Turns off item animations so swapping lists and changing selection update rows
            // without animating.
            animationEnable = false
        }

        companion object {
            /**
             * Marker value that tells a selection-only refresh apart from a full bind in the
             * payload convert method.
             */
            const val PAYLOAD_SELECTED = 101
        }
    }
}
