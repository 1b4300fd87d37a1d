package com.lorvalor.shopstore.utils

import android.app.Activity
import android.widget.ImageView
import com.lorvalor.shopstore.MyApplication
import com.lorvalor.shopstore.http.CheckAppUpdateResult
import com.lorvalor.shopstore.ui.model.UserInfoResult
import com.tencent.mmkv.MMKV

/**
 * Function forms of the properties and extensions beside this file, for the Kotlin callers that
 * call them as functions. They live in their own file so the JVM names don't clash.
 */
fun getToken(): String = token

fun getUser(): UserInfoResult.Data.User? = user

fun getUserId(): Int = userId

fun getUserJifen(): String = userJifen

fun isLogin(): Boolean = isLogin

fun getMMKV(): MMKV = mmkv

fun loadImage(imageView: ImageView, url: String?) = imageView.loadImage(url)

fun installApk(activity: Activity, result: CheckAppUpdateResult) = activity.installApk(result)

/**
 * Needs MyApplication.application to be set; before that, the !! throws NullPointerException.
 */
fun Float.pt2px(): Int = MyApplication.application!!.pt2px(this)
