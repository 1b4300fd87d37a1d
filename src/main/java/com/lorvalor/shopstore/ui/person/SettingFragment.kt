/*
 * Runs the settings screen for the signed-in user. It fills its labels from the user cached in
 * UserInfoBean and lets the user change the avatar, nickname or gender, clear the cache, or sign
 * out. The avatar is uploaded with a direct OkHttp multipart call, and the screen updates from
 * that call are posted to the main looper. Nickname and gender go through
 * HttpRequest.changeUserInfo with the saved token. When either of those succeeds, the cached user
 * is patched in place and a RefreshMineUserInfo event is posted on EventBus.
 */
package com.lorvalor.shopstore.ui.person

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.request.RequestOptions
import com.chayangkoon.champ.glide.ktx.load
import com.lorvalor.shopstore.R
import com.lorvalor.shopstore.base.BaseFragment
import com.lorvalor.shopstore.databinding.FragmentSettingBinding
import com.lorvalor.shopstore.http.HttpCallBack
import com.lorvalor.shopstore.http.HttpRequest
import com.lorvalor.shopstore.http.RetrofitFactory
import com.lorvalor.shopstore.ui.AboutUsActivity
import com.lorvalor.shopstore.ui.LoginActivity
import com.lorvalor.shopstore.ui.model.ChangeUserInfoParam
import com.lorvalor.shopstore.ui.model.RefreshMineUserInfo
import com.lorvalor.shopstore.ui.model.UploadFileResult
import com.lorvalor.shopstore.ui.model.UserInfoBean
import com.lorvalor.shopstore.ui.model.UserInfoResult
import com.lorvalor.shopstore.utils.DataCleanManager
import com.lorvalor.shopstore.utils.SPUtils
import com.lorvalor.shopstore.utils.SelectFileUtils
import com.lorvalor.shopstore.utils.getUser
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import org.greenrobot.eventbus.EventBus

class SettingFragment : BaseFragment<FragmentSettingBinding>() {
    companion object {
        fun newInstance() = SettingFragment()
    }

    /**
     * Holds the last request built by selectGender or changeNickName; each builds a fresh
     * ChangeUserInfoParam with only one field set, so one request carries one change.
     */
    private lateinit var userInfo: ChangeUserInfoParam

    /**
     * Registered as a field so it exists before the fragment starts, which the Activity Result API
     * requires; OpenDocument hands back a Uri, or null when the picker is cancelled.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) {
            Log.d("TAG", "onSuccess: $it")
            // A cancelled pick returns here, before the loading popup is shown, so nothing is left
            // to dismiss.
            it?:return@registerForActivityResult
            _loading.showPopupWindow()
            // The path string from SelectFileUtils is wrapped in a File for the multipart body.
            val avatarFile = SelectFileUtils.onActivityResult(it, context)
            uploadAvatarFile(File(avatarFile))
        }

    /**
     * Posts the image as form field "avatarfile" to BASE_URL + "system/user/profile/avatar", with
     * the stored token as the Authorization header; the loading popup opened by the launcher is
     * dismissed on failure, on a non-200 result code and on success.
     */
    private fun uploadAvatarFile(file: File) {
        val client = OkHttpClient()
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("avatarfile", file.name, file.asRequestBody())
            .build()
        val token = SPUtils.getString("token")
        val request = Request.Builder()
            .url(RetrofitFactory.BASE_URL + "system/user/profile/avatar")
            .post(requestBody)
            .addHeader("Authorization", token!!)
            .build()

        // OkHttp runs these callbacks on a background thread, which is why each dismissal and
        // binding update is posted through a main-looper Handler.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.d("TAG", "onSuccess: $call")
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    _loading.dismiss()
                    Toast.makeText(context, "上传图片失败", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val jsonStr = response.body!!.string()
                val result = Gson().fromJson(jsonStr, UploadFileResult::class.java)
                // This is the code field parsed from the JSON body, not the HTTP status; any value
                // other than 200 shows the server message and stops before the cached user
                // changes.
                if (result.code != 200) {
                    Toaster.show(result.msg)
                    Handler(Looper.getMainLooper()).post { _loading.dismiss() }
                    return
                }
                val user = getUser()
                user?.avatar = result.imgUrl
                // Stores a rebuilt result holding the user with the new avatar URL; when getUser
                // returns null, the stored info becomes null.
                UserInfoBean.setUserInfo(if (user != null) UserInfoResult.Data(0, user) else null)
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    val circle = RequestOptions().circleCrop()
                    _loading.dismiss()
                    // The new avatar is loaded from the returned URL with the same circle crop
                    // used in initUserInfo.
                    _binding.settingAvatar.load(result.imgUrl, null, circle)
                    Log.d("TAG", "onSuccess: $result")
                }
                Toaster.show("修改成功")
                UserInfoBean.getUserInfo().user.avatar = result.imgUrl

            }
        })
    }

    /**
     * Wires every row's click handler and fills the labels once through initUserInfo.
     */
    override fun initView() {
        with(_binding) {
            settingAvatar.setOnClickListener {
                launcher.launch(arrayOf("image/*"))
            }
            settingChangeNickName.setOnClickListener { changeNickName() }
            settingSelectGender.setOnClickListener { selectGender() }
            settingAboutUs.setOnClickListener {
                startActivity(Intent(requireContext(), AboutUsActivity::class.java))
            }
            initUserInfo()
            settingCleanCache.setOnClickListener{
                DataCleanManager.clearAllCache(requireContext())
                // The label is set to a fixed zero text rather than measuring the cache again
                // after clearing.
                settingCacheSize.text = "0.0Byte"
            }
            // The chat SDK logout is asynchronous and its result is only logged; the cached user
            // and token are cleared right away without waiting for it.
            settingLoginOut.setOnClickListener {
                V2TIMManager.getInstance().logout(object : V2TIMCallback{
                    override fun onSuccess() {
                        Log.d("test", "onSuccess: tim登出成功")
                    }

                    override fun onError(code: Int, msg: String?) {
                        Log.d("test", "onSuccess: tim登出失败： $code  $msg")
                    }
                })
                UserInfoBean.setUserInfo(null)
                SPUtils.set("token", "")
                val intent = Intent(requireContext(), LoginActivity::class.java)
                // CLEAR_TASK with NEW_TASK drops the existing back stack, so Back from the login
                // screen cannot return to this signed-in screen.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun selectGender() {
        // Picking "男" sends sex code "1" and any other item sends "0"; initUserInfo reads these
        // codes back, so "0" shows "女".
        val genderList = arrayListOf("男", "女")
        val optionPicker = OptionPicker(requireActivity())
        optionPicker.setTitle("选择性别")
        optionPicker.setData(genderList)
        optionPicker.cancelView.text = "取消"
        optionPicker.okView.text = "确定"
        optionPicker.setOnOptionPickedListener { _, item ->
            val sex = item.toString()
            // The label changes as soon as an item is picked, before the request returns.
            _binding.settingGender.text = sex
            userInfo = ChangeUserInfoParam(sex = if (sex == "男") "1" else "0")
            HttpRequest.changeUserInfo(this, SPUtils.getString("token"), userInfo, object : HttpCallBack<String>() {
                override fun onSuccess(result: String, msg: String) {
                    Toast.makeText(requireContext(), "修改成功", Toast.LENGTH_SHORT).show()
                    EventBus.getDefault().post(RefreshMineUserInfo())
                    // The cached code is patched with the same mapping sent to the server, so a
                    // later initUserInfo shows the picked value.
                    UserInfoBean.getUserInfo().user.sex = if (sex == "男") "1" else "0"
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    Toaster.show(errorMsg)
                }
            })
        }
        optionPicker.show()
    }

    /**
     * Opens an input dialog prefilled with the current nickname label; an empty entry shows a
     * toast and keeps the dialog open, while any other entry is sent and the dialog closes without
     * waiting for the reply.
     */
    private fun changeNickName() {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.input_dialog, null)
        val dialog = builder
            .setView(view)
            .create()
        val text = view.findViewById<EditText>(R.id.inputExchangeDialogContent)
        text.setText(_binding.settingNickName.text)
        dialog.show()

        // The buttons are found on the dialog after show(), because the dialog installs its
        // content view only when it is first shown.
        dialog.findViewById<View>(R.id.inputDialogConfirm)?.setOnClickListener {
            val content = dialog.findViewById<EditText>(R.id.inputExchangeDialogContent)
            val nickName = content?.text.toString()
            if (nickName.isEmpty()) {
                Toast.makeText(requireContext(), "请输入昵称", Toast.LENGTH_SHORT).show()
            } else {
                userInfo = ChangeUserInfoParam(nickName = nickName)
                changeNickNameApi(userInfo)
                dialog.dismiss()
            }
        }
        dialog.findViewById<View>(R.id.inputDialogCancel)?.setOnClickListener {
            dialog.dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun changeNickNameApi(param: ChangeUserInfoParam) {
        _loading.showPopupWindow()
        HttpRequest.changeUserInfo(this, SPUtils.getString("token"), param, object : HttpCallBack<String>() {
            override fun onSuccess(result: String, msg: String) {
                _loading.dismiss()
                _binding.settingNickName.text = param.nickName
                Toast.makeText(requireContext(), "修改成功", Toast.LENGTH_SHORT).show()
                EventBus.getDefault().post(RefreshMineUserInfo())
                UserInfoBean.getUserInfo().user.nickName = param.nickName
            }

            override fun onFail(errorCode: Int, errorMsg: String) {
                _loading.dismiss()
                Toaster.show(errorMsg)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun initUserInfo() {
        val data = UserInfoBean.getUserInfo() ?: return
        val userInfo = data.user ?: return
        with(_binding) {
            settingNickName.text = userInfo.nickName
            settingPhone.text = userInfo.phonenumber
            // Sex codes map as "2" to unknown, "0" to "女" and anything else to "男", so a missing
            // or unexpected code shows as "男".
            settingGender.text = when (userInfo.sex) {
                "2" -> "未知"
                "0" -> "女"
                else -> "男"
            }
            settingRegisterTime.text = userInfo.createTime
            val circle = RequestOptions().circleCrop()
            // An empty avatar URL falls back to the launcher icon; both branches apply the circle
            // crop.
            if (userInfo.avatar.isEmpty()) {
                settingAvatar.load(R.mipmap.ic_launcher, null, circle)
            } else {
                settingAvatar.load(userInfo.avatar, null, circle)
            }
            settingCacheSize.text =  DataCleanManager.getTotalCacheSize(requireContext())
        }
    }
}
