/*
 * A bottom popup for editing how prompt text looks in one of three modes (font size, font color,
 * transparency, scroll speed and an AI prompt toggle), with a second tab for picking a desk
 * edition from a list that can open into a folder list. onCreate loads all three mode beans from
 * UserSettings, binds the views and shows the remembered tab. Each edit updates the current mode's
 * bean and reports to the attribute listener right away. onDismiss writes only that mode's bean
 * back to UserSettings and then calls onSave. The caller sets the mode, the listeners and the
 * lists through the public setters, and promptMode must be set before onCreate because initViews
 * reads it once.
 */
package com.velsatra.easyprompt.frame.popup

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.SeekBar
import kotlin.math.roundToInt

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.listener.OnItemChildClickListener

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.DeskEditionBean
import com.velsatra.easyprompt.bean.FloatModeAttributeBean
import com.velsatra.easyprompt.bean.PromptModeAttributeBean
import com.velsatra.easyprompt.bean.RecordingModeAttributeBean
import com.velsatra.easyprompt.databinding.ItemFontColorBinding
import com.velsatra.easyprompt.databinding.XpopupPromptSetUpBinding
import com.velsatra.easyprompt.edition.adapter.PromptDeskEditionAdapter
import com.velsatra.easyprompt.util.UserSettings

import me.charity.core.adapter.InnerBaseBindingQuickAdapter

/**
 * The popup is its own click, seek bar and child-click listener, so every registered view goes
 * through onClick, onProgressChanged or onItemChildClick, and these branch on the view id.
 */
class PromptSetUpPopup(context: Context) : BottomPopupView(context),View.OnClickListener,
    SeekBar.OnSeekBarChangeListener,OnItemChildClickListener {

    /**
     * These three are lateinit and are only assigned in onCreate, so reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var recordingModeAttribute: RecordingModeAttributeBean
    private lateinit var promptModeAttribute: PromptModeAttributeBean
    private lateinit var floatModeAttribute: FloatModeAttributeBean

    private var attributeListener: OnAttributeChangeListener? = null
    private var deskEditionAdapter: PromptDeskEditionAdapter? = null
    /**
     * The edition marked as in use; updateUsingState matches it by id, not by reference.
     */
    private var currentDeskEdition: DeskEditionBean? = null

    private var deskEditionListener: OnDeskEditionClickListener? = null
    /**
     * 0 is the attribute tab and 1 is the desk edition tab; it is kept in memory only and
     * reapplied by setCurrentTab in onCreate.
     */
    private var currentTab = 0
    private var binding: XpopupPromptSetUpBinding? = null

    /**
     * The palette entries are hex strings parsed by ColorUtils.string2Int, and the chosen string
     * is stored into the bean's fontColor as is.
     */
    private val colorList = listOf(
        "#FFFFFF", "#535353", "#1B1B1B",
        "#1D2088", "#0068B7", "#00B7EE",
        "#13B5B1", "#32B16C", "#49E18F",
        "#9AFFB4", "#D2FFDE", "#F9FF47",
        "#FFF100", "#FFDE00", "#FAAA19",
        "#FA8819", "#FA6819", "#FA4919",
        "#FA1919", "#FA199D", "#F219FA",
        "#B219FA", "#A545FF", "#B668FF",
        "#CA91FF", "#9196FF", "#91A8FF"
    )

    // 1 录屏 2 提词 其他 悬浮窗模式
    private var promptMode: Int = 3
    /**
     * The top-level editions; folderDeskEditionList holds the items of an opened folder, and the
     * adapter shows one of the two lists at a time.
     */
    private val deskEditionList: MutableList<DeskEditionBean> = mutableListOf()
    private val folderDeskEditionList: MutableList<DeskEditionBean> = mutableListOf()

    /**
     * -1L means no folder is open; updateResetVisibility shows the back button only when this
     * holds another id.
     */
    private var selectedDeskEditionId: Long = -1L
    /**
     * Each palette item is drawn by setting its swatch background to the parsed color.
     */
    class ColorAdapter : InnerBaseBindingQuickAdapter<String, ItemFontColorBinding>() {
        override fun convertBinding(mBinding: ItemFontColorBinding, position: Int, item: String) {
            mBinding.colorSwatch.setBackgroundColor(ColorUtils.string2Int(item))
        }

    }

    /**
     * Needs binding and the three beans, so onCreate calls it after assigning them. The three mode
     * branches differ only in that the else mode hides the AI toggle and never locks the speed
     * bar.
     */
    private fun initViews() {
        binding?.run {
            attributeSetUp.setOnClickListener(this@PromptSetUpPopup)
            deskEdition.setOnClickListener(this@PromptSetUpPopup)
            closeDialog.setOnClickListener(this@PromptSetUpPopup)
            pageBack.setOnClickListener(this@PromptSetUpPopup)
            attributeLayout.run {
                fontSizeSeekBar.setOnSeekBarChangeListener(this@PromptSetUpPopup)
                transparencySeekBar.setOnSeekBarChangeListener(this@PromptSetUpPopup)
                scrollSpeedSeekBar.setOnSeekBarChangeListener(this@PromptSetUpPopup)
                aiPromptTitle.setOnClickListener(this@PromptSetUpPopup)
                when(promptMode){
                    1-> {
                        fontSizeSeekBar.progress = recordingModeAttribute.fontSize
                        // The bean stores raw seek bar progress, while the label maps the ends:
                        // progress 0 shows "10", 40 shows "50", and 25 shows "25".
                        promptFontSize.text = when (recordingModeAttribute.fontSize) {
                            0 -> "10"
                            40 -> "50"
                            else -> recordingModeAttribute.fontSize.toString()
                        }
                        fontColor.setBackgroundColor(ColorUtils.string2Int(recordingModeAttribute.fontColor))
                        // Turns stored alpha (255 means opaque) into a see-through percent: 153
                        // gives (255 - 153) / 2.55 = 40.0, which rounds to 40; 255 gives 0%.
                        val alpha = ((255 - recordingModeAttribute.transparency) / 2.55).roundToInt()
                        LogUtils.e(alpha.toString())
                        transparencySeekBar.progress = alpha
                        transparency.text = "$alpha%"
                        scrollSpeedSeekBar.progress = recordingModeAttribute.scrollSpeed
                        scrollSpeed.text = when (recordingModeAttribute.scrollSpeed) {
                            0 -> "10"
                            90 -> "100"
                            else -> recordingModeAttribute.scrollSpeed.toString()
                        }
                        // When AI prompt is on, the speed bar is locked.
                        setSpeedSeekBarEnable(recordingModeAttribute.isAiPrompt)
                    }
                    2 -> {
                        fontSizeSeekBar.progress = promptModeAttribute.fontSize
                        promptFontSize.text = when (promptModeAttribute.fontSize) {
                            0 -> "10"
                            40 -> "50"
                            else -> promptModeAttribute.fontSize.toString()
                        }
                        fontColor.setBackgroundColor(ColorUtils.string2Int(promptModeAttribute.fontColor))
                        val alpha = ((255 - promptModeAttribute.transparency) / 2.55).roundToInt()
                        LogUtils.e(alpha.toString())
                        transparencySeekBar.progress = alpha
                        transparency.text = "$alpha%"
                        scrollSpeedSeekBar.progress = promptModeAttribute.scrollSpeed
                        scrollSpeed.text = when (promptModeAttribute.scrollSpeed) {
                            0 -> "10"
                            90 -> "100"
                            else -> promptModeAttribute.scrollSpeed.toString()
                        }
                        setSpeedSeekBarEnable(promptModeAttribute.isAiPrompt)
                    }
                    else -> {
                        // Floating mode hides the AI toggle, and onClick has no floating branch
                        // for it either.
                        aiPromptTitle.visibility = View.GONE
                        fontSizeSeekBar.progress = floatModeAttribute.fontSize
                        promptFontSize.text = when (floatModeAttribute.fontSize) {
                            0 -> "10"
                            40 -> "50"
                            else -> floatModeAttribute.fontSize.toString()
                        }
                        fontColor.setBackgroundColor(ColorUtils.string2Int(floatModeAttribute.fontColor))
                        val alpha = ((255 - floatModeAttribute.transparency) / 2.55).roundToInt()
                        transparencySeekBar.progress = alpha
                        transparency.text = "$alpha%"
                        scrollSpeedSeekBar.progress = floatModeAttribute.scrollSpeed
                        scrollSpeed.text = when (floatModeAttribute.scrollSpeed) {
                            0 -> "10"
                            90 -> "100"
                            else -> floatModeAttribute.scrollSpeed.toString()
                        }
                    }
                }
                val adapter = ColorAdapter()
                adapter.setList(colorList)
                // A tap updates the swatch, tells the listener and stores the hex string in the
                // current mode's bean. Persisting waits until onDismiss().
                adapter.setOnItemClickListener { _, _, position ->
                    fontColor.setBackgroundColor(ColorUtils.string2Int(adapter.data[position]))
                    attributeListener?.onFontColorChanged(adapter.data[position])
                    when (promptMode) {
                        1 -> {
                            recordingModeAttribute.fontColor = adapter.data[position]
                        }

                        2 -> {
                            promptModeAttribute.fontColor = adapter.data[position]
                        }

                        else -> {
                            floatModeAttribute.fontColor = adapter.data[position]
                        }
                    }
                }
                // The palette is shown as one horizontal row.
                fontColorRecyclerView.layoutManager = LinearLayoutManager(fontColorRecyclerView.context, RecyclerView.HORIZONTAL, false)
                fontColorRecyclerView.adapter = adapter
            }
        }
    }

    /**
     * deskEditionLayout is nullable in the binding. When it is null no adapter is made, and every
     * later deskEditionAdapter call does nothing.
     */
    private fun initDeskEditionList() {
        binding?.run {
            deskEditionLayout?.run {
                val adapter = PromptDeskEditionAdapter()
                // Child clicks inside rows go to onItemChildClick.
                adapter.setOnItemChildClickListener(this@PromptSetUpPopup)
                adapter.setList(deskEditionList)
                this@PromptSetUpPopup.deskEditionAdapter = adapter
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                recyclerView.adapter = this@PromptSetUpPopup.deskEditionAdapter
            }
        }
        // Runs after the adapter is created so the back button matches the folder state from the
        // start.
        updateResetVisibility()
    }

    /**
     * Sets isUsing to true only on items whose id equals the current edition's id, and clears all
     * flags when there is no current edition. Both lists are updated so the flags agree whichever
     * list is shown. Only the beans change here; the adapter is not notified.
     */
    private fun updateUsingState() {
        deskEditionList.forEach { item ->
            item.isUsing = currentDeskEdition?.let { current -> item.id == current.id } ?: false
        }
        folderDeskEditionList.forEach { item ->
            item.isUsing = currentDeskEdition?.let { current -> item.id == current.id } ?: false
        }
    }

    private fun updateResetVisibility() {
        // Example: on tab 1 with folder id 5 the button is visible; on tab 0, or with id -1, it is
        // gone.
        val allowReset = currentTab == 1 && selectedDeskEditionId != -1L
        binding?.pageBack?.visibility = if (allowReset) View.VISIBLE else View.GONE
    }

    /**
     * Changes selection state, bold type and layout visibility together, so exactly one tab looks
     * active.
     */
    private fun setCurrentTab(tab: Int) {
        currentTab = tab
        binding?.run {
            attributeSetUp.isSelected = tab == 0
            deskEdition.isSelected = tab == 1
            attributeSetUp.typeface = if (tab == 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            deskEdition.typeface = if (tab == 1) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            attributeLayout.root.visibility = if (tab == 0) View.VISIBLE else View.GONE
            deskEditionLayout?.root?.visibility = if (tab == 1) View.VISIBLE else View.GONE
            updateResetVisibility()
        }
    }

    /**
     * isOpen true turns off clicking, enabling and focus on the speed bar, and marks the AI title
     * as selected.
     */
    private fun setSpeedSeekBarEnable(isOpen: Boolean) {
        binding?.attributeLayout?.scrollSpeedSeekBar?.isClickable = !isOpen
        binding?.attributeLayout?.scrollSpeedSeekBar?.isEnabled = !isOpen
        binding?.attributeLayout?.scrollSpeedSeekBar?.isFocusable = !isOpen
        binding?.attributeLayout?.aiPromptTitle?.isSelected = isOpen
    }

    override fun onCreate() {
        super.onCreate()
        // Binding comes first because initViews and initDeskEditionList both reach views through
        // it.
        binding = XpopupPromptSetUpBinding.bind(popupImplView)
        recordingModeAttribute = UserSettings.getRecordingModeAttribute()
        promptModeAttribute = UserSettings.getPromptModeAttribute()
        floatModeAttribute = UserSettings.getFloatModeAttribute()
        initViews()
        initDeskEditionList()
        // Runs last so the tab visibility overrides whatever the layout showed by default.
        setCurrentTab(currentTab)
    }
    /**
     * Only the current mode's bean is saved; the edit handlers also branch on promptMode, so the
     * other beans are never changed. onSave runs after the write.
     */
    override fun onDismiss() {
        super.onDismiss()
        when(promptMode){
            1-> {
                UserSettings.setRecordingModeAttribute(recordingModeAttribute)
            }
            2 -> {
                UserSettings.setPromptModeAttribute(promptModeAttribute)
            }
            else-> {
                UserSettings.setFloatModeAttribute(floatModeAttribute)
            }
        }
        attributeListener?.onSave()
    }
    /**
     * A desk-edition-type item is reported to the listener and becomes the only one in use. Any
     * other type records its id for the back button and reports only that id; the back button
     * appears once setFolderDeskEditionList calls updateResetVisibility.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (deskEditionAdapter?.getItem(position))?.let { bean ->
            if (bean.type_status == DeskEditionBean.DESK_EDITION) {
                deskEditionListener?.onDeskEditionSelected(bean)
                deskEditionAdapter?.data?.forEachIndexed { index, deskEditionBean ->
                    deskEditionBean.isUsing = false
                    // Each row, and then the chosen one, is refreshed with the same payload 100,
                    // so the adapter can do a partial bind.
                    deskEditionAdapter?.notifyItemChanged(index, 100)
                }
                deskEditionAdapter?.getItem(position)?.isUsing = true
                deskEditionAdapter?.notifyItemChanged(position, 100)
                // Stored so that later updateUsingState calls keep this item marked.
                currentDeskEdition = deskEditionAdapter?.getItem(position)
            } else {
                selectedDeskEditionId = bean.id
                deskEditionListener?.onDeskEditionIdSelected(bean.id)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.attribute_set_up -> setCurrentTab(0)
            R.id.desk_edition -> setCurrentTab(1)
            // Back leaves the folder: it clears the id and the folder list, refreshes the flags,
            // then shows the top-level list again. The flags are updated before setList so the
            // rows bind with current values.
            R.id.page_back -> {
                selectedDeskEditionId = -1L
                folderDeskEditionList.clear()
                updateResetVisibility()
                updateUsingState()
                deskEditionAdapter?.setList(deskEditionList)
            }
            R.id.close_dialog -> dismiss()
            // The AI toggle only works in modes 1 and 2. It flips the flag, locks or unlocks the
            // speed bar to match, and tells the listener.
            R.id.ai_prompt_title -> {
                when (promptMode) {
                    1 -> {
                        recordingModeAttribute.isAiPrompt = !recordingModeAttribute.isAiPrompt
                        setSpeedSeekBarEnable(recordingModeAttribute.isAiPrompt)
                        attributeListener?.onAiPromptChanged(recordingModeAttribute.isAiPrompt)
                    }
                    2 -> {
                        promptModeAttribute.isAiPrompt = !promptModeAttribute.isAiPrompt
                        setSpeedSeekBarEnable(promptModeAttribute.isAiPrompt)
                        attributeListener?.onAiPromptChanged(promptModeAttribute.isAiPrompt)
                    }
                }
            }
        }
    }

    /**
     * Clears both listeners so the popup no longer points at the caller after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        setOnAttributeChangeListener(null)
        setOnDeskEditionClickListener(null)
    }
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        val value = progress
        // initViews sets progress from code, and those calls arrive with fromUser false; returning
        // here keeps the loaded values from reaching the listener.
        if (!fromUser) {
            return
        }
        when (seekBar?.id) {
            R.id.font_size_seek_bar -> {
                // The listener and label get the mapped size, but the bean keeps the raw progress:
                // progress 40 sends 50 and stores 40.
                val fontSize = when (value) {
                    0 -> 10
                    40 -> 50
                    else -> value
                }
                binding?.attributeLayout?.promptFontSize?.text = fontSize.toString()
                attributeListener?.onFontSizeChanged(fontSize)
                when (promptMode) {
                    1 -> {
                        recordingModeAttribute.fontSize = value
                    }

                    2 -> {
                        promptModeAttribute.fontSize = value
                    }

                    else -> {
                        floatModeAttribute.fontSize = value
                    }
                }
            }
            R.id.transparency_seek_bar -> {
                binding?.attributeLayout?.transparency?.text = "$value%"
                // Percent to stored alpha, inverted so a higher percent means more see-through:
                // 40% gives 255 - 102 = 153. This truncates toward zero, and the reverse in
                // initViews rounds to the nearest percent.
                val alpha = 255 - (value * 2.55).toInt()
                attributeListener?.onTransparencyChanged(alpha)
                when (promptMode) {
                    1 -> {
                        recordingModeAttribute.transparency = alpha
                    }

                    2 -> {
                        promptModeAttribute.transparency = alpha
                    }

                    else -> {
                        floatModeAttribute.transparency = alpha
                    }
                }
            }
            // During a drag only the label changes. The listener and bean are updated once, in
            // onStopTrackingTouch.
            R.id.scroll_speed_seek_bar -> {
                val speed = when (value) {
                    0 -> 10
                    90 -> 100
                    else -> value
                }
                binding?.attributeLayout?.scrollSpeed?.text=speed.toString()
            }
        }
    }

    /**
     * Only the speed bar reports the start of a drag.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        if (seekBar?.id == R.id.scroll_speed_seek_bar) {
            attributeListener?.onScrollTouchStart()
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        if (seekBar?.id == R.id.scroll_speed_seek_bar) {
            // The mapped speed goes to the listener and the raw progress goes to the bean:
            // progress 90 sends 100 and stores 90, and progress 0 sends 10 and stores 0.
            val speed = when (seekBar.progress) {
                0 -> 10
                90 -> 100
                else -> seekBar.progress
            }
            binding?.attributeLayout?.scrollSpeed?.text = speed.toString()
            attributeListener?.onScrollSpeedChanged(speed)
            when (promptMode) {
                1 -> {
                    recordingModeAttribute.scrollSpeed = seekBar.progress
                }

                2 -> {
                    promptModeAttribute.scrollSpeed = seekBar.progress
                }

                else -> {
                    floatModeAttribute.scrollSpeed = seekBar.progress
                }
            }
        }
    }

    /**
     * Only the beans' flags change; rows that are already shown update at the next setList.
     */
    fun setCurrentDeskEditionData(data: DeskEditionBean?) {
        currentDeskEdition = data
        updateUsingState()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_prompt_set_up
    }

    /**
     * Null data keeps the current list but still resets it on the adapter. Before onCreate the
     * adapter is null, so the list is only stored and shown later by initDeskEditionList.
     */
    fun setDeskEditionList(data: List<DeskEditionBean>?) {
        data?.let {
            deskEditionList.clear()
            deskEditionList.addAll(it)
            updateUsingState()
        }
        deskEditionAdapter?.setList(deskEditionList)
    }

    /**
     * Shows the folder items and refreshes the back button, which becomes visible only on tab 1
     * once onItemChildClick has recorded a folder id.
     */
    fun setFolderDeskEditionList(data: List<DeskEditionBean>?) {
        data?.let {
            folderDeskEditionList.clear()
            folderDeskEditionList.addAll(it)
            updateUsingState()
        }
        deskEditionAdapter?.setList(folderDeskEditionList)
        updateResetVisibility()
    }

    fun setOnAttributeChangeListener(listener: OnAttributeChangeListener?) {
        attributeListener = listener
    }

    fun setOnDeskEditionClickListener(listener: OnDeskEditionClickListener?) {
        deskEditionListener = listener
    }

    /**
     * Must be called before the popup is created. initViews reads the mode only once, while the
     * edit handlers and onDismiss read it every time.
     */
    fun setPromptMode(mode: Int) {
        promptMode = mode
    }

    /**
     * onScrollTouchStart has an empty default, so only implementers that care about drag start
     * need to override it.
     */
    interface OnAttributeChangeListener {
        fun onScrollSpeedChanged(speed: Int)
        fun onFontSizeChanged(size: Int)
        fun onFontColorChanged(color: String)
        fun onTransparencyChanged(alpha: Int)
        fun onScrollTouchStart() {}
        fun onSave()
        fun onAiPromptChanged(enabled: Boolean)
    }

    /**
     * onDeskEditionSelected gets desk-edition-type items; onDeskEditionIdSelected gets only the id
     * of any other type.
     */
    interface OnDeskEditionClickListener {
        fun onDeskEditionSelected(data: DeskEditionBean)
        fun onDeskEditionIdSelected(id: Long)
    }
}
