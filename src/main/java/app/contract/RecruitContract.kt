package app.contract

import mvp.BasePresenter2
import mvp.BaseView
import com.velsatra.easyprompt.bean.RecruitPartnerBean

/**
 * 招募合伙人合同
 * 包含招募信息展示和申请功能
 */
class RecruitContract {

    /**
     * 招募视图接口
     * 处理招募信息显示回调
     */
    interface RecruitView : BaseView {
        /**
         * 显示招募合伙人信息
         * @param partner 招募信息
         */
        fun showRecruitPartner(partner: RecruitPartnerBean?)
    }

    /**
     * 招募数据层接口
     * 负责处理招募申请
     */
    interface RecruitPresenter : BasePresenter2<RecruitView> {
        /**
         * 申请招募
         */
        fun applyRecruit()
    }
}
