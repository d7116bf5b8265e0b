/*
 * Fetches desk edition lists from /api/tb/getTbList and passes them to a DeskSortContract.View,
 * with a loading indicator shown for each request. Both methods send the same GET and differ only
 * in type_status and pid: 0 and 0 for the top level, 1 and id for the entries under one id. A
 * failed request reaches the view as a null list, so the view must accept null.
 */
package com.velsatra.easyprompt.edition.presenter

import app.desk.DeskSortContract
import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.DeskEditionBean
import mvp.BasePresenter
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp

class DeskEditionListPresenter @Inject constructor() :
    BasePresenter<DeskSortContract.View>(), DeskSortContract.Presenter {
    override fun loadDeskEditionList() {
        view.showLoading("请稍后...")
        RxHttp.get("/api/tb/getTbList")
            .add("type_status", 0)
            .add("pid", 0)
            .add("is_page", 2)
            .asList(DeskEditionBean::class.java)
            .life(view.lifecycleOwner).subscribe({ data ->
                view.hideLoading()
                view.showDeskEditions(data)
            }, { e ->
                view.hideLoading()
                // hideLoading is called on both paths, so the indicator is closed after either a
                // response or an error.
                view.showDeskEditions(null)
            })
    }

    override fun loadDeskEdition(id: Long) {
        view.showLoading("请稍后...")
        RxHttp.get("/api/tb/getTbList")
            .add("type_status", 1)
            .add("pid", id)
            .add("is_page", 2)
            .asList(DeskEditionBean::class.java)
            .life(view.lifecycleOwner).subscribe({ data ->
                view.hideLoading()
                view.showDeskEditionList(data)
            }, { e ->
                view.hideLoading()
                view.showDeskEditionList(null)
            })
    }

}
