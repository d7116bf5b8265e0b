/*
 * Shows the desk script list through BaseMultiItemQuickAdapter, which inflates the folder layout
 * for item type 2 and the script layout for type 1. Taps on the start and more buttons go to the
 * adapter's child click listener.
 */
package com.velsatra.easyprompt.edition.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.DeskEditionBean
import javax.inject.Inject

/**
 *    desc   : 展示桌面脚本列表
 */
public class DeskEditionAdapter @Inject constructor() :
    BaseMultiItemQuickAdapter<DeskEditionBean, BaseViewHolder>() {

    init {
        //绑定 item类型视图
        addItemType(2, R.layout.item_desk_folder);  //文件夹视图
        addItemType(1, R.layout.item_desk_edition);//编辑版本视图

        // 设置子视图Click事件
        addChildClickViewIds(R.id.start_prompt, R.id.desk_edition_more)
    }

    override fun convert(holder: BaseViewHolder, item: DeskEditionBean) {
        // Folder rows show only title and time; script rows add the content, and both layouts
        // reuse the desk_edition_time id.
        if (item.type_status == DeskEditionBean.DESK_FOLDER) {
            holder.setText(R.id.desk_folder_name, item.title)
                .setText(R.id.desk_edition_time, item.createtime_text);
        } else {
            holder.setText(R.id.desk_edition_name, item.title)
                .setText(R.id.desk_edition_content, item.content)
                .setText(R.id.desk_edition_time, item.createtime_text);
        }

    }
}
