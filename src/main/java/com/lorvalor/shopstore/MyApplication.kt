/*
 * Sets up process-wide services when the app process starts, and keeps a static handle to its own
 * instance. onCreate runs each init step once, in a fixed order: preferences, logging, picker
 * dialog colours, toasts, the HTTP client, crash reporting, activity lifecycle tracking, push,
 * sharing, the image viewer and MMKV. isDebug reads the manifest's debuggable flag and decides
 * both whether Logger prints and whether EasyHttp logs requests.
 */
package com.lorvalor.shopstore

import android.app.Application
import android.content.pm.ApplicationInfo
import androidx.appcompat.app.AppCompatActivity
import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.share.android.api.PlatformConfig
import cn.jpush.android.api.JPushInterface
import com.lorvalor.shopstore.http.HeaderInterceptor
import com.lorvalor.shopstore.http.RequestHandler
import com.lorvalor.shopstore.http.RequestServer
import com.lorvalor.shopstore.ui.common.ToastAliStyle
import com.lorvalor.shopstore.utils.ActivityLifeCycle
import com.lorvalor.shopstore.utils.LogCatStrategy
import com.lorvalor.shopstore.utils.SPUtils
import com.lorvalor.shopstore.utils.getToken
import com.github.gzuliyujiang.dialog.DialogColor
import com.github.gzuliyujiang.dialog.DialogConfig
import com.hjq.http.EasyConfig
import com.hjq.toast.Toaster
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import kotlin.jvm.JvmStatic
import net.mikaelzero.mojito.Mojito
import net.mikaelzero.mojito.loader.glide.GlideImageLoader
import net.mikaelzero.mojito.view.sketch.SketchImageLoadFactory
import okhttp3.OkHttpClient

class MyApplication: Application() {

    //当前活动的Activity，可从此获取当前显示的Activity
    var currentActivity: AppCompatActivity? = null

    /**
     * Raw accumulated time that totalTimeParsed scales down. Nothing in this class writes it, so
     * it stays 0 until other code sets it.
     */
    var totalTime: Long = 0
    val totalTimeParsed: Long
        get() {
            // Integer division truncates: 65400 gives 65, and any value under 1000 gives 0.
            return totalTime / 1000
        }

    override fun onCreate() {
        super.onCreate()
        // Set before every other init step, so code run by those steps can already reach this
        // instance through getApplication.
        application = this
        SPUtils.init(this)
        initLog()
        initPicker()
        Toaster.init(this) // 初始化吐司框架
        Toaster.setStyle(ToastAliStyle()) // 设置成阿里样式
        initEasyHttp()
        initBugly()   //错误收集
        initCrash()
        initAppUseTime()  //使用时长统计
        initPush()
        initJshare()
        initMojito()
        initX5WebView()
        initMMKV()
    }

    private fun initMMKV() {
        MMKV.initialize(this)
    }

    private fun initMojito() {
        Mojito.initialize(GlideImageLoader.with(this), SketchImageLoadFactory())
    }

    private fun initX5WebView() {
    }

    private fun initJAnalytics() {
    }

    private fun initCrash() {

    }

    private fun initJshare() {
        val platformConfig = PlatformConfig().setWechat("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")
        JShareInterface.init(this, platformConfig)
        JShareInterface.setDebugMode(true)
    }

    private fun initPush() {
        JPushInterface.setDebugMode(true)
        JPushInterface.init(this)
    }

    private fun initAppUseTime() {
        // From here on, every activity's lifecycle events are reported to this ActivityLifeCycle
        // instance.
        registerActivityLifecycleCallbacks(ActivityLifeCycle())
    }

    //初始化bugly
    private fun initBugly() {
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
    }

    private fun initEasyHttp() {
        // HeaderInterceptor sends the token stored at the time of each request, over the global
        // header fixed here, so a token saved after start-up is sent too.
        val okHttpClient = OkHttpClient().newBuilder().addInterceptor(HeaderInterceptor()).build()
        val token = getToken() // 获取存储的token
        EasyConfig.with(okHttpClient) // 是否打印日志
            .setLogEnabled(isDebug()) // 设置服务器配置
            .setServer(RequestServer())
            .setHandler(RequestHandler(this))
            .setRetryCount(3) // 设置请求重试次数 --
            .addHeader("Authorization", token)
            .into()
    }



    private fun initPicker() {
        DialogConfig.setDialogStyle(0)
        DialogConfig.setDialogColor(
            DialogColor()
                .cancelTextColor(resources.getColor(R.color.primaryColor))
                .okTextColor(resources.getColor(R.color.primaryColor))
        )
    }

    private fun initLog() {
        val formatStrategy: PrettyFormatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(false)
            .logStrategy(LogCatStrategy())
            .methodCount(1)
            .tag("result")
            .build()
        // isLoggable ignores priority and tag, so every message prints in a debuggable build and
        // none prints in any other build.
        Logger.addLogAdapter(object : AndroidLogAdapter(formatStrategy){
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return isDebug()
            }
        })
    }

    companion object {

        @JvmField
        var application: MyApplication? = null

        @JvmStatic
        fun getApplication(): MyApplication? = application

    }

    /**
     * The infix and binds tighter than !=, so this tests only the FLAG_DEBUGGABLE bit of the
     * manifest flags. Flags with that bit set give true, and any flags without it give false.
     */
    fun isDebug(): Boolean {
        return applicationInfo != null
                && applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }

}
