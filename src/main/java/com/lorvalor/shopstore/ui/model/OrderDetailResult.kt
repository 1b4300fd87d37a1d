/*
 * Detail of one order with nested goods id, delivery address and optional logistics. Prices,
 * integral and times are kept as strings, and sendTime, receivingTime and logistics may be null.
 */
package com.lorvalor.shopstore.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class OrderDetailResult(
    val id: Int,
    val status: Int,
    val goodsType: Int,
    val goods: Goods,
    val integral: String,
    val createdTime: String,
    val sendTime: String?,
    val receivingTime: String?,
    val goodsImage: String,
    val goodsName: String,
    val price: String,
    val orderNumber: String,
    val quantity: Int,
    val takeDeliveryAddress: TakeDeliveryAddress,
    val logistics: Logistics?
) {
    data class Goods(
        val id: Int
    )

    /**
     * Component order is what OrderDetailActivity destructures: area, address, consignee, phone.
     */
    data class TakeDeliveryAddress(
        val area: String?,
        val address: String?,
        val consignee: String,
        val phone: String
    )

    @Parcelize
    data class Logistics(
        val consigneeAddress: String,
        val consigneePhone: String,
        val expressCode: String,
        val expressCompanyLogo: String,
        val expressCompanyName: String,
        val goodsName: String,
        val id: Int,
        val orderNumber: String,
        val trackingNumber: String
    ) : Parcelable
}
