/*
 * Login result carrying only the token string.
 */
package com.lorvalor.shopstore.ui.model

data class LoginBean(
    val token: String
)
