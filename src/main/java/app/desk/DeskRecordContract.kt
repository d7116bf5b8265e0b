package app.desk

import mvp.BasePresenter2
import mvp.BaseView

class DeskRecordContract {
    interface View : BaseView {
        /** A new script was stored (loadRecord). */
        fun onRecordAdded()

        /** An edited script was stored (saveRecord). */
        fun onRecordSaved()
    }

    interface Presenter : BasePresenter2<View> {
        /**
         * platformId is a nullable String here, unlike the Long that saveRecord takes.
         */
        fun loadRecord(cardNum: Long, platformId: String?, platformName: String?)

        fun saveRecord(platformId: Long, form: String?, deskInfo: String)
    }
}
