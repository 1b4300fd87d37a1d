/*
 * One product entry with id, image, name and costPrice kept as text.
 */
package com.lorvalor.shopstore.ui.model

data class HomeHotBean(
    val id: Int,
    val image: String,
    val name: String,
    val costPrice: String
)
