// Stand-in for com.abner.share.ShareUtils (WeChat/QQ login and share), which Maven does not serve: no sign-in or share
// service is reached; each request is kept in ShareUtils.lastRequest and reports no success.
package com.abner.share

import android.app.Activity
import com.tencent.tauth.UiError

class ShareUtils {
    fun login(activity: Activity, type: Int) {
        lastRequest = listOf("login", type)
    }

    fun qwShareUrl(activity: Activity, type: Int, title: String, content: String, url: String, imgPath: String, scene: Int = 0): ShareUtils {
        lastRequest = listOf("share", type, title, content, url, imgPath, scene)
        return this
    }

    /** The QQ share's outcome; never called, since no share happens. */
    fun setOnQqCallBackListener(onSuccess: () -> Unit, onFail: (UiError?) -> Unit) {
    }

    companion object {
        private val instance = ShareUtils()

        /** What the last login or share request asked: its kind ("login"/"share") then its arguments. */
        var lastRequest: List<Any>? = null

        fun get(): ShareUtils = instance
    }
}
