/*
 * Result holding a single uuid string.
 */
package com.lorvalor.shopstore.ui.model

data class SmsBean(
    val uuid: String
)
