package com.lorvalor.shopstore.ui.model

/**
 * Result of getAssetsDetailList; no caller reads its content.
 */
class AssetsDetailResult
