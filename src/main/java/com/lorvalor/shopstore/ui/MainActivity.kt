package com.lorvalor.shopstore.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.lorvalor.shopstore.R
import com.lorvalor.shopstore.base.BaseActivity
import com.lorvalor.shopstore.databinding.ActivityMainBinding
import com.lorvalor.shopstore.ui.fragment.HomeFragment2
import com.lorvalor.shopstore.utils.requestNoti
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Bottom tabs 0 home, 1 shop, 2 message, 3 store (warehouse), 4 mine. A tab's fragment is added on
 * its first selection and is only hidden and shown after that.
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Created once with the activity. The index order must match titles, icons, selIcons and the
     * MainChangeTab indices.
     */
    private val fragments: List<Fragment> =
        listOf(HomeFragment2(), ShopFragment(), MessageFragment(), StoreFragment(), MineFragment())
    private var current: Fragment? = null

    override fun regEvent() = true

    override fun initView(savedInstanceState: Bundle?) {
        val titles = intArrayOf(
            R.string.main_bottom_home, R.string.main_bottom_shop, R.string.main_bottom_message,
            R.string.main_bottom_store, R.string.main_bottom_mine
        )
        val icons = intArrayOf(
            R.mipmap.icon_bottom_home, R.mipmap.icon_bottom_shop, R.mipmap.icon_bottom_message,
            R.mipmap.icon_bottom_store, R.mipmap.icon_bottom_mine
        )
        val selIcons = intArrayOf(
            R.mipmap.icon_bottom_home_sel, R.mipmap.icon_bottom_shop_sel, R.mipmap.icon_bottom_message_sel,
            R.mipmap.icon_bottom_store_sel, R.mipmap.icon_bottom_mine_sel
        )
        // Entries are built by index, so the three arrays must keep the same length and order.
        _binding.tab.setTabData(ArrayList<CustomTabEntity>(titles.indices.map { i ->
            object : CustomTabEntity {
                override fun getTabTitle() = getString(titles[i])
                override fun getTabSelectedIcon() = selIcons[i]
                override fun getTabUnselectedIcon() = icons[i]
            }
        }))
        _binding.mainSplash.visibility = View.GONE
        // HomeFragment2 loads its data only in onHiddenChanged(false), so it starts hidden and is
        // shown in onStart, once its view exists.
        supportFragmentManager.beginTransaction().add(R.id.fragment, fragments[0]).hide(fragments[0]).commitNow()
        requestNoti()
    }

    override fun initListener() {
        _binding.tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) = showTab(position)
            override fun onTabReselect(position: Int) {}
        })
    }

    override fun onStart() {
        super.onStart()
        // Only the first start picks a tab; later starts keep the tab the user left.
        if (current == null) showTab(0)
    }

    /** Brought back by a start (singleTask, as after a login): the shown tab reloads as on a tab switch. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Hiding first turns the following show into a hidden-to-shown change, so
        // onHiddenChanged(false) runs again on the same fragment.
        current?.let { supportFragmentManager.beginTransaction().hide(it).commitNow(); showTab(fragments.indexOf(it)) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setCurrentTab(event: MainChangeTab) {
        // An index outside 0 to 4 throws IndexOutOfBoundsException in showTab.
        showTab(event.index)
    }

    /**
     * The cast relies on ShopFragment staying at index 1 of fragments.
     */
    fun getShopFragment() = fragments[1] as ShopFragment

    /**
     * commitNow, so a newly added fragment has its view when this returns (MineFragment calls
     * ShopFragment.goTab right after switching).
     */
    private fun showTab(index: Int) {
        val target = fragments[index]
        supportFragmentManager.beginTransaction().apply {
            current?.let { hide(it) }
            // Each fragment is added once; after that it is only shown, so its view and state are
            // kept.
            if (target.isAdded) show(target) else add(R.id.fragment, target)
        }.commitNow()
        current = target
        // Keeps the tab bar in step when the switch comes from an event or onNewIntent rather than
        // a tap.
        _binding.tab.currentTab = index
    }
}
