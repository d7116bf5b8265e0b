/*
 * Sends the address requests with RxHttp and routes each result to the view. The six calls are
 * detail, paged list, districts, save, delete and set-default. Each builds one request, binds it
 * to view.lifecycleOwner and subscribes with a success handler and an error handler. Each handler
 * is a private method that makes one view call. Every error path turns the Throwable into text
 * with ApiErrors.getErrorMessage and passes it to showError. The presenter keeps no state of its
 * own and reads view while building each request.
 */
package com.velsatra.easyprompt.address.presenter

import mvp.BasePresenter
import com.rxjava.rxlife.life
import com.velsatra.easyprompt.bean.AddressBean
import com.velsatra.easyprompt.bean.AddressListBean
import com.velsatra.easyprompt.bean.DistrictBean
import app.address.AddressContract
import javax.inject.Inject
import me.charity.core.net.ApiErrors
import rxhttp.wrapper.param.RxHttp

class AddressPresenter @Inject constructor(
) : BasePresenter<AddressContract.View>(), AddressContract.Presenter {

    /**
     * Fetches one address by id with a GET query parameter; the parsed AddressBean reaches the
     * view through onDetailLoaded.
     */
    override fun loadAddressDetail(id: Int) {
        // life(view.lifecycleOwner) ties the subscription to the view's lifecycle, so it is
        // disposed when that lifecycle ends and no callback runs after that.
        RxHttp.get("/api/task/user_address_detail").add("id", id).asResponse(AddressBean::class.java)
                .life(view.lifecycleOwner)
                .subscribe({
                    this.onDetailLoaded(it)
                },{
                    this.onDetailError(it)
                })
    }

    /**
     * page and limit go out as form fields unchanged; the paging counters come back inside
     * AddressListBean for the view to use.
     */
    override fun loadAddressList(page: Int, limit: Int) {
        RxHttp.postForm("/api/task/user_address").add("page", page).add("limit", limit).asResponse(AddressListBean::class.java)
                .life(view.lifecycleOwner)
                .subscribe({
                    this.onListLoaded(it)
                },{
                    this.onListError(it)
                })
    }

    override fun loadDistricts() {
        // The body is parsed with asResponseList, so the handler receives a
        // MutableList<DistrictBean> rather than a single bean.
        RxHttp.get("/api/task/district").asResponseList(DistrictBean::class.java)
                .life(view.lifecycleOwner)
                .subscribe({
                    this.onDistrictsLoaded(it)
                },{
                    this.onDistrictsError(it)
                })
    }

    /**
     * One endpoint serves both new and existing addresses, and id decides which form is sent.
     */
    override fun saveAddress(id: Int, provinceId: Int, cityId: Int, districtId: Int, name: String, mobile: String, detail: String, isDefault: Int) {
        RxHttp.postForm("/api/task/user_address_save")
                .add("id", id, id > 0)
                .add("province_id", provinceId)
                .add("city_id", cityId)
                .add("district_id", districtId)
                .add("name", name)
                .add("mobile", mobile)
                .add("detail", detail)
                .add("is_default", isDefault)
                .asResponse(Any::class.java)
                .life(view.lifecycleOwner)
                .subscribe({
                    // Saving only calls hideLoading2 and ignores the body parsed as Any; it does
                    // not call showEditSuccess the way delete and set-default do.
                    this.onSaveSuccess()
                },{
                    this.onSaveError(it)
                })
    }

    override fun deleteAddress(id: Int) {
        RxHttp.get("/api/task/user_address_destroy").add("id", id).asResponse(Any::class.java)
                .life(view.lifecycleOwner)
                .subscribe({
                    this.onDeleteSuccess()
                },{
                    this.onDeleteError(it)
                })
    }

    override fun setDefaultAddress(id: Int, isDefault: Int) {
        RxHttp.postForm("/api/task/user_address_default").add("id", id).add("is_default", isDefault).asResponse(Any::class.java)
                .life(view.lifecycleOwner)
                .subscribe({
                    this.onSetDefaultSuccess()
                },{
                    this.onSetDefaultError(it)
                })
    }


    /**
     * Set-default and delete both end in showEditSuccess, so the view gets the same callback for
     * either action.
     */
    private fun onSetDefaultSuccess() {
        view.showEditSuccess()
    }

    private fun onSetDefaultError(e: Throwable) {
        view.showError(ApiErrors.getErrorMessage(e))
    }


    private fun onDeleteSuccess() {
        view.showEditSuccess()
    }

    private fun onDeleteError(e: Throwable) {
        view.showError(ApiErrors.getErrorMessage(e))
    }


    private fun onDetailLoaded(bean: AddressBean) {
        view.showAddress(bean)
    }

    private fun onDetailError(e: Throwable) {
        view.showError(ApiErrors.getErrorMessage(e))
    }


    private fun onListLoaded(bean: AddressListBean) {
        view.showAddressList(bean)
    }

    private fun onListError(e: Throwable) {
        view.showError(ApiErrors.getErrorMessage(e))
    }


    private fun onDistrictsLoaded(list: MutableList<DistrictBean>) {
        view.showDistricts(list)
    }

    private fun onDistrictsError(e: Throwable) {
        view.showError(ApiErrors.getErrorMessage(e))
    }

    private fun onSaveSuccess() {
        view.hideLoading2()
    }

    private fun onSaveError(e: Throwable) {
        view.showError(ApiErrors.getErrorMessage(e))
    }
}
