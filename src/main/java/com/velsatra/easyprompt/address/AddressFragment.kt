/*
 * Shows the user's addresses and lets them pick, edit, delete or add one. onAfterViewCreated wires
 * the title bar, adapter, empty view and click listeners, then asks the presenter for the list,
 * which comes back through showAddressList. Picking an address posts it on EventBus and closes the
 * screen. Editing and adding both open the edit screen with request code 1000, and a RESULT_OK
 * result under that code resets to page 1 and reloads. Deleting asks for confirmation, then tells
 * the presenter and drops the row locally.
 */
package com.velsatra.easyprompt.address

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.address.adapter.AddressAdapter
import com.velsatra.easyprompt.address.presenter.AddressPresenter
import com.velsatra.easyprompt.bean.AddressBean
import com.velsatra.easyprompt.bean.AddressListBean
import com.velsatra.easyprompt.bean.DistrictBean
import com.velsatra.easyprompt.databinding.FragmentAddressBinding
import com.velsatra.easyprompt.databinding.ItemDefaultEmptyBinding
import com.velsatra.easyprompt.frame.popup.MessagePopup
import com.velsatra.easyprompt.util.PopupHelper
import app.address.AddressContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import me.charity.core.aop.SingleClick
import me.charity.core.util.ImageLoader
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
@Route(path = "/address/AddressFragment")
class AddressFragment : Hilt_AddressFragment<FragmentAddressBinding, AddressContract.View, AddressPresenter>(),
    AddressContract.View {

    @Inject
    lateinit var mAdapter: AddressAdapter

    companion object {

        @JvmStatic
        fun newInstance(): AddressFragment = AddressFragment()
    }

    /**
     * Returns the opposite of the base class default, whatever that default is.
     */
    override fun isCustomLayout(): Boolean = super.isCustomLayout().not()

    override fun onAfterViewCreated() {
        mBinding.apply {
            mImmersionBar.titleBar(titleBar).statusBarDarkFont(true).init()
            titleBar.setOnTitleBarListener(this@AddressFragment)
            recyclerView.adapter = mAdapter
            // Inflated against recyclerView with attachToRoot false, so it gets RecyclerView
            // layout params but is left for the adapter to place as its empty view.
            val itemBinding =
                ItemDefaultEmptyBinding.bind(
                    layoutInflater.inflate(
                        R.layout.item_default_empty,
                        recyclerView, false
                    )
                )
            itemBinding.apply {
                ImageLoader.loadInto(R.drawable.ic_video_material_list_empty, this.emptyImage)
                this.emptyContent.text = "暂无地址数据..."
            }
            // The adapter shows this view whenever its data list is empty, for example before the
            // first load or after the last row is deleted.
            mAdapter.setEmptyView(itemBinding.root)
            mAdapter.setOnItemChildClickListener { _, view, i -> onItemChildClick(view, i) }
            setClickListeners(submitText)

        }
        loadData()
    }

    @SingleClick
    private fun onItemChildClick(view: View, position: Int) {
        // The position indexes the adapter data directly, and the cast assumes every row is an
        // AddressBean.
        val item = mAdapter.data[position] as AddressBean
        when (view.id) {
            R.id.cl_container -> {
                // The chosen address goes to any subscriber on the default bus before this
                // fragment is popped.
                EventBus.getDefault().post(item)
                pop()
            }
            R.id.tv_edit -> {
                // Uses the same request code as adding, so onFragmentResult reloads after either
                // one.
                navigateForResultWithBundle(
                    "/address/EditAddressFragment",
                    bundleOf("address_id" to item.id),
                    requestCode = 1000
                )
            }
            R.id.tv_delete -> {
                showDeleteConfirm(position)
            }
            else -> {

            }
        }
    }

    /**
     * The item is looked up by position when the user confirms, not when the dialog opens.
     */
    private fun showDeleteConfirm(position: Int) {
        val popup = MessagePopup(requireActivity())
        popup.setOnMessagePopupClickListener(object : MessagePopup.OnMessageClickListener {
            override fun onConfirm() {
                // The presenter is called, and the row is removed at once without waiting for the
                // presenter's reply.
                mPresenter.deleteAddress((mAdapter.data[position] as AddressBean).id)
                mAdapter.removeAt(position)
            }
        })
        popup.setMessageContent("确认要删除该地址吗？")
        PopupHelper.showPopupAnimated(requireActivity(), popup, true)
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_submit -> {
                navigateForResult("/address/EditAddressFragment", requestCode = 1000)
            }
            else -> {

            }
        }
    }


    override fun hideLoading2() {

    }

    override fun showAddressList(bean: AddressListBean) {
        // Replaces the whole list rather than appending to it, so each load shows only the page
        // just fetched.
        mAdapter.setList(bean.data)
    }

    override fun showAddress(bean: AddressBean) {

    }

    override fun showDistricts(list: List<DistrictBean>) {

    }

    override fun showAddressSaved() {

    }

    override fun showEditSuccess() {

    }

    private fun loadData() {
        // Passes the current page and 100 to the presenter; the list arrives later through
        // showAddressList.
        mPresenter.loadAddressList(getPage(), 100)
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        when (requestCode) {
            1000 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // Resetting to page 1 first makes the reload start from the top after an
                        // add or edit succeeds.
                        setPage(1)
                        loadData()
                    }
                    else -> {

                    }
                }
            }
            else -> {

            }
        }
    }

}
