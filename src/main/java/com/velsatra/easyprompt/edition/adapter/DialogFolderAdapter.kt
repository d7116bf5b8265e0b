/*
 * Lists desk editions by title in a dialog, with a divider under every row except the last.
 */
package com.velsatra.easyprompt.edition.adapter

import android.view.View
import com.velsatra.easyprompt.bean.DeskEditionBean
import com.velsatra.easyprompt.databinding.ItemDialogFolderBinding
import me.charity.core.adapter.InnerBaseBindingQuickAdapter

class DialogFolderAdapter : InnerBaseBindingQuickAdapter<DeskEditionBean, ItemDialogFolderBinding>() {

    /**
     * Both visibility branches are set so a recycled row never keeps a stale state; with three
     * items, only position 2 hides its divider.
     */
    override fun convertBinding(
        mBinding: ItemDialogFolderBinding,
        position: Int,
        item: DeskEditionBean
    ) {
        mBinding.folderName.text = item.title
        // The last item has no divider
        mBinding.itemDivider.visibility = if (position == data.size - 1) View.GONE else View.VISIBLE
    }
}
