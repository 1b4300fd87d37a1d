package com.lorvalor.shopstore.ui.adapter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorvalor.shopstore.R
import com.lorvalor.shopstore.model.event.UnreadApplicationEvent
import com.lorvalor.shopstore.ui.SystemNotificationActivity
import com.tencent.imsdk.v2.V2TIMFriendApplication
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendshipListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages.NewFriendActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A fixed two-page adapter: page 0 is conversations, page 1 is contacts.
 */
class MessageViewPagerAdapter(val context: Context) : RecyclerView.Adapter<MessageViewPagerAdapter.MessageViewHolder>() {

    /**
     * Set only when page 0 binds; an unread event arriving before then hits an uninitialized
     * lateinit and throws.
     */
    private lateinit var unreadCountText: TextView
    private lateinit var unreadBadge: View
    private var friendListener: V2TIMFriendshipListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val itemView = if (viewType == 0) {
            LayoutInflater.from(parent.context).inflate(R.layout.fragment_message_conversation, parent, false).also {
                it.findViewById<View>(R.id.messageNotification).setOnClickListener {
                    // Starts from the adapter's context; that must be able to start an activity
                    // without FLAG_ACTIVITY_NEW_TASK.
                    val intent = Intent(context, SystemNotificationActivity::class.java )
                    context.startActivity(intent)
                }

            }
        } else {
            LayoutInflater.from(parent.context).inflate(R.layout.fragment_message_contact, parent, false)
        }

        return MessageViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val itemView = holder.itemView

        Log.d("test", "initList: "+position)

        if (position ==0) {
            initConversation(itemView)
        }
    }

    private fun initConversation(itemView: View) {
        //好友申请未读数布局
        unreadCountText = itemView.findViewById(R.id.messageNewContactUnreadCountText)
        unreadBadge = itemView.findViewById(R.id.messageNewContactUnreadCount)

        if (itemView != null) {
            itemView.findViewById<View>(R.id.messageNewContact)?.setOnClickListener {
                //新的联系人
                val intent = Intent(context, NewFriendActivity::class.java)
                // NEW_TASK allows starting from a non-activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }

        // Each bind of page 0 replaces the listener an earlier bind registered.
        friendListener?.let { V2TIMManager.getFriendshipManager().removeFriendListener(it) }
        V2TIMManager.getFriendshipManager().addFriendListener(object : V2TIMFriendshipListener() {
            override fun onFriendListAdded(users: MutableList<V2TIMFriendInfo>?) {
                super.onFriendListAdded(users)
            }

            override fun onFriendApplicationListAdded(applicationList: MutableList<V2TIMFriendApplication>?) {
                super.onFriendApplicationListAdded(applicationList)
                applicationList?.forEach {

                }
                Log.d("test", "onFriendApplicationListAdded: ")
                // The badge counts every unread application, not only the ones added now.
                V2TIMManager.getFriendshipManager().getFriendApplicationList(object : V2TIMValueCallback<V2TIMFriendApplicationResult> {
                    override fun onSuccess(result: V2TIMFriendApplicationResult) {
                        EventBus.getDefault().post(UnreadApplicationEvent(result.unreadCount))
                    }

                    override fun onError(code: Int, desc: String?) {}
                })
            }
        }.also { friendListener = it })
    }

    override fun getItemViewType(position: Int): Int {
        // The position is the view type, so position 0 gets the conversation layout and every
        // other position the contact layout.
        return position
    }

    /**
     * EventBus calls this on the main thread, so view updates here need no thread hop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun unreadApplicationUpdate(event: UnreadApplicationEvent) {
        val count = event.count
        // A zero count hides the badge but keeps its space; any other value, including negatives,
        // is shown as text.
        if (count == 0) {
            unreadBadge.visibility = View.INVISIBLE
        } else {
            unreadCountText.text = count.toString()
            unreadBadge.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return 2
    }


    class MessageViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView)

}
