/*
 * Response data holding a single url string.
 */
package com.lorvalor.shopstore.ui.model

data class AssistanceUrlResult(
    val url: String
)
