/*
 * Lists a user's stored goods and wires each row to exchange, transfer, shipping or assistance
 * actions. onBindViewHolder sets up every row's buttons and picks a grid or a normal layout from
 * the shared `data.displayMode`, which setLayoutType changes before rebinding all rows. Exchange
 * requests go straight through OkHttp with the stored token. The assistance link comes through the
 * Rx API, bound to the lifecycle owner, and feeds showDialog, which renders it as a QR code and,
 * on first use, shows a guide that opens it. Two SharedPreferences flags and an instance flag stop
 * the first-time guides from repeating.
 */
package com.lorvalor.shopstore.ui.adapter

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighlightOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lorvalor.shopstore.MyApplication
import com.lorvalor.shopstore.R
import com.lorvalor.shopstore.databinding.ItemStoreBinding
import com.lorvalor.shopstore.http.ApiObserver
import com.lorvalor.shopstore.http.ApiResponse
import com.lorvalor.shopstore.http.HttpRequest
import com.lorvalor.shopstore.http.RetrofitFactory
import com.lorvalor.shopstore.http.RxSchedulers
import com.lorvalor.shopstore.model.http.ExchangeGoodsParam
import com.lorvalor.shopstore.model.http.OneClickShippingParam
import com.lorvalor.shopstore.ui.AddressActivity
import com.lorvalor.shopstore.ui.PersonRealAuthActivity
import com.lorvalor.shopstore.ui.SelectTransferToFriendActivity
import com.lorvalor.shopstore.ui.model.AssistanceUrlResult
import com.lorvalor.shopstore.ui.model.StoreListResult
import com.lorvalor.shopstore.utils.BitmapUtils
import com.lorvalor.shopstore.utils.SPUtils
import com.lorvalor.shopstore.utils.getToken
import com.lorvalor.shopstore.utils.getUser
import com.lorvalor.shopstore.utils.loadImage
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.hjq.toast.Toaster
import com.jimmysun.guide.GuideManager
import com.journeyapps.barcodescanner.BarcodeEncoder

import java.io.IOException

import net.mikaelzero.mojito.Mojito

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Binds the base adapter's item list, which starts as `data.rows` and follows `submitList` (the
 * search filter); `data` keeps the full result and the display mode.
 */
class StoreAdapter3(
    data: StoreListResult?,
    private val lifeCycle: LifecycleOwner,
    private val activity: Activity,
) : BaseQuickAdapter<StoreListResult.Row, QuickViewHolder>(data?.rows ?: emptyList()) {

    /**
     * Read by onBindViewHolder for the display mode of every row and written only through
     * setLayoutType; when it is null the normal layout is always used.
     */
    var data: StoreListResult? = data
        private set

    /**
     * Rebinds every listener and text on each call, so a recycled item view never keeps a click
     * handler that captured the previous row. A null item leaves the view as it was.
     */
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: StoreListResult.Row?) {
        val data = item ?: return
        holder.itemView.run {
            val dui = findViewById<View>(R.id.storeDui)
            findViewById<TextView>(R.id.storeItemCount).text = "数量：${data.quantity}"
            dui.setOnClickListener {
                val builder = AlertDialog.Builder(this@StoreAdapter3.context)
                // Inflated without a parent because AlertDialog supplies its own container once
                // setView is called.
                val layout = View.inflate(
                    this@StoreAdapter3.context,
                    R.layout.store_exchange_input_dialog,
                    null
                )
                val dialog = builder.setView(layout).create()

                dialog.show()
                // The answer to either exchange button.
                val exchangeAnswer = object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        Log.d("test", "onFailure: ${e.message}")
                        Toaster.show("Network error: ${e.message}")
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // Only an answer with code 200 closes the dialog; otherwise the
                        // server's message is shown and the dialog stays open.
                        val result = response.use {
                            // A non-2xx HTTP status yields a null result, so the fallback message
                            // is shown and the dialog stays open, the same as a non-200 body code.
                            if (it.isSuccessful) Gson().fromJson(it.body?.string(), ApiResponse::class.java) else null
                        }
                        if (result?.code == 200) dialog.dismiss() else Toaster.show(result?.msg ?: "正在努力加载中，刷新再试")
                    }
                }

                layout.findViewById<View>(R.id.partialRedemptionButton)?.setOnClickListener {
                    val amount = layout.findViewById<EditText>(R.id.inputExchangeDialogContent)?.text.toString()
                    if (amount.isEmpty()) {
                        Toast.makeText(layout.context, "请输入兑换数量", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    // Digits-only rejects signs and decimals, so a value reaching `toInt()` is
                    // non-negative; the bound check compares it as a BigInteger, so a digit
                    // string longer than Int range is refused there instead of throwing.
                    if (!TextUtils.isDigitsOnly(amount)) {
                        Toast.makeText(layout.context, "请输入兑换数量", Toast.LENGTH_SHORT).show()
                        Log.d("test", "onBindViewHolder: ")
                        return@setOnClickListener
                    }
                    if (amount.toBigInteger() > data.quantity.toBigInteger()) {
                        Toast.makeText(layout.context, "兑换数量不能大于仓库存量", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    // By this point the amount is digits only and no larger than the stored
                    // quantity. For example, "3" with quantity 5 sends ExchangeGoodsParam(3, id),
                    // while "6" was refused above.
                    val param = ExchangeGoodsParam(amount.toInt(), data.id)
                    // A new client is built for each click, and the same exchangeAnswer callback
                    // handles the answer for both buttons.
                    val client = OkHttpClient()
                    val json = Gson().toJson(param)
                    val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    val request = Request.Builder()
                        .url(RetrofitFactory.BASE_URL + "qwk/details/exchange")
                        .header("Authorization", getToken())
                        .post(requestBody)
                        .build()
                    // OkHttp callbacks run on a background thread, so `dialog.dismiss()` in
                    // `onResponse` is called off the main thread (Dialog posts it to its own).
                    client.newCall(request)
                        .enqueue(exchangeAnswer)
                }

                layout.findViewById<View>(R.id.allRedemptionButton).setOnClickListener {
                    // Exchanges the whole stored quantity, e.g. quantity 5 sends
                    // ExchangeGoodsParam(5, id).
                    val param = ExchangeGoodsParam(data.quantity, data.id)
                    val client = OkHttpClient()
                    val json = Gson().toJson(param)
                    val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    val request = Request.Builder()
                        .url(RetrofitFactory.BASE_URL + "qwk/details/exchange")
                        .header("Authorization", getToken())
                        .post(requestBody)
                        .build()
                    client.newCall(request)
                        .enqueue(exchangeAnswer)
                }

                layout.findViewById<View>(R.id.inputDialogCancel)?.setOnClickListener {
                    dialog.dismiss()
                }
            }
            // Opens the friend-selection screen carrying this row's goods name and id; no result
            // is read back here.
            val zhuan = findViewById<View>(R.id.storeZhuan).apply {
                setOnClickListener {
                    val intent = Intent(
                        this@StoreAdapter3.context, SelectTransferToFriendActivity::class.java
                    )
                    intent.putExtra("name", data.goodsName)
                    intent.putExtra("id", data.id)
                    this@StoreAdapter3.context.startActivity(intent)
                }
            }
            val shipments = findViewById<View>(R.id.storeShipments)
            val yijian = findViewById<TextView>(R.id.yijianfahuoText)
            val itemNormal = findViewById<View>(R.id.itemNormal)
            val itemGrid = findViewById<View>(R.id.itemGrid)
            // split always returns at least one element, so image[0] is defined. For "a.jpg,b.jpg"
            // only "a.jpg" is shown and passed to the full-screen viewer.
            val image = data.goodsImage.split(",")
            val goods = data.goods
            // A row with attached goods can enter the assistance branch in initGoodsInfo. A row
            // without goods always gets the normal exchange, transfer and shipping buttons.
            if (goods != null) {
                initGoodsInfo(goods, dui, zhuan, yijian, shipments, data, this)
            } else {
                notShowZhuli(dui, zhuan, yijian, shipments, data, this)
            }
            // displayMode 1 is the grid layout
            val isGridMode = (this@StoreAdapter3.data?.displayMode == 1)
            if (isGridMode) {
                itemNormal.isVisible = false
                itemGrid.isVisible = true
                findViewById<TextView>(R.id.gridPrice).text = "¥${data.price}"
                findViewById<TextView>(R.id.gridTitle).text = data.goodsName
                val gridImage = findViewById<ImageView>(R.id.gridImage)
                gridImage.setOnClickListener {
                    Mojito.start(this@StoreAdapter3.context) {
                        urls(image[0])
                    }
                }
                gridImage.loadImage(image[0])
                findViewById<TextView>(R.id.gridSource).text =
                    "${data.createTime}通过${data.source}游戏获得"
            } else {
                itemNormal.isVisible = true
                // In normal mode the price text shows the cash price; without one it goes back to
                // the layout's bare label, so a recycled view drops the previous row's price.
                findViewById<TextView>(R.id.price).text =
                    if (goods != null && goods.cashPrice != null) "价值：${goods.cashPrice}元" else "价值"
                val exchangeImage = findViewById<ImageView>(R.id.exchangeImage)
                exchangeImage.setOnClickListener {
                    Mojito.start(this@StoreAdapter3.context) {
                        urls(image[0])
                    }
                }
                exchangeImage.loadImage(image[0])
                itemGrid.isVisible = false
                findViewById<TextView>(R.id.name).text = data.goodsName
                findViewById<TextView>(R.id.exchangeCreate).text =
                    "${data.createTime}通过${data.source}游戏获得"
            }
        }
    }

    /**
     * Chooses between the assistance state and the normal button state for a row with goods. The
     * two states differ in which views are visible, the label of the shipping text and what the
     * shipping button does.
     */
    private fun initGoodsInfo(
        goods: StoreListResult.Row.Goods,
        dui: View,
        zhuan: View,
        yijian: TextView,
        shipments: View,
        data: StoreListResult.Row,
        view: View,
    ) {
        Log.d("test", "initGoodsInfo: $goods")
        // Only the exact string "0" selects assistance. Any other value, including null, falls
        // through to notShowZhuli.
        if (data.isNovice == "0") {
            view.findViewById<View>(R.id.zhuliBlock).isVisible = true
            showGuide(data, yijian)
            // isInvisible rather than isVisible = false keeps the hidden buttons' space, so the
            // row keeps its size in either state.
            dui.isInvisible = true
            zhuan.isInvisible = true
            yijian.text = "一键助力"
            // Replaces any listener set by an earlier bind, so a recycled view's shipping button
            // follows the row it now shows.
            shipments.setOnClickListener {
                yijianZhuli(data)
            }
        } else {
            notShowZhuli(dui, zhuan, yijian, shipments, data, view)
        }
    }

    /**
     * Fetches the assistance URL for this row's goodsId and passes it to showDialog. The result is
     * delivered on the main thread via io_main, and the subscription is disposed with the
     * lifecycle owner through AutoDispose.
     */
    private fun yijianZhuli(data: StoreListResult.Row) {
        HttpRequest.basicApi.getAssistanceUrl(getToken(), data.goodsId.toString())
            .compose(RxSchedulers.io_main())
            .to(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        lifeCycle
                    )
                )
            )
            .subscribe(object : ApiObserver<AssistanceUrlResult>() {
                override fun onSuccess(result: AssistanceUrlResult, msg: String) {
                    showDialog(data.goods, data, result)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    Log.d("test", "onFail: $errorMsg")
                    Toaster.show(errorMsg)
                }
            })
    }

    /**
     * Highlights the given view with a one-time overlay. Clicking the highlight requests the
     * assistance link, as the button does, and removes the overlay. isShowGuide limits it to once
     * per adapter instance, and the preference flag, cleared before the guide is shown, stops it
     * on later runs.
     */
    private fun showGuide(item: StoreListResult.Row, chipListButton: View) {
        if (isShowGuide) return
        if (!SPUtils.getBoolean("is_first_store_guide")) return
        SPUtils.set("is_first_store_guide", false)
        isShowGuide = true
        // Declared before the listener that removes it, because the listener is created before
        // build() returns the controller; the lambda reads the variable only when clicked.
        var controller: Controller? = null

        val highlightOptions: HighlightOptions = HighlightOptions.Builder()
            .setOnClickListener {
                yijianZhuli(item)
                controller?.remove()
            }
            .build()
        val guidePage = GuidePage.newInstance()
            .addHighLightWithOptions(chipListButton, highlightOptions)

        // alwaysShow(true) leaves the decision to show the guide to the checks above rather than
        // to the label.
        controller = NewbieGuide.with(activity)
            .setLabel("relative")
            .alwaysShow(true)
            .addGuidePage(guidePage)
            .build()
        controller.show()
    }

    /**
     * Puts a row in the normal state: assistance block hidden but still taking space, exchange and
     * transfer buttons visible, and shipping routed by the user's authentication state.
     */
    private fun notShowZhuli(
        dui: View,
        zhuan: View,
        yijian: TextView,
        shipments: View,
        data: StoreListResult.Row,
        view: View,
    ) {
        view.findViewById<View>(R.id.zhuliBlock).isInvisible = true
        dui.isVisible = true
        zhuan.isVisible = true
        yijian.text = "一键发货"
        shipments.setOnClickListener {
            val user = getUser()
            // Only a stored user whose isAuthentication is exactly "0" reaches the address picker.
            // With no stored user, `user?.isAuthentication` is null, which differs from "0", so
            // the real-name screen opens.
            if (user?.isAuthentication != "0") {
                Toaster.show("发货前请先进行实名认证！")
                val intent = Intent(context, PersonRealAuthActivity::class.java)
                intent.putExtra("from_store_list", true)
                context.startActivity(intent)
            } else {
                val intent = Intent(context, AddressActivity::class.java)
                // The address screen receives the stock row id and goods id to ship, and is opened
                // in select mode.
                intent.putExtra("data", OneClickShippingParam(data.id, data.goodsId))
                intent.putExtra("isSelect", true)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Builds the assistance dialog from the signed-in user's avatar and name, the goods image and
     * name, and a QR code of result.url. The dialog's button saves a picture of its content.
     */
    private fun showDialog(goods: StoreListResult.Row.Goods?, data: StoreListResult.Row?, result: AssistanceUrlResult) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_help_dialog, null)
        val avatar = view.findViewById<ImageView>(R.id.inviteAvatar)
        val hello = view.findViewById<TextView>(R.id.inviteHello)
        val user = getUser()
        // With no stored user, the avatar and greeting keep whatever the layout defines.
        if (user != null) {
            Glide.with(view.context)
                .load(user.avatar)
                .apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCorners(16)
                    )
                )
                .into(avatar)
            hello.text = "Hi，我是" + user.nickName + " \n" + "差您一个助力我就能收到："
        }
        val goodsImage = view.findViewById<ImageView>(R.id.help_dialog_goods)
        goodsImage.loadImage(goods?.image)
        view.findViewById<TextView>(R.id.help_goods_name).text = data?.goods?.name
        view.findViewById<View>(R.id.help_button).setOnClickListener {
            captureLocal(view)
        }

        if (!isShowDialogGuide) {
            isShowDialogGuide = true
        }

        // If encoding fails, the exception is only logged and the QR view stays empty; the dialog
        // is still shown.
        try {
            val qrCodeEncoder = BarcodeEncoder()
            val bitmap = qrCodeEncoder.encodeBitmap(result.url, BarcodeFormat.QR_CODE, qrWidth, qrWidth)
            val ivQRcode = view.findViewById<ImageView>(R.id.help_dialog_qr)
            ivQRcode.setImageBitmap(bitmap)
        } catch (e: Exception) {
            Log.d("test", "initView: ")
        }

        val alertDialog = AlertDialog.Builder(context)
            .setView(view)
            .create()
        // A transparent window background lets the layout's own background show instead of the
        // dialog's default frame.
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.show()
        view.findViewById<View>(R.id.help_close).setOnClickListener {
            alertDialog.dismiss()
        }
        // The guide below appears only while the preference flag is true. It is cleared after the
        // first showing, so later dialogs skip the guide.
        if (!SPUtils.getBoolean("is_first_zhuli_dialog")) return

        // The highlight on the help button cannot be dismissed by touching outside or by back, so
        // the user must tap it.
        val manager = GuideManager(context)
            .highlightViewInRect(
                view.findViewById<View>(
                    R.id.help_button
                )
            ).setCanceledOnTouch(false)
            .setCancelable(false)

        manager.show()
        // One tap closes the guide, opens the assistance URL and closes the dialog, in that order.
        manager.setOnClickListener {
            manager.dismiss()
            goHelp(result)
            alertDialog.dismiss()
        }

        SPUtils.set("is_first_zhuli_dialog", false)
    }

    /**
     * Started from the application context, which is not an Activity, so FLAG_ACTIVITY_NEW_TASK is
     * required. If getApplication() returns null, nothing is started.
     */
    private fun goHelp(result: AssistanceUrlResult) {
        val uri = Uri.parse(result.url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        MyApplication.getApplication()?.startActivity(intent)
    }

    /**
     * Draws the dialog's content view into a bitmap of its current size and saves it. The view
     * must already be laid out, because Bitmap.createBitmap rejects a width or height of 0. The
     * permission request is only issued here; its answer arrives later through the activity.
     */
    private fun captureLocal(dialogView: View) {
        ActivityCompat.requestPermissions(
            activity,
            Array(1) { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 0
        )
        val box: View = dialogView.findViewById(R.id.help_dialog_content)
        // ARGB_8888 keeps transparency, so the transparent dialog background carries into the
        // saved image.
        val bitmap = Bitmap.createBitmap(box.width, box.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        box.draw(canvas)
        BitmapUtils.saveBitmap(activity, bitmap)
        Toaster.show("保存成功")
    }

    private fun createTipsView(context: Context): View {
        val view = LayoutInflater.from(context).inflate(R.layout.tips_view, null)
        return view
    }

    private var isShowDialogGuide = false
    /**
     * Per adapter instance, so a new adapter checks only the preference flag in showGuide.
     */
    private var isShowGuide = false
    private var type = 0
    /**
     * The side of the square QR bitmap in pixels; encodeBitmap uses it as both width and height.
     */
    private val qrWidth = 700
    /**
     * Writes the mode into `data.displayMode`, which onBindViewHolder reads, then rebinds every
     * row. For example, setLayoutType(1) switches all rows to the grid views. If `data` is null
     * the mode is not stored, and rows stay in the normal layout.
     */
    fun setLayoutType(type: Int) {
        this.type = type
        data?.displayMode = type
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * Every row uses the same inflated item, which holds both the grid and normal layouts;
     * onBindViewHolder shows one of them by visibility.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(
            ItemStoreBinding.inflate(LayoutInflater.from(context), parent, false).root
        )
    }


}
