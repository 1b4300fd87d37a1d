/*
 * Receives WeChat SDK share and login results, and sends a login authorization code either to an
 * account-binding listener or to a server login flow. onCreate and onNewIntent hand each intent to
 * the WeChat API, which calls back onResp, and onResp acts only after a one-second delay on the
 * main thread. A sticky WXLoginFromEvent sets the from field, which picks the route. The server
 * path chains two asynchronous OkHttp calls: the code is exchanged for a token, the token is saved
 * and used to fetch user info, and that result opens either the real-name authentication screen or
 * the main screen.
 */
package com.lorvalor.shopstore.wxapi

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import cn.jiguang.share.wechat.WeChatHandleActivity

import com.lorvalor.shopstore.http.RetrofitFactory
import com.lorvalor.shopstore.ui.MainActivity
import com.lorvalor.shopstore.ui.PersonRealAuthActivity
import com.lorvalor.shopstore.ui.model.BindWechatEvent
import com.lorvalor.shopstore.ui.model.CommonEvent
import com.lorvalor.shopstore.ui.model.UserInfoBean
import com.lorvalor.shopstore.ui.model.UserInfoResult
import com.lorvalor.shopstore.ui.model.WXLoginFromEvent
import com.lorvalor.shopstore.ui.model.WxLoginResult
import com.lorvalor.shopstore.utils.Constant
import com.lorvalor.shopstore.utils.GameUtils
import com.lorvalor.shopstore.utils.SPUtils
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class WXEntryActivity : WeChatHandleActivity(), IWXAPIEventHandler {
    /**
     * Created in onCreate, so onNewIntent assumes onCreate has already run.
     */
    private lateinit var wxApi: IWXAPI
    private val wxId = "YOUR_WECHAT_APP_ID"
    private val okHttpClient = OkHttpClient()
    /**
     * Stays empty unless a WXLoginFromEvent arrives, and any value other than "account_security",
     * including empty, sends the code to wechatLoginApi.
     */
    private var from: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi = WXAPIFactory.createWXAPI(this, wxId)
        wxApi.handleIntent(intent, this)
        // Registration comes after handleIntent, but onResp defers its work by a second, so a
        // sticky WXLoginFromEvent has already set from when the code is routed.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun from(from: WXLoginFromEvent) {
        this.from = from.from
        // Removing the sticky event keeps a later instance of this activity from getting the same
        // origin and taking the binding route again.
        EventBus.getDefault().removeStickyEvent(from)
        if (from.from == "account_security") {

        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so getIntent returns the latest WeChat callback rather than
        // the one that started the activity.
        setIntent(intent)
        wxApi.handleIntent(intent, this)
    }

    override fun onReq(resp: BaseReq?) {

    }

    override fun onResp(resp: BaseResp?) {
        Handler(Looper.getMainLooper()).postDelayed({
            // A null response or any non-OK errCode, such as a cancelled or denied request, just
            // closes the activity.
            if (resp != null && resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // 2: share result
                if (resp.type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {

                    finish()
                } else if (resp.type == ConstantsAPI.COMMAND_SENDAUTH) {
                    // 微信登录
                    val authResp = resp as SendAuth.Resp
                    val code = authResp.code
                    // On the binding route the code is only broadcast as a BindWechatEvent, with
                    // no server call from this activity.
                    if (from == "account_security") {
                        Log.d("123", "onResp: ")
                        EventBus.getDefault().post(BindWechatEvent(code))
                    } else wechatLoginApi(code)

                }
            } else {
                finish()
            }
        }, 1000)


    }

    /**
     * Builds the URL by appending the code as a path segment, so a code "abc" requests BASE_URL +
     * "wxLogin/abc".
     */
    private fun wechatLoginApi(code: String) {
        Log.d("test", "onResponse: ")
        val request =
            Request.Builder().url(RetrofitFactory.BASE_URL + "wxLogin/" + code).build()
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.d("test", "onResponse: $e")
                Toaster.show("获取用户信息失败")
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    // A null body makes !! throw, and the catch below only logs, so a failed or
                    // malformed reply leaves the activity open.
                    val body = response.body!!.string()
                    val wxLoginResult = Gson().fromJson(body, WxLoginResult::class.java)
                    // The token is saved before queryUserInfo runs, so it is in preferences before
                    // the user-info request is sent.
                    SPUtils.set(Constant.TOKEN, wxLoginResult.token)
                    GameUtils.initConfig(this@WXEntryActivity, wxLoginResult.token)
                    queryUserInfo(wxLoginResult)
                    Log.d("test", "onResponse: $call")
                    Log.d("test", "onResponse: $wxLoginResult")
                } catch (e: Exception) {
                    Log.d("test", "onResponse: $e")
                }
            }
        })
    }

    private fun queryUserInfo(result: WxLoginResult) {
        // The token is sent as the raw Authorization header value, with no scheme prefix.
        val request = Request.Builder().url(RetrofitFactory.BASE_URL + "getUserInfo").header("Authorization", result.token).build()
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.d("test", "onResponse: $e")
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val body = response.body!!.string()
                    // Expects a top-level JSON object with a "data" object; a missing key throws
                    // JSONException, which the catch logs.
                    val userInfo = JSONObject(body).getJSONObject("data").toString()
                    val userInfoResult = Gson().fromJson(
                        userInfo, UserInfoResult.Data::class.java
                    )
                    UserInfoBean.setUserInfo(userInfoResult)
                    // Any isAuthentication value other than "0" opens PersonRealAuthActivity with
                    // from_login set, and this activity is not finished on that branch.
                    if (userInfoResult.user.isAuthentication != "0") {
                        Toaster.show("登录前请先进行实名认证！")
                        startActivity(Intent(this@WXEntryActivity, PersonRealAuthActivity::class.java).apply {
                            putExtra("from_login", true)
                        })
                    } else {
                        Toaster.show("微信登录成功")
                        startActivity(Intent(this@WXEntryActivity, MainActivity::class.java).apply {
                            // CLEAR_TOP makes an existing MainActivity in the task come to the
                            // front instead of stacking a new one.
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            putExtra("fromWX",true)
                        })
                        // The "finish_login" event goes to any subscribed screens before this
                        // activity closes itself.
                        EventBus.getDefault().post(CommonEvent("finish_login"))
                        finish()
                    }

                } catch (e: Exception) {
                    Log.d("test", "onResponse: $e")
                }
            }
        })
    }
}
