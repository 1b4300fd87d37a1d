package com.lorvalor.shopstore.ui

/**
 * Asks MainActivity to switch to the bottom tab at index.
 */
class MainChangeTab(val index: Int)
