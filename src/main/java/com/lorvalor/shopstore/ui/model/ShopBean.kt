/*
 * One page of shop items: a total count plus rows, whose image and platformPrice may be null.
 */
package com.lorvalor.shopstore.ui.model

data class ShopBean(
    val total: Int,
    val rows: List<RowsDTO>
) {
    data class RowsDTO(
        val id: Int,
        val image: String?,
        val name: String,
        val platformPrice: String?
    )
}
