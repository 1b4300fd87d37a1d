package com.lorvalor.shopstore.ui.model

/**
 * orderInfo is the signed order string handed to Alipay's PayTask.
 */
data class CashPurchaseResult(
    val orderInfo: String
)
