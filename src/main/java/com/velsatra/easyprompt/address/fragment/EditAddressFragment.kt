/*
 * Shows a form for creating or editing an address and hands it to AddressPresenter. onCreate reads
 * address_id from the arguments. Once the view is ready, initData asks for the region tree and,
 * when the id is above zero, for that address; showAddress then copies the address into the fields
 * and region ids. The region picker sets the same three ids from districtList, and submit
 * validates the form before calling saveAddress. When hideLoading2 is called, the fragment posts
 * an empty result with code -1 and closes itself.
 */
package com.velsatra.easyprompt.address.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.velsatra.easyprompt.R
import com.velsatra.easyprompt.bean.AddressBean
import com.velsatra.easyprompt.bean.AddressListBean
import com.velsatra.easyprompt.bean.DistrictBean
import com.velsatra.easyprompt.frame.popup.SelectAddressPopup
import com.velsatra.easyprompt.util.PopupHelper
import me.charity.core.aop.SingleClick
import dagger.hilt.android.AndroidEntryPoint
import app.address.AddressContract
import com.velsatra.easyprompt.address.presenter.AddressPresenter
import com.velsatra.easyprompt.databinding.FragmentEditAddressBinding

@AndroidEntryPoint
@SuppressLint("SetTextI18n")
@Route(path = "/address/EditAddressFragment")
class EditAddressFragment : AddressContract.View,
    Hilt_EditAddressFragment<FragmentEditAddressBinding, AddressContract.View, AddressPresenter>() {

    /**
     * 0 marks a new address. The value is passed unchanged to saveAddress, so 0 also reaches the
     * presenter.
     */
    private var addressId = 0
    /**
     * The region ids stay 0 until the picker or showAddress sets them, and submit refuses to save
     * while any of the three is 0.
     */
    private var provinceId = 0
    private var cityId = 0
    private var districtId = 0
    /**
     * Holds the region tree for the picker. It stays empty until showDistricts replaces it, so
     * opening the picker before then passes an empty list.
     */
    private var districtList: MutableList<DistrictBean> = mutableListOf()

    private fun showAddressPicker() {
        val context = requireActivity()
        val popup = SelectAddressPopup(context).apply {
            setList(districtList)
            // Writes the chosen ids into the fields that submit reads and shows the three names
            // joined by spaces.
            setOnCitySelectCallback { province, city, county ->
                provinceId = province.id
                cityId = city.id
                districtId = county.id
                mBinding.tvArea.text = province.name + " " + city.name + " " + county.name
            }
        }
        PopupHelper.showPopupAnimated(requireActivity(), popup, true)
    }

    override fun hideLoading2() {
        setFragmentResult(-1, bundleOf())
        pop()
    }

    override fun showAddressList(bean: AddressListBean) {

    }

    /**
     * Fills the form from a loaded address. is_default == 1 selects the switch, and any other
     * value clears it.
     */
    override fun showAddress(bean: AddressBean) {
        mBinding.apply {
            provinceId = bean.province_id
            cityId = bean.city_id
            districtId = bean.district_id
            etName.setText(bean.name)
            etPhone.setText(bean.mobile)
            tvArea.text = bean.province + " " + bean.city + " " + bean.district
            etAddress.setText(bean.detail)
            ivSwitch.isSelected = bean.is_default == 1
        }
    }

    override fun showAddressSaved() {

    }

    private fun initData() {
        mPresenter.loadDistricts()
        // Detail is loaded only for an existing address, so a new one with id 0 starts blank.
        if (addressId > 0){
            mPresenter.loadAddressDetail(addressId)
        }

    }

    override fun showEditSuccess() {

    }

    override fun showDistricts(list: List<DistrictBean>) {
        districtList = list.toMutableList()
    }


    override fun isCustomLayout(): Boolean {
        return !super.isCustomLayout()
    }

    override fun onAfterViewCreated() {
        mImmersionBar.titleBar(mBinding.titleBar).statusBarDarkFont(true).init()
        mBinding.titleBar.setOnTitleBarListener(this)
        setClickListeners(mBinding.tvArea, mBinding.ivSwitch, mBinding.tvSubmit)
        initData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // getInt returns 0 when the key is missing. A fragment opened without address_id, as
            // newInstance creates it, therefore edits a new address.
            addressId = this.getInt("address_id")
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_switch -> {
                // The switch's selected state itself holds the default flag, which submit sends as
                // 1 or 0.
                v.isSelected = !v.isSelected
            }
            R.id.tv_area -> {
                showAddressPicker()
            }
            R.id.tv_submit -> {
                // Checks run in the order name, phone, region, detail. The first failing check
                // shows a toast and returns without saving.
                val name = mBinding.etName.text.toString().trim()
                if (name.isEmpty()) {
                    ToastUtils.showShort("请填写收件人")
                    return
                }
                val phone = mBinding.etPhone.text.toString().trim()
                if (phone.isEmpty()) {
                    ToastUtils.showShort("请填写手机号码")
                    return
                }
                if (provinceId == 0 || cityId == 0 || districtId == 0) {
                    ToastUtils.showShort("请选择所在区域")
                    return
                }
                val address = mBinding.etAddress.text.toString().trim()
                if(address.isEmpty()){
                    ToastUtils.showShort("请填写详细地址")
                    return
                }
                val isDefault = if (mBinding.ivSwitch.isSelected) 1 else 0
                mPresenter.saveAddress(
                    addressId,
                    provinceId,
                    cityId,
                    districtId,
                    name,
                    phone,
                    address,
                    isDefault
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): EditAddressFragment {
            return EditAddressFragment()
        }
    }

}
