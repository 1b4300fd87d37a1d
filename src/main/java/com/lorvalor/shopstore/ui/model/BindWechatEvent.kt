package com.lorvalor.shopstore.ui.model

/**
 * Carries the WeChat auth code for binding the account.
 */
class BindWechatEvent(val code: String)
