/*
 * Lists the user's shipping addresses from the server in a RecyclerView and lets them add, edit,
 * delete or set a default address. When started with the "isSelect" extra, tapping an address
 * instead sends it with the "data" parcel to the one-click shipping API. EventBus drives reloads:
 * a successful delete or default change posts a RefreshAddressEvent, which this same activity
 * receives in initAddressList to fetch the list again. initView makes the first load by calling
 * initAddressList directly. Registration in onCreate and unregistration in onDestroy limit event
 * delivery to the activity's lifetime.
 */
package com.lorvalor.shopstore.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvalor.shopstore.R
import com.lorvalor.shopstore.base.BaseActivity
import com.lorvalor.shopstore.databinding.ActivityAddressBinding
import com.lorvalor.shopstore.http.HttpCallBack
import com.lorvalor.shopstore.http.HttpRequest
import com.lorvalor.shopstore.http.api.OneClickShippingApi
import com.lorvalor.shopstore.http.api.UpdateDefaultAddressApi
import com.lorvalor.shopstore.model.http.OneClickShippingParam
import com.lorvalor.shopstore.ui.adapter.AddressAdapter
import com.lorvalor.shopstore.ui.model.AddressList
import com.lorvalor.shopstore.ui.model.CommonResult
import com.lorvalor.shopstore.utils.BarUtils
import com.lorvalor.shopstore.utils.MyItemClickListener
import com.lorvalor.shopstore.utils.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddressActivity : BaseActivity<ActivityAddressBinding>(){

    /**
     * Read lazily, on the first isSelect call, so the intent is only touched once the activity is
     * running rather than at construction.
     */
    private val selectFlag: Boolean by lazy {
        intent.getBooleanExtra("isSelect", false)
    }

    /**
     * Holds the touch listener from the latest non-empty load so the next load can remove it; it
     * stays null until a load returns rows.
     */
    private var rowClickListener: MyItemClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering makes the @Subscribe methods below receive posts, including the
        // RefreshAddressEvent posts this class makes itself.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Only switches between the empty view and the list; the adapter and its rows are left
     * unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addressListUpdate(addressList: MutableList<AddressList.Row>) = binding.run {
        if (addressList.isEmpty()){
            noAddress.visibility = View.VISIBLE
            addressListView.visibility = View.GONE
        }else{
            noAddress.visibility = View.GONE
            addressListView.visibility = View.VISIBLE
        }
    }



    /**
     * Sends a PUT with the row's id; a code of 200 posts RefreshAddressEvent so the reloaded list
     * shows the new default, and any other code toasts the server's msg.
     */
    fun setDefaultAddress(address: AddressList.Row) {
        Log.d("test", "onHttpSuccess: $address")
        EasyHttp.put(this)
            .api(UpdateDefaultAddressApi(address.id))
            .request(object : OnHttpListener<CommonResult> {
                override fun onHttpSuccess(result: CommonResult) {
                    Log.d("test", "onHttpSuccess: $result")
                    if (result.code != 200) {
                        Toaster.show(result.msg)
                    } else {
                        EventBus.getDefault().post(RefreshAddressEvent())
                        Log.d("test", "onHttpSuccess: $result")
                    }
                }

                override fun onHttpFail(e: Exception) {
                    Log.d("test", "onHttpSuccess: $e")
                    Toaster.show(e.message)
                }
            })
    }

    /**
     * The event carries no data and only triggers a fetch, so initView can call this with a fresh
     * instance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun initAddressList(event: RefreshAddressEvent) = binding.run {
        // The saved "token" string is sent with every list request.
        HttpRequest.getAddressList(this@AddressActivity, SPUtils.getString("token"),object : HttpCallBack<AddressList>() {
            override fun onSuccess(addressList: AddressList, msg: String?) {
                Log.d("test", "onSuccess: $addressList")
                val rows = addressList.rows
                // An empty result returns before the adapter or listener is replaced, so the
                // previous ones stay attached behind the hidden list.
                if (rows.isEmpty()) {
                    noAddress.visibility = View.VISIBLE
                    addressListView.visibility = View.GONE
                    return
                } else {
                    noAddress.visibility = View.GONE
                    addressListView.visibility = View.VISIBLE
                }
                // Each reload builds a new adapter and layout manager around this response's rows.
                val adapter = AddressAdapter(addressList.rows)
                addressListView.layoutManager = LinearLayoutManager(this@AddressActivity)
                addressListView.adapter = adapter
                // Each reload replaces the previous touch listener, so only the current list's
                // rows answer.
                rowClickListener?.let { addressListView.removeOnItemTouchListener(it) }
                addressListView.addOnItemTouchListener(object : MyItemClickListener(addressListView) {
                    override fun onItemClick(vh: RecyclerView.ViewHolder) {
                        val itemView = vh.itemView
                        // rows belongs to this load's response, and layoutPosition indexes into it
                        // because the adapter was built from the same list.
                        val row = rows[vh.layoutPosition]
                        // Click handlers are attached when a touch on an item reaches
                        // onItemClick, as the finger lifts; the row's views are clickable in
                        // item_address_layout, so that same lift already reaches the handler.
                        itemView.findViewById<View>(R.id.addressItem).setOnClickListener {
                            if (isSelect()) {
                                // The "data" extra is read only in select mode; if it is missing,
                                // tapping a row does nothing.
                                val shippingParam = intent.getParcelableExtra<OneClickShippingParam>("data")
                                if (shippingParam != null) {
                                    EasyHttp.get(this@AddressActivity)
                                        .api(OneClickShippingApi(shippingParam.wdId,shippingParam.goodsId, row.id))
                                        .request(object : OnHttpListener<CommonResult> {
                                            override fun onHttpSuccess(result: CommonResult) {
                                                Log.d("test", "onHttpSuccess: $result")
                                                // On 200 the activity closes 300 ms later; a non-200
                                                // code shows nothing and keeps the screen open.
                                                if (result.code == 200) {
                                                    Toaster.show(result.msg)
                                                    addressListView.postDelayed(
                                                        { finish() },
                                                        300
                                                    )
                                                }
                                            }

                                            override fun onHttpFail(e: Exception) {
                                                Log.d("test", "onHttpSuccess: $e")
                                                Toaster.show(e.message)
                                            }
                                        })
                                }
                            }
                        }
                        itemView.findViewById<View>(R.id.item_address_delete).setOnClickListener {
                            // Deleting the only remaining row is refused with a toast asking the
                            // user to keep at least one address.
                            if (rows.size == 1) {
                                Toaster.show("请至少保留一个收货地址")
                                return@setOnClickListener
                            }
                            // The position is the one at click time, and deleteAddressOne removes
                            // that index from the adapter on success.
                            deleteAddressOne(adapter, addressList.rows[vh.layoutPosition], vh.layoutPosition)
                        }
                        itemView.findViewById<View>(R.id.item_address_update).setOnClickListener {
                            updateAddressOne(
                                row
                            )
                        }
                        itemView.findViewById<View>(R.id.addressItemDefault).setOnClickListener {
                            setDefaultAddress(
                                row
                            )
                        }
                    }
                }.also { rowClickListener = it })
            }

            override fun onFail(errorCode: Int, errorMsg: String?) {
                Log.d("test", "onSuccess: $errorMsg")
                Toaster.show(errorMsg)
            }
        })
    }

    /**
     * On success the row is removed from the adapter at once, then a RefreshAddressEvent rebuilds
     * the list from the server. A failure shows a fixed toast and ignores errorMsg.
     */
    fun deleteAddressOne(adapter: AddressAdapter, address: AddressList.Row, layoutPosition: Int) {
        Log.d("test", "onSuccess: $address")
        HttpRequest.deleteAddress(this, SPUtils.getString("token"), address.id.toString(),object : HttpCallBack<String?>() {
            override fun onSuccess(t: String?, msg: String?) {
                Log.d("test", "onSuccess: $t")
                adapter.removeItem(layoutPosition)
                adapter.items
                EventBus.getDefault().post(RefreshAddressEvent())
            }

            override fun onFail(errorCode: Int, errorMsg: String?) {
                Log.d("test", "onSuccess: $errorMsg")
                Toaster.show("删除失败")
            }
        })
    }

    /**
     * Opens AddAddressActivity in edit mode with the whole row as the "address" extra.
     */
    fun updateAddressOne(address: AddressList.Row) {
        val intent = Intent(this, AddAddressActivity::class.java)
        intent.putExtra("isUpdate", true)
        intent.putExtra("address", address)
        startActivity(intent)
    }

    /**
     * The status bar is transparent with light icons, and the navigation bar is white;
     * keyboardEnable lets the bar library adjust the layout for the soft keyboard.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(false, 0f)
            .keyboardEnable(true)
            .init()
    }

    fun isSelect(): Boolean {
        return selectFlag
    }

    override fun initView(savedInstanceState: Bundle?) = binding.run {
        val params: LinearLayout.LayoutParams = head.layoutParams as LinearLayout.LayoutParams
        // The header is stretched by the status bar height so its content sits below the
        // transparent bar. For example, a 72 px bar plus pt2px(50f) = 150 px gives 222 px.
        params.height = BarUtils.getStatusBarHeight() + pt2px(50f)
        head.layoutParams = params
        // This is the first load; later loads come only through RefreshAddressEvent.
        initAddressList(RefreshAddressEvent())
        // The title shows a prompt to choose an address in select mode and a plain address heading
        // otherwise.
        if (this@AddressActivity.isSelect()) {
            addressTitle.text = "请选择收货地址"
        } else {
            addressTitle.text = "收货地址"
        }
    }

    override fun initListener() = binding.run {
        // Starts AddAddressActivity without extras, so it creates a new address instead of editing
        // one.
        addressAdd.setOnClickListener {
            startActivity(Intent(this@AddressActivity, AddAddressActivity::class.java))
        }
        back.setOnClickListener { finish() }
    }
}
