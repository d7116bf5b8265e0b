/*
 * Shows one HTML page, either a common-problem answer or one of several agreement and rule texts,
 * chosen by the routed richTextDetailsType. onCreate sets the title and shows a skeleton, then
 * asks the presenter for data or renders the routed text at once. The view callbacks
 * showProblemDetail and showConfig render the HTML and hide the skeleton.
 */
package com.velsatra.easyprompt.mine.fragment

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.CommonProblemBean
import com.velsatra.easyprompt.bean.ConfigItemBean
import com.velsatra.easyprompt.databinding.ActivityRichTextBinding
import com.velsatra.easyprompt.mine.presenter.CommonProblemPresenter
import app.contract.HelpContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.frame.skeleton.SkeletonBuilder
import me.charity.core.frame.skeleton.SkeletonScreen

@Route(path = "/mine/RichTextFragment")
@AndroidEntryPoint
class RichTextActivity : Hilt_RichTextActivity<ActivityRichTextBinding, HelpContract.HelpView, CommonProblemPresenter>(), HelpContract.HelpView {

    /**
     * Picks both the title and the content source: 1 is a problem detail, 2 to 7 are fields of the
     * config bean and 8 is the routed text. Any other value gives an empty title and a skeleton
     * that nothing here hides.
     */
    @Autowired(name = "richTextDetailsType")
    @JvmField
    var richTextDetailsType: Int = 1

    @Autowired(name = "text")
    @JvmField
    var mText: String? = null

    /**
     * Read only for type 1, where it is passed to loadProblemDetail; if the route omits it, the
     * default 0 is sent as is.
     */
    @Autowired(name = "detailsId")
    @JvmField
    var detailsId: Long = 0

    private lateinit var mSkeleton: SkeletonScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mImmersionBar.run {
            statusBarColor(R.color.c_f2f6fa)
            init()
        }
        titleBar?.setBackgroundColor(ColorUtils.getColor(R.color.c_f2f6fa))
        mBinding.richTextView.setBackgroundColor(ColorUtils.getColor(R.color.c_f2f6fa))
        titleBar?.setTitle(
            when (richTextDetailsType) {
                1 -> "常见问题"
                2 -> "用户协议"
                3 -> "隐私声明"
                4 -> "会员服务协议"
                5 -> "自动续费服务规则"
                6 -> "易提词粉丝拼团协议"
                7 -> "易提词粉丝拼团规则"
                8 -> "易提词任务协议"
                else -> ""
            }
        )
        // Built before the presenter calls below, because both view callbacks hide it and the
        // lateinit must already be set by then.
        mSkeleton = SkeletonBuilder.bind(mBinding.root)
            .load(R.layout.skeleton_rich_text)
            .show()
        when (richTextDetailsType) {
            1 -> {
                mPresenter.loadProblemDetail(detailsId)
            }
            2,
            3,
            4,
            5,
            6,
            7 -> {
                mPresenter.loadProblems()
            }
            // Type 8 makes no request: the routed text is rendered and the skeleton hidden without
            // waiting for the presenter.
            8 -> {
                mBinding.richTextView.setHtml(mText)
                mSkeleton.hide()
            }
        }
    }

    override fun showProblemDetail(bean: CommonProblemBean?) {
        // A null bean skips both rendering and hiding, so the skeleton stays on screen.
        bean?.run {
            mBinding.richTextView.setHtml(content)
            mSkeleton.hide()
        }
    }

    override fun showConfig(bean: ConfigItemBean?) {
        bean?.run {
            // One config bean carries every agreement text and the type picks the field; for
            // example, type 4 shows user_fwxy. Type 1 or 8 matches no branch, but the skeleton is
            // still hidden.
            when (richTextDetailsType) {
                2 -> mBinding.richTextView.setHtml(user_xy)
                3 -> mBinding.richTextView.setHtml(user_yssm)
                4 -> mBinding.richTextView.setHtml(user_fwxy)
                5 -> mBinding.richTextView.setHtml(zdffgz)
                6 -> mBinding.richTextView.setHtml(sendgroup_xy)
                7 -> mBinding.richTextView.setHtml(sendgroup_gz)
            }
            mSkeleton.hide()
        }
    }
}
