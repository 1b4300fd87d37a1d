/*
 * Lets the user pick one chat friend to receive an item, named by the "id" and "name" intent
 * extras, and sends the transfer request. initData loads the friend list from the IM SDK, drops
 * the logged-in account, maps each entry to ChatFriendResult, and only then creates the
 * TransferAdapter and attaches it to the list. Both the search box and the confirm button check
 * that the adapter exists before using it. The search box re-filters the cached friends list on
 * each edit. Confirming opens a CommonPop dialog whose action calls transferApi, which on success
 * posts RefreshStoreListEvent and closes the screen.
 */
package com.lorvalor.shopstore.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvalor.shopstore.R
import com.lorvalor.shopstore.base.BaseActivity
import com.lorvalor.shopstore.databinding.ActivitySelectTransferToFriendBinding
import com.lorvalor.shopstore.http.HttpCallBack
import com.lorvalor.shopstore.http.HttpRequest
import com.lorvalor.shopstore.ui.adapter.TransferAdapter
import com.lorvalor.shopstore.ui.common.CommonPop
import com.lorvalor.shopstore.ui.model.ChatFriendResult
import com.lorvalor.shopstore.ui.model.RefreshStoreListEvent
import com.lorvalor.shopstore.utils.BarUtils
import com.lorvalor.shopstore.utils.token
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.greenrobot.eventbus.EventBus

class SelectTransferToFriendActivity : BaseActivity<ActivitySelectTransferToFriendBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false, 0F)
            .keyboardEnable(true)
            .init()

        // The cast assumes head sits in a LinearLayout. The header is made taller by the status
        // bar height so its 50pt bar sits below the transparent status bar set up above. For
        // example, a 72 px status bar plus a pt2px(50F) of 150 px gives a height of 222 px.
        val params = _binding.head.layoutParams as LinearLayout.LayoutParams

        params.height = BarUtils.getStatusBarHeight() + pt2px(50F)


        // Assigning layoutParams again is what makes the view request a new layout with the
        // changed height.
        _binding.head.layoutParams = params

        _binding.back.setOnClickListener {
            finish()
        }
    }

    override fun initListener() {
        _binding.apply {
            // beforeTextChanged and onTextChanged are left empty, so filtering runs only once per
            // edit, in afterTextChanged.
            transferSearch.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                override fun afterTextChanged(s: Editable?) {
                    val name = s.toString()
                    // The filter matches userID by substring, case-sensitively. An empty query
                    // matches every friend with a non-null userID. Before the friend list has
                    // loaded there is no adapter yet, so there is nothing to filter.
                    if (!this@SelectTransferToFriendActivity::transferAdapter.isInitialized) {
                        return
                    }
                    // The filter always starts from the full friends list, not from the adapter's
                    // current rows, so deleting characters widens the results again. For example,
                    // "ab" keeps "tab1" and "abc" but drops "AB2".
                    this@SelectTransferToFriendActivity.transferAdapter.setData(friends?.filter {
                        it.userID?.contains(name) == true
                    })
                }

            })
            transferToFriendButton.setOnClickListener {
                // The adapter is created only in the friend-list success callback, so taps before
                // the list loads do nothing.
                if (!this@SelectTransferToFriendActivity::transferAdapter.isInitialized) {
                    return@setOnClickListener
                }
                // 判断是否有数据
                if (friends?.isEmpty() == true) {
                    Toaster.show("没有好友数据")
                    return@setOnClickListener
                }
                val selectedFriends = transferAdapter.getSelectedFriends()
                if (selectedFriends?.isEmpty() == true) {
                    Toaster.show("请选择要转赠的好友")
                    return@setOnClickListener
                }
                // Even if the adapter reports several selected friends, only the first one
                // receives the item.
                val selectedFriend = selectedFriends?.get(0)

                // The transfer runs only when the dialog's confirm callback fires. The message
                // joins the "name" extra with the chosen friend's userID.
                CommonPop(this@SelectTransferToFriendActivity) {
                    transferApi(selectedFriend)
                }.initCommonDialog("转赠好友", "${intent.getStringExtra("name")}商品确认转赠给${selectedFriend?.userID}")
            }


        }
    }
    private fun transferApi(selectedFriend: ChatFriendResult?) {
        // With no "id" extra the value is -1, and it is sent as is.
        val id = intent.getIntExtra("id", -1)
        // A null selection returns here before any request is made.
        selectedFriend?: return
        HttpRequest.transferFriend(
            this,
            token,
            id,
            selectedFriend.userID,
            object : HttpCallBack<String>() {
                override fun onSuccess(t: String?, msg: String?) {
                    Toaster.show(msg)
                    // The event lets screens subscribed on EventBus reload their store list before
                    // this screen closes.
                    EventBus.getDefault().post(RefreshStoreListEvent(true))
                    finish()
                }

                // On failure the screen stays open with the selection intact, so the user can
                // confirm again.
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    Toaster.show(errorMsg)
                }

            }
        )


    }

    /**
     * Stays null until the friend list loads. It keeps the unfiltered list that every search is
     * applied to.
     */
    private var friends: List<ChatFriendResult>? = null
    /**
     * Assigned only in the initFriends success callback. The isInitialized checks in initListener
     * depend on that.
     */
    private lateinit var transferAdapter: TransferAdapter
    override fun initData() {
        super.initData()
        initFriends()
    }

    private fun initFriends() {
        V2TIMManager.getFriendshipManager().getFriendList(object : V2TIMValueCallback<List<V2TIMFriendInfo?>> {
            override fun onSuccess(result: List<V2TIMFriendInfo?>?) {
                Log.d("test", "onSuccess: ${V2TIMManager.getInstance().loginUser}" )
                // Entries whose userID equals the current login user are removed, so the user's
                // own account is never offered. Null entries are kept and become results with an
                // empty userID and faceUrl.
                val chatFriendResultList = result?.filter {
                    it?.userID != V2TIMManager.getInstance().loginUser
                }?.map { info ->
                    ChatFriendResult(
                        info?.userID ?: "",
                        info?.userProfile?.faceUrl ?: ""
                    )
                }

                // 判断是否为空
                val emptyView = findViewById<View>(R.id.selectTransferEmpty)
                with(_binding) {
                    // If the SDK passes a null result, the list is null and the comparison is
                    // false, so the else branch shows the list and button.
                    if (chatFriendResultList?.isEmpty() == true) {
                        emptyView.isVisible = true
                        // isInvisible keeps the views' layout space, whereas emptyView.isVisible =
                        // false in the other branch removes its space.
                        transferList.isInvisible = true
                        transferToFriendButton.isInvisible = true
                    } else {
                        emptyView.isVisible = false
                        transferList.isVisible = true
                        transferToFriendButton.isVisible = true
                    }
                }


                this@SelectTransferToFriendActivity.friends = chatFriendResultList
                // A new adapter is built each time this callback runs, replacing any earlier one.
                transferAdapter = TransferAdapter(chatFriendResultList)
                _binding.transferList.layoutManager = LinearLayoutManager(this@SelectTransferToFriendActivity)
                _binding.transferList.adapter = transferAdapter
            }

            // Errors are only logged. No adapter is ever created, so search and the confirm button
            // stay no-ops.
            override fun onError(code: Int, desc: String) {
                Log.d("test", "onSuccess: ")
            }
        })

    }
}
