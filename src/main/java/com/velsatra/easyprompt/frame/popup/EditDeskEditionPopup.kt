/*
 * A bottom sheet that offers move-to-folder, edit and delete for a desk edition item, and reports
 * the chosen action to one listener as an integer code from the companion object. onCreate binds
 * the layout, wires every row to the shared onClick and then reapplies the stored desk-edition
 * flag. Because of that, the flag and the listener can both be set before the popup is shown.
 */
package com.velsatra.easyprompt.frame.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.databinding.XpopupEditDeskEditionBinding
import me.charity.core.aop.SingleClick

class EditDeskEditionPopup(context: Context) : BottomPopupView(context), View.OnClickListener {
    private var binding: XpopupEditDeskEditionBinding? = null
    private var onItemClickListener: OnEditActionListener? = null

    override fun onCreate() {
        super.onCreate()
        binding = XpopupEditDeskEditionBinding.bind(popupImplView)
        binding?.apply {
            moveToFolder.setOnClickListener(this@EditDeskEditionPopup)
            edit.setOnClickListener(this@EditDeskEditionPopup)
            delete.setOnClickListener(this@EditDeskEditionPopup)
            closeDialog.setOnClickListener(this@EditDeskEditionPopup)
        }
        setDeskEditionType(deskEditionType)
    }

    @SingleClick
    override fun onClick(v: View?) {
        // Dismissal happens before the listener runs, for every wired view. closeDialog matches no
        // branch below, so tapping it only dismisses.
        dismiss()
        // A null view also matches no branch and only dismisses.
        when (v?.id) {
            R.id.move_to_folder -> {
                onItemClickListener?.onAction(ACTION_MOVE_TO_FOLDER)
            }

            R.id.edit -> {
                onItemClickListener?.onAction(ACTION_EDIT)
            }

            R.id.del -> {
                onItemClickListener?.onAction(ACTION_DELETE)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener on destroy means this instance needs a new listener before it is
        // shown again.
        setOnItemClickListener(null)
    }

    /**
     * True hides the move-to-folder row and its divider. The views change only once onCreate has
     * bound them; before that, only the field is set, and onCreate applies it.
     */
    fun setDeskEditionType(deskEditionType: Boolean) {
        this.deskEditionType = deskEditionType
        binding?.apply {
            moveToFolder.visibility = if (deskEditionType) GONE else VISIBLE
            bottomLine.visibility = if (deskEditionType) GONE else VISIBLE
        }
    }

    fun setOnItemClickListener(listener: OnEditActionListener?) {
        this.onItemClickListener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_edit_desk_edition
    /**
     * The flag is stored so that a value set before onCreate survives until the views are bound.
     * The default false leaves the move-to-folder row and divider visible.
     */
    private var deskEditionType = false

    /**
     * The popup is already dismissing when onAction is called.
     */
    fun interface OnEditActionListener {
        fun onAction(action: Int)
    }


    /**
     * These are the action codes handed to onAction: 1 for move to folder, 2 for edit and 3 for
     * delete.
     */
    companion object {
        const val ACTION_MOVE_TO_FOLDER = 1
        const val ACTION_EDIT = 2
        const val ACTION_DELETE = 3
    }

}
