/*
 * Lets the user create a new shipping address or edit an existing one. initView reads the
 * "isUpdate" flag and an optional AddressList.Row from the intent, sets the title, wires the
 * default toggle and prefills the fields through recoverInput. initListener handles choosing the
 * area and saving: the save button validates the inputs, builds an AddAddressParam and calls
 * HttpRequest.updateAddress or addAddress depending on isUpdate, then posts RefreshAddressEvent
 * and closes. isDefault, addressId and addressStringParam are set by initView, recoverInput or the
 * picker and read when saving.
 */
package com.lorvalor.shopstore.ui

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.lorvalor.shopstore.R
import com.lorvalor.shopstore.base.BaseActivity
import com.lorvalor.shopstore.databinding.ActivityAddAddressBinding
import com.lorvalor.shopstore.http.HttpCallBack
import com.lorvalor.shopstore.http.HttpRequest
import com.lorvalor.shopstore.http.api.UpdateDefaultAddressApi
import com.lorvalor.shopstore.ui.model.AddAddressParam
import com.lorvalor.shopstore.ui.model.AddressList
import com.lorvalor.shopstore.ui.model.CommonResult
import com.lorvalor.shopstore.ui.model.UserInfoBean
import com.lorvalor.shopstore.utils.BarUtils
import com.lorvalor.shopstore.utils.SPUtils
import com.lorvalor.shopstore.utils.pt2px
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.gyf.immersionbar.ImmersionBar
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus

class AddAddressActivity : BaseActivity<ActivityAddAddressBinding>() {

    /**
     * Chooses between the update and add requests at save time, and is set only from the intent.
     */
    private var isUpdate = false
    /**
     * Stays 0 unless recoverInput copies the row's id, and is sent only on the update path.
     */
    private var addressId = 0
    // 是否是默认状态
    private var isDefault = true
    // 省市区字符串拼接
    private var addressStringParam = ""

    override fun initView(savedInstanceState: Bundle?) {
        // 是否是更新加载
        isUpdate = intent.getBooleanExtra("isUpdate", false)
        // 接收传递过来的Serializable
        val address = if (Build.VERSION.SDK_INT >= 33) {
            // From API 33 the typed overload is used; below that the safe cast gives null when the
            // extra is missing or of another type, and then no prefill or default update happens.
            intent.getSerializableExtra("address", AddressList.Row::class.java)
        } else {
            intent.getSerializableExtra("address") as? AddressList.Row
        }

        binding.apply {
            if (isUpdate) {
                // 是编辑地址
                addAddressTitle.text = "编辑地址"
            } else {
                // 是新增地址
                addAddressTitle.text = "新增地址"
            }
            // Turning default on with a row present sends the PUT at once, separately from saving;
            // turning it off only changes the icon and the flag, which reaches the server as
            // isDefault 0 on save.
            addAddressDefaultButton.setOnClickListener {
                // The flag is tested before it is flipped at the end, so true shows the unchecked
                // icon and then becomes false. With no row, isDefault starts true, so a new
                // address is saved as default unless tapped.
                if (isDefault) {
                    // 不是默认
                    addAddressDefault.setImageDrawable(ContextCompat.getDrawable(this@AddAddressActivity, R.mipmap.transfer_un))
                } else {
                    // 是默认
                    // 更新默认地址
                    if (address != null) {
                        updateDefaultAddress(address)
                    }

                    addAddressDefault.setImageDrawable(ContextCompat.getDrawable(this@AddAddressActivity, R.mipmap.transfer))
                }
                // 取反
                isDefault = !isDefault
            }
        }
        // Runs after the listener is wired, and overwrites isDefault from the row.
        if (address != null) {
            recoverInput(address)
        }
    }

    // 更新默认地址
    private fun updateDefaultAddress(address: AddressList.Row) {
        // PUT by the row's id, passing this activity to EasyHttp.put. Only code 200 counts as
        // success and posts RefreshAddressEvent; any other code shows the server's msg.
        EasyHttp.put(this)
            .api(UpdateDefaultAddressApi(address.id))
            .request(object : OnHttpListener<CommonResult>{
                override fun onHttpSuccess(result: CommonResult) {
                    Log.d("test", "onHttpSuccess: $result")
                    if (result.code == 200) {
                        EventBus.getDefault().post(RefreshAddressEvent())
                        Log.d("test", "onHttpSuccess: $result")
                    } else {
                        Toaster.show(result.msg)
                    }
                }

                // Network or parse failures show the exception message and leave the icon and flag
                // already toggled.
                override fun onHttpFail(e: java.lang.Exception) {
                    Log.d("test", "onHttpSuccess: $e")
                    Toaster.show(e.message)
                }
            })
    }

    // 回显地址
    private fun recoverInput(address: AddressList.Row) {
        binding.apply {
            // 姓名
            addAddressName.setText(address.consignee)
            addAddressPhone.setText(address.phone)
            // 是否是默认地址
            when(address.isDefault) {
                // 0 means not default; any other value is treated as default.
                0 -> {
                    isDefault = false
                    addAddressDefault.setImageDrawable(ContextCompat.getDrawable(this@AddAddressActivity, R.mipmap.transfer_un))
                }

                else -> {
                    isDefault = true
                    addAddressDefault.setImageDrawable(ContextCompat.getDrawable(this@AddAddressActivity, R.mipmap.transfer))
                }
            }
            // 地址编辑
            addAddressAreaSelectText.text = address.area.replace(",", "")
            // The area is kept comma-joined for resending and shown without commas, e.g. "P,C,D"
            // is shown as "PCD".
            addressStringParam = address.area
            addAddressAreaSelectText.setTextColor(Color.BLACK)
            addAddressDetailEdit.setText(address.address)
            addressId = address.id
        }
    }

    override fun initListener() {
        binding.apply {
            addressCancel.setOnClickListener { finish() }
            // 选择地址
            addAddressAreaSelect.setOnClickListener {
                // A new picker is created on each tap; nothing is stored until a county is picked.
                val addressPicker = AddressPicker(this@AddAddressActivity)
                // 设置地址模式
                addressPicker.setAddressMode(0)
                // 设置地址监听
                addressPicker.setOnAddressPickedListener{ province: ProvinceEntity, city: CityEntity, county: CountyEntity ->
                    addAddressAreaSelectText.setText(province.name+city.name+county.name)
                    addAddressAreaSelectText.setTextColor(Color.BLACK)
                    // For province P, city C, county D the label shows "PCD" and the parameter
                    // becomes "P,C,D", the same format recoverInput reads back.
                    addressStringParam = province.name + "," + city.name + "," + county.name
                }
                addressPicker.show()
            }
            back.setOnClickListener { finish() }
            // 保存地址
            addressSave.setOnClickListener {
                // Checks run in order: name, then detail address, then phone. The first failure
                // shows a toast and returns without any request. The area is not checked here.
                val consignee = addAddressName.text.toString()
                if (consignee.isEmpty()) {
                    Toast.makeText(this@AddAddressActivity, "请输入收货姓名", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // Counts characters, so a 17-character name is rejected.
                if (consignee.length > 16) {
                    Toast.makeText(this@AddAddressActivity, "收货姓名长度不得超过16位", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                val address = addAddressDetailEdit.text.toString()
                if (address.isEmpty()) {
                    Toast.makeText(this@AddAddressActivity, "请输入详细地址", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // Only the phone is trimmed. The name and detail address are taken as typed, so a
                // blank-looking value of spaces passes the empty checks.
                val phone = addAddressPhone.text.toString().trim()
                if (phone.isEmpty()) {
                    Toast.makeText(this@AddAddressActivity, "请输入收货手机号", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // Exact length only, e.g. a 12-character entry with a trailing space trims to 11
                // and passes; the content is not checked.
                if (phone.length != 11) {
                    Toast.makeText(this@AddAddressActivity, "收货手机号格式不对", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // The user id comes from the stored user info rather than from the intent.
                val userId = UserInfoBean.getUserInfo().user.userId
                val param = AddAddressParam(
                    address = address,
                    area = addressStringParam,
                    consignee = consignee,
                    isDefault = if (isDefault) 1 else 0,
                    phone = phone,
                    userId = userId
                )
                // 是更新地址时
                if (isUpdate) {
                    // The id is set only for updates, so the add request carries no id from this
                    // screen.
                    param.id = addressId
                    HttpRequest.updateAddress(
                        this@AddAddressActivity,
                        SPUtils.getString("token"), param,
                        object : HttpCallBack<String?>() {
                            override fun onSuccess(t: String?, msg: String?) {
                                Log.d("TAG", "onSuccess: $t")
                                Toast.makeText(this@AddAddressActivity, "保存成功", Toast.LENGTH_SHORT).show()
                                // The finish is delayed 300 ms, while the refresh event below is
                                // posted straight away.
                                val handler = Handler(Looper.getMainLooper())
                                handler.postDelayed({
                                    finish()
                                }, 300)
                                // 重新刷新列表
                                EventBus.getDefault().post(RefreshAddressEvent())
                            }

                            // Update failures show the same toast text as add failures.
                            override fun onFail(errorCode: Int, errorMsg: String?) {
                                Log.d("TAG", "onSuccess: $errorCode")
                                Toast.makeText(this@AddAddressActivity, "添加失败", Toast.LENGTH_SHORT).show()
                            }
                        })
                } else {
                    // 添加地址
                    HttpRequest.addAddress(
                        this@AddAddressActivity,
                        SPUtils.getString("token"), param,
                        object : HttpCallBack<String?>() {
                            override fun onSuccess(t: String?, msg: String?) {
                                Log.d("TAG", "onSuccess: $t")
                                Toast.makeText(this@AddAddressActivity, "添加成功", Toast.LENGTH_SHORT).show()
                                // 重新刷新列表
                                EventBus.getDefault().post(RefreshAddressEvent())
                                // The add path finishes immediately after posting the refresh
                                // event.
                                finish()
                            }

                            override fun onFail(errorCode: Int, errorMsg: String?) {
                                Log.d("TAG", "onSuccess: $errorCode")
                                Toast.makeText(this@AddAddressActivity, "添加失败", Toast.LENGTH_SHORT).show()
                            }
                        })
                }

            }
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar() //透明状态栏
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(false, 0f)
            .keyboardEnable(true)
            .init()
        // The cast requires head to sit in a LinearLayout; otherwise it throws ClassCastException.
        val linearParams = binding.head.layoutParams as LinearLayout.LayoutParams //取控件head当前的布局参数
        // Height is the status bar height plus 50pt converted to pixels, so the header fills the
        // area behind the transparent status bar.
        linearParams.height = (BarUtils.getStatusBarHeight() + 50f.pt2px())// 控件的高设为状态栏高度加50
        binding.head.layoutParams = linearParams //使设置好的布局参数应用到控件head
    }

}
