/*
 * Drives the profile tab: it shows the signed-in user's avatar, name, account, friend count, three
 * balances and two pending-order badges, and opens other screens on tap. When getUser() returns
 * non-null, onStart calls initUserInfo and also starts the balance and order-count requests.
 * initUserInfo is also an EventBus subscriber, so posting RefreshMineUserInfo reloads the profile.
 * A successful profile load stores the result in UserInfoBean and then asks the IM SDK for the
 * friend list. The balance fields start null and are filled only by the balance response; the
 * asset buttons read them when tapped.
 */
package com.lorvalor.shopstore.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.lorvalor.shopstore.R
import com.lorvalor.shopstore.base.BaseFragment
import com.lorvalor.shopstore.databinding.FragmentMineBinding
import com.lorvalor.shopstore.http.ApiObserver
import com.lorvalor.shopstore.http.HttpCallBack
import com.lorvalor.shopstore.http.HttpRequest
import com.lorvalor.shopstore.http.RxSchedulers
import com.lorvalor.shopstore.ui.model.MoneyBean
import com.lorvalor.shopstore.ui.model.OrderNumBean
import com.lorvalor.shopstore.ui.model.RefreshMineUserInfo
import com.lorvalor.shopstore.ui.model.UserInfoBean
import com.lorvalor.shopstore.ui.model.UserInfoResult
import com.lorvalor.shopstore.ui.person.AdolescentModeActivity
import com.lorvalor.shopstore.ui.person.FAQActivity
import com.lorvalor.shopstore.ui.person.RechargeCenterActivity
import com.lorvalor.shopstore.ui.person.SettingActivity
import com.lorvalor.shopstore.utils.BarUtils
import com.lorvalor.shopstore.utils.SPUtils
import com.lorvalor.shopstore.utils.getToken
import com.lorvalor.shopstore.utils.getUser
import com.lorvalor.shopstore.utils.loadImage
import com.google.android.material.appbar.AppBarLayout
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : BaseFragment<FragmentMineBinding>() {

    /**
     * Total from the balance entry of type 3, sent as the "jinbi" extra by buttonJinbi; null until
     * the balance request succeeds.
     */
    private var jinbi: String? = null

    /**
     * Total from the balance entry of type 2, sent as the "zuan" extra by mineZuanButton.
     */
    private var zuan: String? = null

    /**
     * Total from the balance entry of type 1; it is the only balance also saved to SPUtils, under
     * "jifen".
     */
    private var jifen: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so RefreshMineUserInfo events reach initUserInfo until onDestroy
        // unregisters this fragment instance.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Reads the friend list from the IM friendship manager. On success the label is set through
     * binding.account.post, so the write runs on that view's UI thread; for example, 3 friends
     * gives "好友 | 3". On error the failure is only logged and the label keeps its previous text.
     */
    fun updateIm() {
        V2TIMManager.getFriendshipManager().getFriendList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
            override fun onSuccess(v2TIMFriendInfos: List<V2TIMFriendInfo>) {
                binding.account.post {
                    binding.friendCount.text="好友 | "+v2TIMFriendInfos.size
                }
            }

            override fun onError(code: Int, desc: String) {
                Log.d("test", "onError: $desc")
            }
        })
    }

    /**
     * Runs on every start, so the balances and badges refresh each time the user returns from
     * another screen. Nothing loads when getUser() is null.
     */
    override fun onStart() {
        super.onStart()
        getUser()?.also {
            initUserInfo(RefreshMineUserInfo())
            // initUserInfo only starts an asynchronous request, so this line reads whatever
            // UserInfoBean already held, not the result of the call just made.
            val user = UserInfoBean.getUserInfo().user
            HttpRequest.getUserMoney(this@MineFragment, SPUtils.getString("token"), user.userId, null, object : HttpCallBack<List<MoneyBean>>() {
                override fun onSuccess(moneyBeans: List<MoneyBean>, msg: String) {
                    // Entry types other than 1, 2 and 3 are ignored. If a type appears more than
                    // once, the last entry in the list wins.
                    moneyBeans.forEach { moneyBean ->
                        if (moneyBean.type == 1) {
                            jifen = moneyBean.total
                            SPUtils.set("jifen", jifen)
                            binding.jifen.text = jifen
                        } else if (moneyBean.type == 2) {
                            zuan = moneyBean.total
                            binding.zuan.text = zuan
                        } else if (moneyBean.type == 3) {
                            jinbi = moneyBean.total
                            binding.jinbi.text = jinbi
                        }
                    }
                }

                // On failure the balance labels and fields keep their earlier values.
                override fun onFail(errorCode: Int, errorMsg: String) {}
            })

            HttpRequest.getOrderNum(this@MineFragment, SPUtils.getString("token"), user.userId, object : HttpCallBack<OrderNumBean>() {
                override fun onSuccess(orderNumBean: OrderNumBean, msg: String) {
                    // Each badge is shown only for a positive count: toBeShipped 0 hides daiFaNum,
                    // and 5 shows "5". The "" + prefix turns the number into a String for the
                    // text.
                    if (orderNumBean.toBeShipped > 0) {
                        binding.daiFaNum.visibility = View.VISIBLE
                        binding.daiFaNum.text = "" + orderNumBean.toBeShipped
                    } else {
                        binding.daiFaNum.visibility = View.GONE
                    }
                    if (orderNumBean.takeOver > 0) {
                        binding.daiShouNum.visibility = View.VISIBLE
                        binding.daiShouNum.text = "" + orderNumBean.takeOver
                    } else {
                        binding.daiShouNum.visibility = View.GONE
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {}
            })
        }

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    /**
     * ThreadMode.MAIN delivers posted events on the main thread. onStart also calls this method
     * directly, with a fresh event whose contents are not used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun initUserInfo(info: RefreshMineUserInfo) {
        // The token comes from getToken(), while the requests in onStart read SPUtils "token". The
        // request runs through RxSchedulers.io_main(), and AutoDispose binds it to this fragment's
        // lifecycle, so a call made in onStart is disposed at the matching stop event.
        HttpRequest.basicApi.getUserInfo(getToken())
            .compose(RxSchedulers.io_main())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object : ApiObserver<UserInfoResult.Data>() {
                override fun onSuccess(result: UserInfoResult.Data, msg: String?) {
                    Log.d("test", "onSuccess: $result")
                    // The cache is updated before the views, so later reads of UserInfoBean, such
                    // as the one in onStart, see this profile.
                    UserInfoBean.setUserInfo(result)
                    // The view updates are queued on the main looper and run after the current
                    // message finishes.
                    Handler(Looper.getMainLooper()).post {

                        val user = result.user
                        // An empty avatar string falls back to the launcher icon instead of
                        // loading a URL.
                        if (user.avatar.isEmpty()) {
                            binding.userPhoto.loadImage(R.mipmap.ic_launcher)
                        } else {
                            binding.userPhoto.loadImage(user.avatar)
                        }
                        binding.name.text = user.nickName
                        binding.account.text = "账号: ${user.userName}"
                        // The friend count is re-read after every successful profile load.
                        updateIm()
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    Log.d("test", "onSuccess: ")
                }
            })
    }

    /**
     * Sizes the status-bar spacer to the system status-bar height, and the top bar to that height
     * plus 44pt.
     */
    override fun initView() {
        binding.userPhoto.setOnClickListener {
            startActivity(Intent(requireContext(), SettingActivity::class.java))
        }
        (binding.statusBar.layoutParams as LinearLayout.LayoutParams).apply {
            height = BarUtils.getStatusBarHeight()
            binding.statusBar.layoutParams = this
        }
        (binding.top.layoutParams as RelativeLayout.LayoutParams).apply {
            height = BarUtils.getStatusBarHeight() + pt2px(44f)
            binding.top.layoutParams = this
        }
        // This listener does nothing. initListener sets another one on the same view, and
        // whichever is set last is kept.
        binding.deliveryAddress.setOnClickListener {

        }
        binding.mineSetting.setOnClickListener {
            startActivity(Intent(requireContext(), SettingActivity::class.java))
        }
        // type 1 matches balance type 1. jifen may still be null if the balance response has not
        // arrived.
        binding.minePoints.setOnClickListener {
            val intent = Intent(requireContext(), AssetsDetailActivity::class.java)
            intent.putExtra("jifen", jifen)
            intent.putExtra("type", 1)
            startActivity(intent)
        }
        binding.mineZuanButton.setOnClickListener {
            val intent = Intent(requireContext(), AssetsDetailActivity::class.java)
            intent.putExtra("zuan", zuan)
            intent.putExtra("type", 2)
            startActivity(intent)
        }

        binding.buttonJinbi.setOnClickListener {
            val intent = Intent(requireContext(), AssetsDetailActivity::class.java)
            intent.putExtra("jinbi", jinbi)
            intent.putExtra("type", 3)
            startActivity(intent)
        }
        binding.mineService.setOnClickListener{
            startActivity(Intent(requireContext(), FAQActivity::class.java))
        }
        // Requires the host activity to be MainActivity. It switches the main tab to 1 and then
        // the shop fragment's inner tab to 1.
        binding.mineShop.setOnClickListener {
            activity.apply {
                this as MainActivity
                setCurrentTab(MainChangeTab(1))
                getShopFragment().goTab(1)
            }
        }
        binding.mineShareToFriend.setOnClickListener {
            startActivity(Intent(requireContext(), InviteFriend2Activity::class.java))
        }
    }

    /**
     * Sets up recharge navigation, the toolbar fade and the order, address, security and
     * adolescent-mode entries.
     */
    override fun initListener() {
        binding.mineRechargeButton.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    RechargeCenterActivity::class.java
                )
            )
        }
        // Fade the toolbar background in as the header scrolls out of view
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset < -pt2px(
                    280f - BarUtils.getStatusBarHeight())) {
                // Past the outer threshold, the toolbar alpha grows with the scroll distance until
                // it reaches H = status-bar height + pt2px(44). For example, with H = 200 and
                // verticalOffset = -100, alpha = 100 / 200 * 255 = 127.
                if (abs(
                        verticalOffset
                    ) < pt2px(44f) + BarUtils.getStatusBarHeight()) {
                    val alpha: Int = (abs(verticalOffset).toDouble() / (BarUtils.getStatusBarHeight() + pt2px(44f)) * 255).toInt()
                    binding.toolBar.setBackgroundColor(
                        Color.argb(
                            alpha,
                            113,
                            85,
                            171
                        )
                    )
                } else {
                    // Once the scroll reaches H, the toolbar uses the fully opaque colour.
                    binding.toolBar.setBackgroundColor(Color.argb(255, 113, 85, 171))
                }
            } else {
                // Before the outer threshold is crossed, the toolbar stays transparent.
                binding.toolBar.setBackgroundColor(
                    resources.getColor(
                        android.R.color.transparent
                    )
                )
            }
        })
        // Opens OrderActivity with no "tab" extra. The other order entries pass 1 for to-ship, 2
        // for to-receive and 3 for finished.
        binding.orderAll.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    OrderActivity::class.java
                )
            )
        }
        binding.daiFa.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    OrderActivity::class.java
                ).apply { putExtra("tab", 1) })
        }
        binding.daiShou.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    OrderActivity::class.java
                ).apply { putExtra("tab", 2) })
        }
        binding.orderFinish.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    OrderActivity::class.java
                ).apply { putExtra("tab", 3) })
        }
        // Replaces the empty listener set on deliveryAddress in initView, if this runs after it.
        binding.deliveryAddress.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    AddressActivity::class.java
                )
            )
        }
        // Uses the nullable context, unlike requireContext elsewhere in this file.
        binding.mineAccountSecurity.setOnClickListener {
            startActivity(
                Intent(
                    context,
                    AccountSecurityActivity::class.java
                )
            )
        }
        // Opens the adolescent-mode screen with no extras.
        binding.adolescentModeButton.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    AdolescentModeActivity::class.java
                )
            )
        }
    }
}
