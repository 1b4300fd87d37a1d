/*
 * Runs a points recharge screen: it loads recharge tiers from the server, turns the selected
 * points amount into a money amount, and pays through the Alipay SDK. initData calls initPointApi,
 * which stores the RechargeListResult, preselects the first tier and posts it as a sticky
 * SelectRechargeAmountEvent. refreshAmount handles such events and recomputes the price only once
 * `result` is set, because the price depends on its proportions. The pay button fetches an order
 * string, runs payV2 off the main thread, then reloads the balance. loadPoint also refreshes the
 * points label one second after every onStart, and an account row toggles between a label and a
 * phone input.
 */
package com.lorvalor.shopstore.ui.person

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.alipay.sdk.app.PayTask
import com.lorvalor.shopstore.base.BaseActivity
import com.lorvalor.shopstore.databinding.ActivityRechargeCenterBinding
import com.lorvalor.shopstore.http.ApiObserver
import com.lorvalor.shopstore.http.HttpCallBack
import com.lorvalor.shopstore.http.HttpRequest
import com.lorvalor.shopstore.http.RxSchedulers
import com.lorvalor.shopstore.model.http.RechargeOrderInfoParam
import com.lorvalor.shopstore.model.http.RechargeOrderInfoResult
import com.lorvalor.shopstore.ui.adapter.RechargeAdapter
import com.lorvalor.shopstore.ui.model.MoneyBean
import com.lorvalor.shopstore.ui.model.RechargeListResult
import com.lorvalor.shopstore.ui.model.SelectRechargeAmountEvent
import com.lorvalor.shopstore.ui.model.UserInfoBean
import com.lorvalor.shopstore.utils.BarUtils
import com.lorvalor.shopstore.utils.MyItemClickListener
import com.lorvalor.shopstore.utils.SPUtils
import com.lorvalor.shopstore.utils.getToken
import com.lorvalor.shopstore.utils.getUser
import com.lorvalor.shopstore.utils.getUserJifen
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RechargeCenterActivity : BaseActivity<ActivityRechargeCenterBinding>() {
    /**
     * Assigned in initPointList after the tier list arrives, so it must not be read before then.
     */
    lateinit var rechargeAdapter: RechargeAdapter

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {

        // Makes the status bar transparent with light icons, and keyboardEnable lets the layout
        // adjust when the soft keyboard opens.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false, 0f)
            .keyboardEnable(true)
            .init()

        // The cast requires head to sit in a LinearLayout. The height is the status bar plus 50pt,
        // so if the bar is 72 px and pt2px(50f) gives 150, head becomes 222 px tall and its
        // content clears the transparent bar.
        val layoutParams = _binding.head.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = BarUtils.getStatusBarHeight() + pt2px(50f)
        _binding.head.layoutParams = layoutParams

        _binding.back.setOnClickListener {
            finish()
        }

        _binding.run {
            // Shows the cached points until loadPoint replaces them with a fresh server value.
            rechargeCenterCurrentPointsText.text = "当前积分：${getUserJifen()}"
            rechargeNowButton.setOnClickListener {
                // amountPayment stays 0.0 until the tier list has loaded and been priced, so an
                // early tap stops here.
                if (amountPayment < 0.01) {
                    Toaster.show("最低支付金额为0.01元")
                    return@setOnClickListener
                }

                // The order is requested with the points amount string, not the computed money
                // amount.
                val rechargeOrderInfoParam = RechargeOrderInfoParam(amountString)

                // io_main runs the request off the main thread and delivers the result on it.
                // AutoDispose ends the subscription with the activity lifecycle, so these
                // callbacks do not run after destruction.
                HttpRequest.basicApi.getRechargeOrderInfo(
                    getToken(),
                    rechargeOrderInfoParam
                ).compose(RxSchedulers.io_main())
                    .to(
                        AutoDispose.autoDisposable(
                            AndroidLifecycleScopeProvider.from(this@RechargeCenterActivity)
                        )
                    )
                    .subscribe(object : ApiObserver<RechargeOrderInfoResult>() {
                        override fun onSuccess(
                            result: RechargeOrderInfoResult,
                            msg: String
                        ) {
                            Log.d("test", "onFail: ")
                            // payV2 blocks while the payment runs, so it executes inside
                            // withContext(Dispatchers.IO), and the coroutine resumes with its
                            // result map.
                            GlobalScope.launch {
                                val alipay = PayTask(this@RechargeCenterActivity)
                                val result = withContext(Dispatchers.IO) {
                                    val deferred = async {
                                        alipay
                                            .payV2(result.orderInfo, true)
                                    }
                                    // After payV2 returns, points are reloaded to pick up the
                                    // recharge. loadPoint posts to the main looper, so calling it
                                    // from the IO dispatcher is allowed. The block's value is
                                    // payV2's result map, which the outer `result` then holds.
                                    val payResult = deferred.await()
                                    loadPoint()
                                    // Here `result` still names the order response, because the
                                    // val being declared is not in scope inside its own
                                    // initializer.
                                    Log.d("alipay_order_result", "Result: $result")
                                    payResult
                                }
                                Log.d("alipay_order_result", "Result: $result")
                                // resultStatus 9000 is a completed payment; any other answer shows
                                // the pay SDK's own memo.
                                Toaster.show(
                                    if (result["resultStatus"] == "9000") "支付成功"
                                    else result["memo"]?.ifEmpty { null } ?: "支付失败"
                                )
                            }

                        }

                        // A failed order request is only logged and no message reaches the user.
                        override fun onFail(errorCode: Int, errorMsg: String) {
                            Log.d("test", "onFail: $errorMsg")
                        }

                    })
            }
        }
    }

    /**
     * Refreshes the balance each time the screen becomes visible again, such as after returning
     * from another activity.
     */
    override fun onStart() {
        super.onStart()
        loadPoint()
    }

    /**
     * Waits 1000 ms on the main looper and then requests the user's money entries. Only entries
     * with type 1 update the stored "jifen" value and the label. If none has type 1 nothing
     * changes, and if several do, the last one wins.
     */
    private fun loadPoint() {

        Handler(Looper.getMainLooper()).postDelayed({
            val userInfo = UserInfoBean.getUserInfo()
            HttpRequest.getUserMoney(
                this@RechargeCenterActivity,
                getToken(),
                userInfo.user.userId,
                null,
                object : HttpCallBack<List<MoneyBean>>() {
                    override fun onSuccess(moneyBeans: List<MoneyBean>, msg: String) {
                        for (moneyBean in moneyBeans) {
                            if (moneyBean.type == 1) {
                                val jifen = moneyBean.total
                                SPUtils.set("jifen", jifen)
                                // Puts the label update on the UI thread, whichever thread
                                // delivers the callback.
                                runOnUiThread {
                                    _binding.rechargeCenterCurrentPointsText.text =
                                        "当前积分：$jifen"
                                }

                            }
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String) {
                        Log.d("test", "onFail: ")
                    }
                })
        }, 1000)
    }

    /**
     * Starts loading the tiers, and the loading popup stays up until initPointApi gets a response.
     */
    override fun initData() {
        super.initData()
        initPointApi()
    }

    /**
     * Because it is sticky, the event posted in initPointApi, or one posted before registration,
     * still arrives here on the main thread. The label is always updated, but the price only once
     * `result` exists. A non-numeric amount or a zero proportion throws in getAmountPayment, and
     * the catch leaves the previous price on screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshAmount(event: SelectRechargeAmountEvent) {
        amountString = event.amount
        _binding.rechargeAmountOfPointReceivedText.text = "到账积分：$amountString 积分"
        if (::result.isInitialized) {
            try {
                amountPayment = getAmountPayment(amountString)
                _binding.rechargePaymentAmountText.text =
                    "支付金额：${amountPayment} 元"
                _binding.rechargeNowButtonText.text = "¥${amountPayment}立即支付"
            } catch (_: Exception) {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so refreshAmount can receive events, including sticky ones, from
        // that point on until onDestroy.
        EventBus.getDefault().register(this);
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Holds the proportions used for pricing, and refreshAmount checks isInitialized before
     * reading it.
     */
    private lateinit var result: RechargeListResult
    /**
     * The price in yuan of the selected tier, recomputed whenever the tier changes.
     */
    private var amountPayment = 0.0

    @SuppressLint("SetTextI18n")
    private fun initPointApi() {
        _loading.showPopupWindow()
        HttpRequest.getRechargeList(this, getToken(), 1, object : HttpCallBack<RechargeListResult>() {
            override fun onSuccess(result: RechargeListResult, msg: String) {
                _loading.dismiss()
                // Stored before the sticky event is posted, so that refreshAmount can already
                // price the tier.
                this@RechargeCenterActivity.result = result
                // gearPosition holds comma-separated point amounts, so "100,500,1000" yields three
                // tiers with "100" preselected.
                val split = result.gearPosition.split(",")
                _binding.run {
                    amountString = split[0]
                    // Delivery on the main thread runs refreshAmount with this same amount, and
                    // the lines below set the same texts directly as well.
                    EventBus.getDefault().postSticky(SelectRechargeAmountEvent(amountString))
                    amountPayment = getAmountPayment(amountString)
                    rechargePaymentAmountText.text = "支付金额：${amountPayment} 元"
                    rechargeNowButtonText.text = "¥${amountPayment}立即支付"
                    rechargeAmountOfPointReceivedText.text =
                        "到账积分：$amountString 积分"
                }
                initPointList(split)
            }

            override fun onFail(errorCode: Int, errorMsg: String) {
                _loading.dismiss()
                Toaster.show(errorMsg)
            }
        })
    }

    // Converts the points amount into the money to pay using the configured proportions
    private fun getAmountPayment(amountString: String): Double {
        // Divides the points by unrealProportion to 10 decimal places (rounding half up), then
        // multiplies by moneyProportion. For 500 points with unrealProportion 100 and
        // moneyProportion 1, that gives 5.0000000000, which returns 5.0.
        val amountString = BigDecimal(amountString)
        val s: String = amountString.divide(
            BigDecimal(result.unrealProportion),
            10,
            RoundingMode.HALF_UP
        )
            .multiply(BigDecimal(result.moneyProportion))
            .toPlainString()
        Log.d("getAmountPayment", "getAmountPayment: $s")
        return s.toDouble()
    }

    /**
     * The selected tier's points, set by initPointApi and refreshAmount, and sent as the order
     * parameter.
     */
    private var amountString: String = ""

    /**
     * Lays the tiers out in a vertical 3-column grid, and a tapped item's layout position becomes
     * the adapter's selection.
     */
    private fun initPointList(split: List<String>) {
        rechargeAdapter = RechargeAdapter(split)
        _binding.rechargeCenterPointList.run {
            layoutManager = GridLayoutManager(this@RechargeCenterActivity, 3, RecyclerView.VERTICAL, false)
            adapter = rechargeAdapter
            requestFocus()
            addOnItemTouchListener(object : MyItemClickListener(this) {
                override fun onItemClick(vh: RecyclerView.ViewHolder) {
                    rechargeAdapter.setSelected(vh.layoutPosition)
                }
            })
        }

    }

    override fun initListener() {
        _binding.run {
            rechargeCenterChangeAccount.setOnClickListener { changeAccount() }
            // The label shows the userName of the user from getUser.
            rechargeCenterCurrentAccountText.text = "账号：${com.lorvalor.shopstore.utils.getUser()?.userName}"

            // On the IME "Go" action, an empty input shows a toast, but the toggle and label
            // update below still run. Returning false leaves the action unconsumed.
            rechargeCenterPhoneInput.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    if (rechargeCenterPhoneInput.text.toString().isEmpty()) {
                        Toast.makeText(
                            this@RechargeCenterActivity,
                            "请输入手机号",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    changeAccount()
                    rechargeCenterCurrentAccountText.text =
                        rechargeCenterPhoneInput.text.toString()
                }
                false
            }
        }
    }

    private var isChangeAccount = false
    /**
     * Each call swaps the account label and the phone input and then flips isChangeAccount.
     * INVISIBLE keeps the hidden view's space, so the row does not shift.
     */
    private fun changeAccount() {
        if (!isChangeAccount) {
            _binding.run {
                rechargeCenterCurrentAccountText.visibility = View.INVISIBLE
                rechargeCenterPhoneInputParent.visibility = View.VISIBLE
            }
        } else {
            _binding.run {
                rechargeCenterCurrentAccountText.visibility = View.VISIBLE
                rechargeCenterPhoneInputParent.visibility = View.INVISIBLE
            }
        }
        isChangeAccount = !isChangeAccount
    }
}
