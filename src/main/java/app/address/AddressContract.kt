/*
 * Declares the contract between an address screen and its presenter. The View lists the callbacks
 * for a saved or edited address, one address, the address list and the districts, and the
 * Presenter, bound to that View through BasePresenter2, lists the requests: listing, district
 * loading, saving, detail, default flag and deletion.
 */
package app.address

import com.velsatra.easyprompt.bean.AddressBean
import com.velsatra.easyprompt.bean.AddressListBean
import com.velsatra.easyprompt.bean.DistrictBean
import mvp.BasePresenter2
import mvp.BaseView

class AddressContract {
    interface View : BaseView {
        fun showAddressSaved()

        fun showEditSuccess()

        fun showAddress(addressBean: AddressBean)

        fun showAddressList(addressList: AddressListBean)

        fun showDistricts(districtList: List<DistrictBean>)

        fun hideLoading2()
    }

    interface Presenter : BasePresenter2<View> {
        fun loadAddressList(type: Int, addressId: Int)

        fun loadDistricts()

        /**
         * Eight positional arguments, five of them Int, so swapped ids still compile; named
         * arguments keep them in order.
         */
        fun saveAddress(addressId: Int, provinceId: Int, cityId: Int, districtId: Int, name: String, phone: String, address: String, default: Int)

        fun loadAddressDetail(addressId: Int)

        /**
         * isDefault is an Int rather than a Boolean, like the default parameter of saveAddress.
         */
        fun setDefaultAddress(addressId: Int, isDefault: Int)

        fun deleteAddress(addressId: Int)
    }
}
