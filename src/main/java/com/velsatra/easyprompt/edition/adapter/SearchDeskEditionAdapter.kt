/*
 * Shows desk script search results with the same two layouts as the main desk list, but without
 * the more menu. Only the start button is registered for child clicks, which matches convert
 * hiding the more button.
 */
package com.velsatra.easyprompt.edition.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.DeskEditionBean
import javax.inject.Inject

/**
 *    desc   : 展示桌面脚本搜索列表
 */
public class SearchDeskEditionAdapter @Inject constructor() :
    BaseMultiItemQuickAdapter<DeskEditionBean, BaseViewHolder>() {

    init {
        //绑定 item类型视图
        addItemType(2, R.layout.item_desk_folder);
        addItemType(1, R.layout.item_desk_edition);

        // 设置子视图Click事件
        addChildClickViewIds(R.id.start_prompt)
    }

    override fun convert(holder: BaseViewHolder, item: DeskEditionBean) {
        // Hidden on every bind, because search results offer no more menu and its id is not
        // registered for child clicks.
        holder.setGone(R.id.desk_edition_more,true)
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
