package com.lorvalor.shopstore.ui.model

/**
 * Tells WXEntryActivity which page started the WeChat authorisation.
 */
class WXLoginFromEvent(val from: String)
