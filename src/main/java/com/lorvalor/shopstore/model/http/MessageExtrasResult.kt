package com.lorvalor.shopstore.model.http

/**
 * Extras of a push notification; type "1" is a system notice with the given id.
 */
data class MessageExtrasResult(
    val type: String,
    val id: String
)
