package com.lorvalor.shopstore.ui.model

/**
 * Asset detail list parsed by Gson. Whether a row is a gain comes from addOrSubtract, not from the
 * sign of records.
 */
data class AssetsDetailFullResult2(
    val rows: List<Row>
) {
    /**
     * addOrSubtract 0 is a deduction of records, any other value a gain.
     */
    data class Row(
        val notes: String,
        val createdTime: String,
        val image: String?,
        val addOrSubtract: Int,
        val records: String
    )
}
