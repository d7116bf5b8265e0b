/*
 * Binds each common-problem item to a row that shows its title and hides the divider under the
 * last row.
 */
package com.velsatra.easyprompt.mine.adapter

import android.view.View
import com.velsatra.easyprompt.bean.CommonProblemBean
import com.velsatra.easyprompt.databinding.ItemCommonProblemBinding
import javax.inject.Inject
import me.charity.core.adapter.InnerBaseBindingQuickAdapter

class CommonProblemListAdapter @Inject constructor() : InnerBaseBindingQuickAdapter<CommonProblemBean, ItemCommonProblemBinding>() {

    override fun convertBinding(mBinding: ItemCommonProblemBinding, position: Int, item: CommonProblemBean) {
        mBinding.run {
            // With 3 items, position 2 gets INVISIBLE, which hides the line but keeps its space,
            // unlike GONE.
            itemLine.visibility = if (position == data.size - 1) View.INVISIBLE else View.VISIBLE
            problemTitle.text = item.title
        }
    }

}
