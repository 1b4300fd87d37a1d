/*
 * Event whose only content is a name string.
 */
package com.lorvalor.shopstore.ui.model

data class CommonEvent(val name: String)
