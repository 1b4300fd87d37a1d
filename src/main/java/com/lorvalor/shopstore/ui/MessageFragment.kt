/*
 * Sets up the message tab: a pager filled by MessageViewPagerAdapter, labelled through
 * TabLayoutMediator. Each view gets a new adapter that is registered on EventBus, and
 * onDestroyView unregisters it again.
 */
package com.lorvalor.shopstore.ui

import com.lorvalor.shopstore.base.BaseFragment
import com.lorvalor.shopstore.databinding.FragmentMessageBinding
import com.lorvalor.shopstore.ui.adapter.MessageViewPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import org.greenrobot.eventbus.EventBus

/**
 * Message tab: conversations and contacts pages; the adapter receives UnreadApplicationEvent while
 * the view exists.
 */
class MessageFragment : BaseFragment<FragmentMessageBinding>() {

    /**
     * TabLayoutMediator asks for one title per page position, so this list needs an entry for each
     * page.
     */
    private val titles by lazy {
        listOf("会话", "联系人")
    }

    private lateinit var adapter: MessageViewPagerAdapter

    override fun initView() {
        adapter = MessageViewPagerAdapter(requireActivity())
        _binding.messageViewPager.adapter = adapter
        TabLayoutMediator(_binding.messageTab, _binding.messageViewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
        // Registered after the pager is set up; onDestroyView unregisters this same adapter, and a
        // later view registers a fresh one.
        EventBus.getDefault().register(adapter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, an adapter from a destroyed view would keep receiving events.
        EventBus.getDefault().unregister(adapter)
    }
}
