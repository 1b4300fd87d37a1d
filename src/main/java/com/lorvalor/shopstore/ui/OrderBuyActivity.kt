/*
 * Runs the points-redemption order screen for a single product. initView reads the cached point
 * balance and the product from the intent, and it hides or shows the delivery section by product
 * type. initUserPoint refreshes the balance from the server, and every onResume reloads the
 * address list to record the default address id. Editing the quantity recomputes the total and
 * sets pointNotEnough. The confirm button reads that flag, the address state and the quantity,
 * then sends the redeem request and opens the order detail screen on success.
 */
package com.lorvalor.shopstore.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.lorvalor.shopstore.R
import com.lorvalor.shopstore.base.BaseActivity
import com.lorvalor.shopstore.databinding.ActivityOrderBuyBinding
import com.lorvalor.shopstore.http.ApiObserver
import com.lorvalor.shopstore.http.HttpCallBack
import com.lorvalor.shopstore.http.HttpRequest
import com.lorvalor.shopstore.http.RxSchedulers
import com.lorvalor.shopstore.model.http.OrderBuyResult
import com.lorvalor.shopstore.model.http.RedeemingPriceParam
import com.lorvalor.shopstore.ui.common.OnCommonPopCallback
import com.lorvalor.shopstore.ui.common.ResultAlertPop
import com.lorvalor.shopstore.ui.model.AddressList
import com.lorvalor.shopstore.ui.model.MoneyBean
import com.lorvalor.shopstore.ui.model.ProductDetailBean
import com.lorvalor.shopstore.ui.widget.AddressWidget
import com.lorvalor.shopstore.utils.BarUtils
import com.lorvalor.shopstore.utils.SPUtils
import com.lorvalor.shopstore.utils.getMMKV
import com.lorvalor.shopstore.utils.getToken
import com.lorvalor.shopstore.utils.getUserId
import com.lorvalor.shopstore.utils.loadImage
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import java.math.BigDecimal

class OrderBuyActivity : BaseActivity<ActivityOrderBuyBinding>() {
    /**
     * Stays null until initView parses the intent extra; the watcher and the confirm handler both
     * return early while it is null.
     */
    private var data: ProductDetailBean? = null
    /**
     * Starts from the cached "user_point" value and is replaced by the server's type 1 balance
     * entry.
     */
    private var userPoint: Int = 0
    /**
     * Written only by the quantity watcher; while true the confirm handler shows a toast and sends
     * nothing.
     */
    private var pointNotEnough = false
    private var addressList: MutableList<AddressList.Row>? = null
    /**
     * True for type 2 products, which lets confirm skip the default-address check.
     */
    private var isVirtual = false
    /**
     * Id of the default address row, sent as tDAId. It stays 0 until a list with a default
     * arrives, and it keeps its old value when a later list has none.
     */
    private var logiId: Int = 0


    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()//透明状态栏，不写默认透明色
            .navigationBarColor(R.color.white)//底部导航栏颜色
            .statusBarDarkFont(false, 0f)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The transparent status bar lets content draw under it, so this spacer is sized to the
        // status bar height to push the layout below it.
        val params = binding.zhanWei.layoutParams as RelativeLayout.LayoutParams
        params.height = BarUtils.getStatusBarHeight()
        binding.zhanWei.layoutParams = params
        // The cached balance is used until initUserPoint's request succeeds; checkNumber sets the
        // reduce button's state from the starting quantity.
        userPoint = getMMKV().decodeInt("user_point", 0)
        initUserPoint()
        checkNumber()
        var imageUrl = getIntent().getStringExtra("imageUrl")
        val exchangeImage = findViewById<ImageView>(R.id.exchangeImage)
        imageUrl?.let { exchangeImage.loadImage(it) }
        // API 33 and above use the typed overload; older versions use the untyped call with a safe
        // cast.
        data = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("data", ProductDetailBean::class.java)
        } else {
            intent.getParcelableExtra<ProductDetailBean>("data") as? ProductDetailBean
        }
        // Returning here leaves the price labels and the address section as the layout defines
        // them.
        if (data == null) {
            return
        }
        binding.orderGoodsPointText.text = data?.platformPrice + "积分"
        // This is the total label, and it shows the unit price until the quantity watcher
        // recomputes it.
        binding.orderBuyPoints.text = data?.platformPrice + "积分"
        // type 2 is a virtual product: no delivery address needed
        if (data?.type == 2) {
            binding.orderAddress.visibility = View.GONE
            isVirtual = true
            binding.tx.visibility = View.INVISIBLE
            binding.kuaidi.visibility = View.INVISIBLE
        } else {
            binding.orderAddress.visibility = View.VISIBLE
            isVirtual = false
            binding.tx.visibility = View.VISIBLE
            binding.kuaidi.visibility = View.VISIBLE
        }
    }

    private fun initUserPoint() {
        HttpRequest.getUserMoney(
            this@OrderBuyActivity,
            getToken(),
            com.lorvalor.shopstore.utils.getUserId(),
            null,
            object :
                HttpCallBack<List<MoneyBean>>() {
                override fun onSuccess(result: List<MoneyBean>, msg: String) {
                    // Every type 1 entry overwrites the balance, so the last one wins; a failed
                    // conversion is swallowed and leaves the previous balance and label.
                    for (i in result) {
                        if (i.type == 1) {
                            try {
                                userPoint = i.total.toInt()
                                binding.orderCurrentPoint.text = "当前积分 $userPoint"
                                // Setting the quantity again checks the total against this balance.
                                binding.number.text = binding.number.text.toString()
                            } catch (_: Exception) {

                            }
                        }
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {

                }

            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up addresses added or changed on another screen before
        // returning here.
        initAddress()
    }

    private fun initAddress() {
        HttpRequest.getAddressList(
            this@OrderBuyActivity,
            SPUtils.getString("token"),
            object : HttpCallBack<AddressList>() {
                override fun onSuccess(result: AddressList, msg: String) {
                    Log.d("test", "onHttpSuccess: $result")
                    val orderAddress = findViewById<AddressWidget>(R.id.orderAddress)
                    addressList = result.rows.toMutableList()
                    var defaultAddress: AddressList.Row? = null
                    if (addressList.isNullOrEmpty()) {
                        orderAddress.setNoAddress()
                        return


                    } else {
                        // The loop has no break, so if several rows have isDefault 1, the last one
                        // becomes the shown address and logiId.
                        for (row in addressList!!) {
                            if (row.isDefault == 1) {
                                defaultAddress = row

                                logiId = row.id
                            }
                        }
                        if (defaultAddress == null) {
                            orderAddress.setNoAddress()
                        } else {
                            orderAddress.setDefaultAddressV2(defaultAddress)
                        }

                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    Log.d("test", "onSuccess: $errorMsg")
                }
            }
        )
    }

    override fun initListener() {
        val binding = this@OrderBuyActivity.binding
        binding.number.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Without product data there is no total to compute.
                if (data == null) return
                // Example: quantity 3 and platformPrice "150" give 450. Against userPoint 400,
                // compareTo returns 1, so the button reads insufficient; with 450 points,
                // compareTo returns 0 and redemption is allowed.
                val number = s.toString().toBigDecimal()
                val allPoint = number.times(data!!.platformPrice.toBigDecimal()).toString()
                binding.orderBuyPoints.text = "$allPoint" + "积分"
                if (allPoint.toBigDecimal().compareTo(userPoint.toBigDecimal()) == 1) {
                    binding.sure.text = "积分不足"
                    pointNotEnough = true
                } else {
                    binding.sure.text = "确定兑换"
                    pointNotEnough = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.back.setOnClickListener {
            finish()
        }
        binding.reduce.setOnClickListener {
            // checkNumber disables this button at 1 or below, so it cannot take the quantity under
            // 1; add has no upper bound. Each text change also runs the watcher above.
            binding.number.text = (binding.number.text.toString().toInt() - 1).toString()
            checkNumber()
        }
        binding.add.setOnClickListener {
            binding.number.text = (binding.number.text.toString().toInt() + 1).toString()
            checkNumber()
        }
        binding.orderBuyConfirm.setOnClickListener {
            // Checks run in this order: points first, then product data, then the default address
            // unless the product is virtual.
            if (pointNotEnough) {
                Toaster.show("积分不足")
                return@setOnClickListener
            }
            if (data == null) {
                return@setOnClickListener
            }
            if (!binding.orderAddress.isHaveDefault && !isVirtual) {
                Toaster.show("请设置或添加默认地址")
                return@setOnClickListener
            }
            val count = binding.number.text.toString()
            Log.d("test", "initListener: ${logiId}")
            // logiId is sent for virtual products too, holding whatever default address was last
            // loaded, or 0.
            var param = RedeemingPriceParam(
                data?.id.toString(),
                quantity = count.toInt(),
                tDAId = logiId
            )

            // The request runs on an IO thread and delivers on the main thread. AutoDispose drops
            // the subscription at the lifecycle event matching the one current when subscribing;
            // for a click while resumed, that event is pause.
            HttpRequest.basicApi.redeemingPrize(getToken(), param)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(object : ApiObserver<OrderBuyResult>() {
                    override fun onSuccess(result: OrderBuyResult, msg: String) {
                        Log.d("test", "onFail: ")
                        val orderNumber = result.orderNumber
                        // The popup callback opens the order detail with the returned order number
                        // and finishes this screen, so Back does not return to the purchase form.
                        ResultAlertPop(this@OrderBuyActivity, OnCommonPopCallback {
                            val intent =
                                Intent(this@OrderBuyActivity, OrderDetailActivity::class.java)
                            intent.putExtra("orderNumber", orderNumber)
                            startActivity(intent)
                            finish()
                        }).initPop()
                    }

                    // The server message is shown as is, and the screen stays open so the user can
                    // retry.
                    override fun onFail(errorCode: Int, errorMsg: String) {
                        Log.d("test", "onFail: $errorMsg")
                        Toaster.show(errorMsg)
                    }
                })
        }
    }

    /**
     * Reads the current quantity text on each call: at 1 or below, the reduce button is greyed and
     * disabled, otherwise it is dark and enabled.
     */
    private fun checkNumber() {
        if (binding.number.text.toString().toInt() <= 1) {
            binding.reduce.setTextColor(resources.getColor(R.color.color_999999))
            binding.reduce.isEnabled = false
        } else {
            binding.reduce.setTextColor(resources.getColor(R.color.color_333333))
            binding.reduce.isEnabled = true
        }
    }

}
