package com.lorvalor.shopstore.http.api

import com.hjq.http.config.IRequestApi

/**
 * Deletes an order; its id goes only into the path (transient keeps it out of the query).
 */
class DeleteOrderApi(@Transient private val id: String) : IRequestApi {
    /**
     * The path is relative to the base URL; an id of 12 gives qwk/orders/delete/12.
     */
    override fun getApi(): String = "qwk/orders/delete/$id"
}
