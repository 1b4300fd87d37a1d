/*
 * Request parameters for a cash purchase: goods id, quantity and tDAId, all integers.
 */
package com.lorvalor.shopstore.ui.model

data class CashPurchaseParam(
    val goodsId: Int,
    val quantity: Int,
    val tDAId: Int
)
