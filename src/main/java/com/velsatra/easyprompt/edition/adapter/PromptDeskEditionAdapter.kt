/*
 * Lists folders and desk scripts in the prompt page's script picker, with a button on each script
 * row that marks which one is in use. A full bind fills the whole row, while a bind carrying
 * PAYLOAD_SWITCH redraws only that button, so a caller can flip the in-use state without rebinding
 * the row.
 */
package com.velsatra.easyprompt.edition.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.DeskEditionBean

/**
 *    desc   : 提词页-桌面脚本
 */
public class PromptDeskEditionAdapter: BaseMultiItemQuickAdapter<DeskEditionBean, BaseViewHolder>() {

    init {
        //绑定 item类型视图
        addItemType(2, R.layout.item_prompt_folder);
        addItemType(1, R.layout.item_prompt_desk_edition);

        // 设置子视图Click事件
        addChildClickViewIds(R.id.open_desk_folder,R.id.using_switch)

    }

    override fun convert(holder: BaseViewHolder, item: DeskEditionBean) {
        if (item.type_status == DeskEditionBean.DESK_FOLDER) {
            holder.setText(R.id.folder_name, item.title);
        } else {
            // The script in use shows 使用 with its button disabled, and any other shows 切换 and
            // stays tappable, so the current script cannot be switched to again.
            holder.setText(R.id.desk_edition_name, item.title)
                .setText(R.id.using_switch,if (item.isUsing)"使用" else "切换")
                .setEnabled(R.id.using_switch,!item.isUsing)
        }
    }

    /**
     * 按payload局部刷新脚本的使用状态
     */
    override fun convert(holder: BaseViewHolder, item: DeskEditionBean, payloads: List<Any>) {
        payloads.forEach {
            when(it){
                PAYLOAD_SWITCH->{
                    if (item.type_status == DeskEditionBean.DESK_EDITION) {
                        holder.setText(R.id.using_switch,if (item.isUsing)"使用" else "切换")
                            .setEnabled(R.id.using_switch,!item.isUsing)
                    }
                }
            }
        }
    }

    companion object{
        const val PAYLOAD_SWITCH = 100
    }
}
