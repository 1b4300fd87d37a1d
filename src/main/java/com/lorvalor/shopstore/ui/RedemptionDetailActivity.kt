/*
 * Shows one product for redemption with points or purchase with cash. onCreate asks for the rules
 * text and for the product detail named by the "id" intent extra, and every onResume reloads the
 * address list and picks the default row. The detail callback fills the banner, the web
 * description and the prices, then fetches the user's balances to decide whether redBuyButton
 * opens OrderBuyActivity. buyNowButton needs both the default address found in onResume and a
 * loaded detail; it places a cash order and hands the returned orderInfo to the Alipay PayTask,
 * then toasts the outcome.
 */
package com.lorvalor.shopstore.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.alipay.sdk.app.PayTask
import com.lorvalor.shopstore.R
import com.lorvalor.shopstore.base.BaseActivity
import com.lorvalor.shopstore.databinding.ActivityRedemptionDetailBinding
import com.lorvalor.shopstore.http.ApiObserver
import com.lorvalor.shopstore.http.HttpCallBack
import com.lorvalor.shopstore.http.HttpRequest
import com.lorvalor.shopstore.http.RxSchedulers
import com.lorvalor.shopstore.ui.model.AddressList
import com.lorvalor.shopstore.ui.model.AppConfigResult
import com.lorvalor.shopstore.ui.model.CashPurchaseParam
import com.lorvalor.shopstore.ui.model.CashPurchaseResult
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
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.mikaelzero.mojito.Mojito
import net.mikaelzero.mojito.MojitoView
import net.mikaelzero.mojito.interfaces.OnMojitoListener

class RedemptionDetailActivity : BaseActivity<ActivityRedemptionDetailBinding>() {
    /**
     * URL of the first banner image, passed to OrderBuyActivity under "imageUrl"; it stays ""
     * while the product has no image or has not loaded.
     */
    var imageUrl = ""
    /**
     * Assigned only when the detail callback gets a non-null result, which is why buyNowButton
     * checks isInitialized before reading it.
     */
    private lateinit var detail: ProductDetailBean
    /**
     * Product type from the detail, taken as 1 when the detail or its type is null; 2 hides the
     * address widget.
     */
    private var type = 0
    /**
     * Recomputed on every onResume from the fresh address list; null means the cash purchase is
     * refused.
     */
    private var defaultAddress: AddressList.Row? = null
    /**
     * Holds the last non-null row list from the address request.
     */
    private var addressList: List<AddressList.Row>? = null

    /**
     * The status bar is transparent, so the page draws under it; initView makes the head taller by
     * the status bar height to make room.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(false, 0f)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both calls only start asynchronous requests, so the rules and the product detail may
        // arrive in either order.
        initRule()
        initProductDetail()
    }

    private fun initRule() {
        // The rules come from the app config call made with argument 1, and its content field is
        // read as HTML.
        HttpRequest.basicApi.getAppConfig(getToken(), 1)
            .compose(RxSchedulers.io_main())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object : ApiObserver<AppConfigResult>() {

                override fun onSuccess(result: AppConfigResult, msg: String) {
                    Log.d("test", "onSuccess: $result")
                    _binding.pointsRedemptionRulesText.text = Html.fromHtml(result.content)
                }

                // On failure the rules text keeps whatever the layout defined.
                override fun onFail(errorCode: Int, errorMsg: String) {
                    Log.d("test", "onSuccess: ")
                }
            })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The cast needs head to sit in a RelativeLayout. As an example, a 72 px status bar with
        // pt2px(50f) returning 150 gives a head 222 px tall.
        val params = _binding.head.layoutParams as RelativeLayout.LayoutParams
        params.height = BarUtils.getStatusBarHeight() + pt2px(50f)
        _binding.head.layoutParams = params
        // Reads the cached points from the MMKV key "user_point", showing 0 when the key is
        // absent; the balance request below does not update this label.
        val userPoint = getMMKV().decodeInt("user_point", 0)
        _binding.redCurrentPoint.text = "当前积分 $userPoint"
    }

    override fun initListener() {
        _binding.back.setOnClickListener { finish() }
        // Cash purchase path, separate from the points path on redBuyButton.
        _binding.buyNowButton.setOnClickListener {
            if (defaultAddress == null) {
                Toaster.show("请选择默认地址")
                return@setOnClickListener
            }
            // Until the product detail has loaded there is nothing to buy.
            if (!::detail.isInitialized) return@setOnClickListener
            // The !! cannot throw here because defaultAddress was checked above; the quantity is
            // fixed at 1.
            val param = CashPurchaseParam(detail.id, 1, defaultAddress?.id!!)
            HttpRequest.basicApi.cashPurchase(getToken(), param)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(object : ApiObserver<CashPurchaseResult>() {

                    override fun onSuccess(result: CashPurchaseResult, msg: String) {
                        Log.d("test", "onFail: $result")
                        // GlobalScope is not tied to this activity, so the payment coroutine keeps
                        // running if the screen is closed.
                        GlobalScope.launch {
                            val alipay = PayTask(this@RedemptionDetailActivity)
                            // The outer `result` shadows the CashPurchaseResult parameter;
                            // result.orderInfo inside the block still reads the parameter because
                            // it is evaluated before the new value is bound. The block's value is
                            // the payV2 map, so the outer `result` holds the pay result.
                            val result = withContext(Dispatchers.IO) {
                                // payV2 blocks until the pay flow returns, so it runs on the IO
                                // dispatcher. The log inside also() still sees the
                                // CashPurchaseResult parameter, not the pay map.
                                async {
                                    alipay.payV2(result.orderInfo, true)
                                }.await().also { Log.d("alipay_order_result", "Result: $result") }
                            }
                            Log.d("alipay_order_result", "Result: $result")
                            // resultStatus 9000 is a completed payment; any other answer shows the
                            // pay SDK's own memo.
                            Toaster.show(
                                if (result["resultStatus"] == "9000") "支付成功"
                                else result["memo"]?.ifEmpty { null } ?: "支付失败"
                            )
                        }
                    }

                    // A failed order is only logged; no toast is shown and the button can be
                    // pressed again.
                    override fun onFail(errorCode: Int, errorMsg: String) {
                        Log.d("test", "onFail: $errorMsg")
                    }
                })
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so an address changed on another screen appears on return. The
        // token here is read from SPUtils under "token", while the other requests use getToken().
        HttpRequest.getAddressList(this, SPUtils.getString("token"), object :
            HttpCallBack<AddressList>() {

            override fun onSuccess(result: AddressList, msg: String) {
                Log.d("test", "onHttpSuccess: $result")
                // Looked up by id; this is the same widget that the detail callback reaches as
                // binding.redAddress.
                val redAddress = findViewById<AddressWidget>(R.id.redAddress)
                // A default from an earlier resume is dropped, so a default that is gone shows
                // the empty state and buyNowButton refuses as with no address. A null row list
                // leaves addressList unchanged.
                defaultAddress = null
                if (result.rows == null) {
                    redAddress.setNoAddress()
                    return
                }
                addressList = result.rows
                // If several rows have isDefault == 1, the last one in list order wins.
                for (row in result.rows) {
                    if (row.isDefault == 1) {
                        defaultAddress = row
                    }
                }
                if (defaultAddress == null) {
                    redAddress.setNoAddress()
                    return
                }
                // The !! holds because the null case returned just above.
                redAddress.setDefaultAddressV2(defaultAddress!!)
            }

            override fun onFail(errorCode: Int, errorMsg: String) {
                Log.d("test", "onSuccess: $errorMsg")
            }
        })
    }

    private fun initProductDetail() {
        // A missing extra gives id 0, and the request is still sent with it.
        val id = intent.getIntExtra("id", 0)
        HttpRequest.getProductDetail(this, getToken(), id,
            object : HttpCallBack<ProductDetailBean>() {

                override fun onSuccess(result: ProductDetailBean?, msg: String) {
                    // The loading dialog is dismissed on both success and failure.
                    _loading.dismiss()
                    // With a null result, detail stays uninitialized and the safe calls below put
                    // null values into the views.
                    if (null != result) detail = result
                    val binding = _binding

                    binding.priceYuan.text = result?.cashPrice
                    type = result?.type ?: 1
                    if (type == 2) {
                        binding.redAddress.visibility = View.GONE
                    } else {
                        binding.redAddress.visibility = View.VISIBLE
                    }

                    // The banner is set up only when the image field is non-empty.
                    if (!TextUtils.isEmpty(result?.image)) {
                        val imageList: MutableList<String> = ArrayList()
                        if (null != result?.image) {
                            // Splits on commas and drops only trailing empty pieces:
                            // "a.jpg,b.jpg," gives [a.jpg, b.jpg], but "a,,b" keeps the empty
                            // middle entry.
                            imageList.addAll(result.image?.split(",".toRegex())!!.dropLastWhile { it.isEmpty() })
                        }

                        // The adapter starts with an empty list, and setDatas below supplies the
                        // images.
                        binding.redemptionDetailBanner.setAdapter(object : BannerImageAdapter<String>(
                            ArrayList()
                        ) {
                            override fun onBindView(
                                holder: BannerImageHolder?,
                                data: String?,
                                position: Int,
                                size: Int
                            ) {
                                val imageView = holder?.imageView
                                // A null data item becomes the text "null" through toString().
                                if (imageView != null) loadImage(imageView, data.toString())
                                imageView?.setOnClickListener {
                                    // Opens the full-screen viewer over every banner image,
                                    // starting at the tapped one.
                                    Mojito.start(this@RedemptionDetailActivity) {
                                        urls(imageList)
                                        position(position)
                                        setOnMojitoListener(object : OnMojitoListener {

                                            override fun onClick(
                                                view: View,
                                                x: Float,
                                                y: Float,
                                                position: Int
                                            ) {
                                                //single click
                                                Log.d(
                                                    "mojitoListener",
                                                    "onBindView: $position"
                                                )
                                            }

                                            override fun onShowFinish(
                                                mojitoView: MojitoView,
                                                showImmediately: Boolean
                                            ) {
                                                Log.d("", "onBindView: ")
                                            }

                                            override fun onMojitoViewFinish(pagePosition: Int) {
                                                // When the viewer closes, the banner moves to the
                                                // page the user was last looking at.
                                                _binding.redemptionDetailBanner.currentItem =
                                                    pagePosition
                                            }

                                            override fun onViewPageSelected(position: Int) {
                                                //图片切换
                                            }
                                            override fun onLongClick(
                                                fragmentActivity: FragmentActivity?,
                                                view: View,
                                                x: Float,
                                                y: Float,
                                                position: Int
                                            ) {
                                            }

                                            override fun onDrag(view: MojitoView, moveX: Float, moveY: Float) {
                                            }

                                            override fun onLongImageMove(ratio: Float) {
                                            }

                                            override fun onStartAnim(position: Int) {
                                            }

                                        })
                                    }
                                }
                            }
                        }).addBannerLifecycleObserver(this@RedemptionDetailActivity).setIndicator(
                            CircleIndicator(this@RedemptionDetailActivity))
                        binding.redemptionDetailBanner.setDatas(imageList)
                        // The first image is the one passed on to the order screen.
                        if (imageList.isNotEmpty()) imageUrl = imageList[0]
                    }

                    // web
                    binding.detailWebView.loadDataWithBaseURL(
                        null,
                        "<style>img{display: inline;height: auto;max-width: 100%;}</style>" + result?.describe,
                        "text/html",
                        "UTF-8",
                        null
                    )
                    binding.detailWebView.setBackgroundColor(Color.TRANSPARENT);

                    // Fully qualified, although getUserId is also imported.
                    val userId = com.lorvalor.shopstore.utils.getUserId()
                    // Balances are fetched only after the detail arrives, because the comparison
                    // needs platformPrice.
                    HttpRequest.getUserMoney(
                        this@RedemptionDetailActivity,
                        getToken(),
                        userId,
                        null,
                        object : HttpCallBack<List<MoneyBean>>() {
                            @SuppressLint("SetTextI18n")
                            override fun onSuccess(moneyBeans: List<MoneyBean>, msg: String) {
                                for (moneyBean in moneyBeans) {
                                    // Only type-1 balances are compared. If several match, each
                                    // one rewrites the button state, so the last match decides.
                                    if (moneyBean.type == 1) {
                                        try {
                                            // Decimal text such as "12.5" compares as a number;
                                            // toBigDecimal() throws on text that is no number, and
                                            // a null platformPrice makes the !! below throw. In
                                            // both cases the empty catch leaves the buttons as the
                                            // layout defined them, and redBuyButton gets no click
                                            // listener.
                                            val userPoint = moneyBean.total.toBigDecimal()
                                            val productPoint =
                                                result?.platformPrice?.toBigDecimal()
                                            // For platformPrice "500" against total "320.5", 500 >
                                            // 320.5, so the button turns grey and no click
                                            // listener is attached.
                                            if (productPoint!! > userPoint) {
                                                binding.exchangeButton.text = "积分不足"
                                                binding.redBuyButton.setGradientColor(
                                                    Color.parseColor("#7d7d7d"),
                                                    Color.parseColor("#7d7d7d")
                                                )
                                            } else {
                                                binding.exchangeButton.text = "积分兑换"
                                                // 180 is the gradient angle, followed by its two
                                                // colors.
                                                binding.redBuyButton.setGradientColor(
                                                    180,
                                                    Color.parseColor("#E1A66B"),
                                                    Color.parseColor("#FDDEC3")
                                                )
                                                binding.redBuyButton.setOnClickListener {
                                                    val intent = Intent(
                                                        this@RedemptionDetailActivity,
                                                        OrderBuyActivity::class.java
                                                    )
                                                    intent.putExtra("imageUrl", imageUrl)
                                                    // The whole detail goes to OrderBuyActivity as a
                                                    // Parcelable under "data".
                                                    intent.putExtra("data", result as Parcelable?)
                                                    startActivity(intent)
                                                }
                                            }
                                        } catch (e: Exception) {
                                        }
                                    }
                                }
                            }

                            override fun onFail(errorCode: Int, errorMsg: String) {
                            }
                        })

                    // These labels are set right after the balance request is sent, so they appear
                    // before its answer arrives.
                    binding.name.text = result?.name
                    // Both labels show the price text followed by the points suffix.
                    binding.price.text = "${result?.platformPrice}积分"
                    binding.redGoodsPoint.text = "${result?.platformPrice}积分"
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    // A failed detail request shows the server message and closes the screen, so
                    // no half-filled page stays open.
                    _loading.dismiss()
                    Toaster.show(errorMsg)
                    finish()
                }
            })
    }
}
