/*
 * Keeps the goods-detail fragment's selected address in step with the address picker: a picked
 * address replaces the selection and is redrawn, and deleting the selected address clears it.
 */
package com.evvivo.wcbjdcoupon.ui.ziying.fragment

import com.evvivo.wcbjdcoupon.bean.ziying.AddressBean

class AddressSelectCallback(
    private val fragment: ZiyingGoodsDetailFragment,
    private val paymentDialog: AddressSelecteFragment
) : AddressSelecteFragment.OnAddAddressClickListener {

    override fun onAddClick(dataDTO: AddressBean.DataDTO?) {
        if(dataDTO != null){
            fragment.selectAddress = dataDTO
            fragment.refrenshAddressView(fragment.selectAddress)
        }else {
            // A null pick only matters when nothing is selected yet: then the picker closes and
            // the default address is fetched instead.
            if (fragment.selectAddress == null) {
                paymentDialog.dismiss()
                fragment.getdefaultAddress()
            }
        }
    }

    override fun onDelAddress(id: String?) {
        if (fragment.selectAddress?.id == id) {
            fragment.selectAddress = null;
            fragment.refrenshAddressView(fragment.selectAddress)
        }
    }
}
