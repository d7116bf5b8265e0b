/*
 * Shows the result of a task payment, chosen by the "status" argument read in onCreate, and offers
 * a link to the task records. Only the exact value "success" gets the success icon with 20dp
 * padding. Any other value, including a missing argument, gets the failure icon with 9dp padding.
 */
package com.velsatra.easyprompt.home.fragment.pay

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.databinding.FragmentTaskPayStatusBinding
import me.charity.core.aop.SingleClick
import me.charity.core.base.fragment.BaseViewFragment

@Route(path = "/home/TaskPayStatusFragment")
class TaskPayStatusFragment : BaseViewFragment<FragmentTaskPayStatusBinding>() {

    /**
     * Set only in onCreate and read once when the view is built, so changing it later would not
     * redraw the icon.
     */
    private var status: String? = null

    companion object {
        @JvmStatic
        fun newInstance() = TaskPayStatusFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { status = it.getString("status") }
    }

    override fun isCustomLayout() = !super.isCustomLayout()

    override fun onAfterViewCreated() {
        mImmersionBar.titleBar(mBinding.titleBar).statusBarDarkFont(true).init()
        mBinding.titleBar.setOnTitleBarListener(this)

        if (status == "success") {
            mBinding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_task_pay_success,
                0,
                0
            )
            mBinding.tvStatus.compoundDrawablePadding =
                resources.getDimensionPixelSize(R.dimen.dp_20)
        } else {
            mBinding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_task_pay_failure,
                0,
                0)
            mBinding.tvStatus.compoundDrawablePadding =
                resources.getDimensionPixelSize(R.dimen.dp_9)
        }

        setClickListeners(mBinding.tvRecord)
    }

    @SingleClick
    override fun onClick(v: View) {
        when(v.id) {
            R.id.tv_record -> {
                // Opens TaskFragment with index 1 and then pops this status page.
                navigateToWithBundle("/home/TaskFragment", bundleOf("index" to 1))
                pop()
            }
        }
    }
}
