package com.lorvalor.shopstore.http.api

import com.hjq.http.config.IRequestApi

/**
 * Confirms receipt of an order; its id goes only into the path (transient keeps it out of the query).
 */
class ConfirmReceiptApi(@Transient private val id: String) : IRequestApi {
    /**
     * The path is relative to the base URL; an id of 12 gives qwk/orders/confirmReceipt/12.
     */
    override fun getApi(): String = "qwk/orders/confirmReceipt/$id"
}
