/*
 * Shows one order fetched by the "orderNumber" extra and lets the user confirm receipt, delete the
 * order, copy its number or open its logistics. initView sizes the status-bar spacer, wires the
 * confirm button and loads rule text from the app config. initData fetches the order, stores it in
 * orderDetailResult and logiAddress, and sets each view by the order's status. initListener's
 * logistics button reads those two fields, so before a fetch succeeds it passes null logistics and
 * an empty address. A confirmed receipt calls initData again to redraw the screen.
 */
package com.lorvalor.shopstore.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.lorvalor.shopstore.R
import com.lorvalor.shopstore.base.BaseActivity
import com.lorvalor.shopstore.databinding.ActivityOrderDetailBinding
import com.lorvalor.shopstore.http.ApiObserver
import com.lorvalor.shopstore.http.HttpCallBack
import com.lorvalor.shopstore.http.HttpRequest
import com.lorvalor.shopstore.http.RxSchedulers
import com.lorvalor.shopstore.http.api.ConfirmReceiptApi
import com.lorvalor.shopstore.http.api.DeleteOrderApi
import com.lorvalor.shopstore.ui.model.AppConfigResult
import com.lorvalor.shopstore.ui.model.CommonResult
import com.lorvalor.shopstore.ui.model.OrderDetailResult
import com.lorvalor.shopstore.utils.BarUtils
import com.lorvalor.shopstore.utils.SPUtils
import com.lorvalor.shopstore.utils.getToken
import com.lorvalor.shopstore.utils.loadImage
import com.gyf.immersionbar.ImmersionBar
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.toast.Toaster

class OrderDetailActivity : BaseActivity<ActivityOrderDetailBinding>() {
    /**
     * Set only in initData's onSuccess and replaced on every reload; while it is null, confirm
     * falls back to the "id" extra and logistics gets null.
     */
    private var orderDetailResult: OrderDetailResult? = null
    /**
     * Stays empty until the first successful fetch; LogisticsActivity receives it under the
     * "logiAddress" key.
     */
    private var logiAddress = ""

    override fun initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar().navigationBarColor(R.color.white)
            .statusBarDarkFont(false, 0.0f).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The spacer takes the status bar's height so content starts below the transparent bar set
        // in initImmersionBar; the cast throws unless the spacer's parent is a RelativeLayout.
        val params = _binding!!.zhanWei.layoutParams as RelativeLayout.LayoutParams
        params.height = BarUtils.getStatusBarHeight()
        _binding!!.zhanWei.layoutParams = params
        _binding?.let { it ->
            it.orderDetailConfirm.setOnClickListener {
                // The loaded order's own id, as delete uses, so every way into this screen works.
                val orderId = orderDetailResult?.id ?: intent.getIntExtra("id", -1)
                // With no loaded order and no "id" extra, the id sent is "-1".
                EasyHttp.get(this).api(ConfirmReceiptApi("$orderId"))
                    .request(object : OnHttpListener<CommonResult> {
                        override fun onHttpSuccess(result: CommonResult) {
                            Log.d("test", "onHttpSuccess: $result")
                            // Only code 200 counts as success; any other code shows the server's
                            // msg and leaves the screen unchanged.
                            if (result.code != 200) {
                                Toaster.show(result.msg)
                            } else {
                                // initData re-fetches the order and re-applies the
                                // status-dependent visibility and text.
                                Toaster.show("确认收货成功")
                                // 刷新界面
                                initData()
                            }

                        }

                        // Network or parsing failures show the exception message.
                        override fun onHttpFail(e: Exception) {
                            Log.d("test", "onHttpSuccess: $e")
                            Toaster.show(e.message)
                        }

                    })
            }

            // The result's HTML content is rendered into detailRule; AutoDispose ties the
            // subscription to this activity's lifecycle, so it is disposed rather than touching
            // views after destruction.
            HttpRequest.basicApi.getAppConfig(getToken(), 1)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(
                    object : ApiObserver<AppConfigResult>() {
                        override fun onSuccess(result: AppConfigResult, msg: String?) {
                            Log.d("test", "onSuccess: $result")
                            it.detailRule.text = Html.fromHtml(result.content)
                        }

                        // On failure the rule text keeps its layout value.
                        override fun onFail(errorCode: Int, errorMsg: String?) {
                            Log.d("test", "onSuccess: ")
                        }
                    }
                )
        }


    }

    override fun initListener() {
        _binding!!.back.setOnClickListener { finish() }

        // Uses whatever the last successful fetch stored in the two fields.
        _binding!!.orderDetailCheckLogistics.setOnClickListener {
            val intent = Intent(this, LogisticsActivity::class.java)
            intent.putExtra("data", orderDetailResult?.logistics)
            intent.putExtra("logiAddress", logiAddress)
            startActivity(intent)
        }
    }

    /**
     * Runs on first load and after each confirmed receipt; the loading popup shown here is
     * dismissed in both callbacks.
     */
    override fun initData() {
        _loading.showPopupWindow()
        // The order is looked up by its order number, while confirm and delete use the numeric id.
        val orderNumber = intent.getStringExtra("orderNumber")
        HttpRequest.getOrderDetail(this, SPUtils.getString("token"), orderNumber, object : HttpCallBack<OrderDetailResult>() {

            override fun onSuccess(orderDetailBean: OrderDetailResult, msg: String) {
                _loading.dismiss()
                val goods = orderDetailBean.goods
                val status = orderDetailBean.status
                orderDetailResult = orderDetailBean
                // 需要传递给物流详情接口使用
                logiAddress =
                    "[收货地址]" + orderDetailBean.takeDeliveryAddress?.area?.replace(",", "") + " " + orderDetailBean.takeDeliveryAddress?.address
                // Status 1 reads awaiting shipment, 2 awaiting receipt, and every other value
                // reads completed.
                _binding!!.status.text = when (status) {
                    1 -> "待发货"
                    2 -> "待收货"

                    else -> {
                        "已完成"
                    }
                }
                // Click listeners set inside this block are replaced on each reload and capture
                // that load's orderDetailBean.
                _binding?.let { it ->
                    it.orderGoodsInfo.setOnClickListener { _ ->
                        val intent = Intent(this@OrderDetailActivity, RedemptionDetailActivity::class.java)
                        intent.putExtra("id", goods.id)
                        startActivity(intent)
                    }

                    // goodsType 2 hides the address block; every other type shows it.
                    if (orderDetailBean.goodsType == 2) {
                        it.detailAddress.visibility = View.GONE;
                    } else {
                        it.detailAddress.visibility = View.VISIBLE;
                    }


                    it.detailConsumptionPoints.text = orderDetailBean.integral.toString()
                    it.orderDetailExchangeTime.text = orderDetailBean.createdTime
                    // 物流信息
                    val tvCheckLogistics = _binding!!.orderDetailCheckLogistics
                    // 删除订单
                    val tvDeleteOrder = _binding!!.orderDetailDelete
                    // Status 1 hides confirm (INVISIBLE, keeping its space), delivery time,
                    // delete, bottom bar and receiving time; 2 shows delivery time, confirm and
                    // the bottom bar; 3 also shows receiving time and delete but hides confirm.
                    // Any other status changes no visibility here, so these views keep their
                    // layout or previous state.
                    when (status) {
                        1 -> {
                            it.orderDetailConfirm.visibility = View.INVISIBLE
                            it.detailDeliveryTime.visibility = View.GONE
                            tvDeleteOrder.visibility = View.GONE
                            it.orderDetailBottom.visibility = View.GONE
                            it.detailReceivingTime.visibility = View.GONE

                        }
                        2 -> {
                            it.orderDetailDeliveryTime.text = orderDetailBean.sendTime
                            it.orderDetailConfirm.visibility = View.VISIBLE
                            it.detailDeliveryTime.visibility = View.VISIBLE
                            tvDeleteOrder.visibility = View.GONE
                            it.orderDetailBottom.visibility = View.VISIBLE
                            it.detailReceivingTime.visibility = View.GONE

                        }
                        3 -> {
                            it.orderDetailDeliveryTime.text = orderDetailBean.sendTime
                            it.orderDetailConfirm.visibility = View.GONE
                            it.detailDeliveryTime.visibility = View.VISIBLE
                            it.detailReceivingTimeText.text = orderDetailBean.receivingTime
                            tvDeleteOrder.visibility = View.VISIBLE
                            it.orderDetailBottom.visibility = View.VISIBLE
                            it.detailReceivingTime.visibility = View.VISIBLE

                        }

                    }
                    // Logistics is hidden only while awaiting shipment; for example, status 2 and
                    // status 5 both show it.
                    when (status) {
                        1 -> tvCheckLogistics.visibility = View.GONE
                        else -> tvCheckLogistics.visibility = View.VISIBLE
                    }


                    _binding!!.exchangeImage.loadImage(orderDetailBean.goodsImage)

                    // Delete uses the numeric id, not orderNumber; a deleted order closes the
                    // screen, a refused or failed delete shows why.
                    tvDeleteOrder.setOnClickListener {
                        Log.d("test", "onSuccess: $orderDetailBean")
                        // The id comes from the order captured when this listener was set, not
                        // from orderDetailResult.
                        EasyHttp.delete(this@OrderDetailActivity).api(DeleteOrderApi(orderDetailBean.id.toString()))
                            .request(object : OnHttpListener<CommonResult> {
                                override fun onHttpSuccess(result: CommonResult) {
                                    Log.d("test", "onHttpSuccess: $result")
                                    if (result.code != 200) {
                                        Toaster.show(result.msg)
                                    } else {
                                        Toaster.show("删除成功")
                                        finish()
                                    }
                                }

                                override fun onHttpFail(e: Exception) {
                                    Log.d("test", "onHttpSuccess: $e")
                                    Toaster.show(e.message)
                                }

                            })

                    }
                }


                _binding!!.name.text = orderDetailBean.goodsName
                // price is appended with the points suffix, for example "120" becomes "120积分".
                _binding!!.price.text = orderDetailBean.price + "积分"
                _binding!!.orderDetailId.text = orderDetailBean.orderNumber
                // For example, quantity 2 shows as "x2".
                _binding!!.number.text = "x" + orderDetailBean.quantity
                Log.d("test", "onSuccess: $orderDetailBean")
                // Destructures the first four components of takeDeliveryAddress, in that order.
                val (area, address, contacts, contactNumber) = orderDetailBean.takeDeliveryAddress
                // Area without its commas, then the address, as in logiAddress; the text is set
                // only when address is non-null.
                address?.let { _binding!!.txTip.text = area.orEmpty().replace(",", "") + address }
                // Contact name and phone number are joined by one space.
                _binding!!.orderDetailRec.text = "$contacts $contactNumber"
                // Copies the order number as plain text with the label "text", then confirms with
                // a toast.
                _binding!!.orderDetailCopyId.setOnClickListener {
                    val clipboard =
                        getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("text", orderDetailBean.orderNumber))
                    Toaster.show("已复制到剪贴板")
                }
            }

            // On failure the loading popup closes and views keep the values from any earlier load.
            override fun onFail(errorCode: Int, errorMsg: String) {
                _loading.dismiss()
                Toaster.show(errorMsg)
            }
        })
    }
}
