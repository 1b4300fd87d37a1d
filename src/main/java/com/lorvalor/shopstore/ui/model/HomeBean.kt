/*
 * Home page data: three image lists, each entry holding only an image URL.
 */
package com.lorvalor.shopstore.ui.model

data class HomeBean(
    val carousel: List<CarouselDTO>,
    val fineSelection: List<CarouselDTO>,
    val welfare: List<CarouselDTO>
) {
    data class CarouselDTO(
        val imgUrl: String
    )
}
