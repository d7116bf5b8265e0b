/*
 * Filling the inputs, counting characters and wiring the three buttons all happen once the view
 * exists. Clicks lead to saving or to voice input. The recognizer's callbacks rewrite the content
 * field from spokenBase, and the listening flag decides which voice button shows. Saving hands the
 * text to the presenter: one call edits the routed script, the other adds a new one. Its
 * onRecordAdded and onRecordSaved callbacks both close the page through finishWithResult. The
 * recognizer lives only with the view and is released in onDestroyView.
 */
package com.velsatra.easyprompt.edition.fragment

import android.Manifest
import android.app.Activity
import android.view.View
import androidx.core.widget.doAfterTextChanged
import app.desk.DeskRecordContract
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.DeskEditionBean
import com.velsatra.easyprompt.databinding.FragmentEditDeskEditionBinding
import com.velsatra.easyprompt.edition.presenter.DeskEditPresenter
import com.velsatra.easyprompt.frame.recognizer.Recognizer
import com.velsatra.easyprompt.frame.recognizer.RecognizerResult
import com.velsatra.easyprompt.frame.recognizer.listener.RecognizerListener
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.Permissions
import me.charity.core.aop.SingleClick

/**
 * Writes a script: with a routed "bean" the script is edited in place, otherwise a new one is stored in the
 * folder "folderId" (0 = top level). The content can be typed or spoken: voice input appends what the
 * recognizer hears to the content. A stored script ends the page with RESULT_OK, which the opener (desk list,
 * folder, main page) answers by reloading its list.
 */
@AndroidEntryPoint
@Route(path = "/edition/EditDeskEditionFragment")
class EditDeskEditionFragment :
    Hilt_EditDeskEditionFragment<FragmentEditDeskEditionBinding, DeskRecordContract.View, DeskEditPresenter>(),
    DeskRecordContract.View, RecognizerListener {

    /**
     * Set by the autowired helper from the "bean" argument. Null means a new script; it picks both
     * the title text and which presenter call saving makes.
     */
    @JvmField
    @Autowired(name = "bean")
    var deskEdition: DeskEditionBean? = null

    /**
     * Read only when deskEdition is null, as the folder for the new script.
     */
    @JvmField
    @Autowired(name = "folderId")
    var folderId: Long = 0

    /**
     * Created on the first start, reused for later ones, and released and cleared with the view.
     */
    private var recognizer: Recognizer? = null
    /**
     * Changed only by startVoiceRecognizer and stopVoiceRecognizer, including the stop on a
     * recognizer error. It picks which of the two voice buttons is visible.
     */
    private var listening = false

    // The content as it was when the current utterance began; partial results are shown after it.
    private var spokenBase = ""

    override fun getTitleText(): String = if (deskEdition == null) "新建台本" else "编辑台本"

    override fun onAfterViewCreated() {
        deskEdition?.let {
            mBinding.deskEditionTitleInput.setText(it.title)
            mBinding.deskEditionContentInput.setText(it.content)
        }
        // The watcher is attached after the routed text is set, so the explicit call below is what
        // counts the prefilled content.
        mBinding.deskEditionContentInput.doAfterTextChanged { updateInputCount() }
        updateInputCount()
        updateVoiceUi()
        setClickListeners(mBinding.save, mBinding.voiceInputOpen, mBinding.voiceInputOn)
    }

    private fun updateInputCount() {
        // Counts characters of the content only. For example, "你好" shows "2字", and a null text
        // shows "0字".
        mBinding.inputCount.text = "${mBinding.deskEditionContentInput.text?.length ?: 0}字"
    }

    /** voice_input_open starts listening; voice_input_on is shown while listening and stops it. */
    private fun updateVoiceUi() {
        mBinding.voiceInputOpen.visibility = if (listening) View.GONE else View.VISIBLE
        mBinding.voiceInputOn.visibility = if (listening) View.VISIBLE else View.GONE
    }

    @Permissions(Manifest.permission.RECORD_AUDIO)
    private fun startVoiceRecognizer() {
        KeyboardUtils.hideSoftInput(mBinding.deskEditionContentInput)
        // Snapshot of the content before listening. If it is "Hello " and partials "wor" then
        // "world" arrive, the field shows "Hello wor" then "Hello world", never "Hello worworld".
        spokenBase = mBinding.deskEditionContentInput.text?.toString().orEmpty()
        if (recognizer == null) {
            recognizer = Recognizer(requireContext(), this)
        }
        recognizer?.start()
        listening = true
        updateVoiceUi()
    }

    private fun stopVoiceRecognizer() {
        recognizer?.stop()
        listening = false
        updateVoiceUi()
    }

    private fun showSpoken(results: List<String>) {
        // Recognizer always passes a one-element list, so this is just that utterance's text
        // appended to the base.
        val text = spokenBase + results.joinToString("")
        mBinding.deskEditionContentInput.setText(text)
        // Keeps the cursor at the end after the whole text is replaced.
        mBinding.deskEditionContentInput.setSelection(text.length)
    }

    override fun onPartialResult(results: List<String>, result: RecognizerResult) {
        showSpoken(results)
    }

    override fun onFinalResult(results: List<String>, result: RecognizerResult) {
        showSpoken(results)
        // Moves the base past the finished utterance, so the next utterance is appended after it
        // instead of replacing it.
        spokenBase = mBinding.deskEditionContentInput.text?.toString().orEmpty()
    }

    /**
     * Resets the voice buttons to the start state before showing the engine's message.
     */
    override fun onRecognizerError(code: Int, subCode: Int, descMessage: String, result: RecognizerResult) {
        stopVoiceRecognizer()
        showToast(descMessage)
    }

    @SingleClick
    private fun saveDeskEdition() {
        // Listening ends and the voice buttons reset before the content is read for saving.
        if (listening) stopVoiceRecognizer()
        val title = mBinding.deskEditionTitleInput.text?.toString()
        val content = mBinding.deskEditionContentInput.text?.toString().orEmpty()
        // Copied to a local so the null check smart-casts; the title may be null, while the
        // content falls back to an empty string.
        val bean = deskEdition
        if (bean != null) {
            mPresenter.saveRecord(bean.id, title, content)
        } else {
            mPresenter.loadRecord(folderId, title, content)
        }
    }

    override fun onRecordAdded() {
        finishWithResult()
    }

    override fun onRecordSaved() {
        finishWithResult()
    }

    /**
     * The RESULT_OK is set before pop closes the page, which is what makes the opener reload its
     * list.
     */
    private fun finishWithResult() {
        showToast("保存成功")
        KeyboardUtils.hideSoftInput(mBinding.deskEditionContentInput)
        setFragmentResult(Activity.RESULT_OK, null)
        pop()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.save -> saveDeskEdition()
            R.id.voice_input_open -> startVoiceRecognizer()
            R.id.voice_input_on -> stopVoiceRecognizer()
        }
    }

    override fun onDestroyView() {
        // The engine is freed and listening cleared here, so a view created again for this
        // fragment starts with the start button and a fresh recognizer.
        recognizer?.release()
        recognizer = null
        listening = false
        super.onDestroyView()
    }
}
