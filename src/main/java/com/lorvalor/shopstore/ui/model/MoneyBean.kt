package com.lorvalor.shopstore.ui.model

/**
 * One balance of the user: type 1 points, 2 diamonds, 3 gold coins.
 */
data class MoneyBean(
    val type: Int,
    val total: String
)
