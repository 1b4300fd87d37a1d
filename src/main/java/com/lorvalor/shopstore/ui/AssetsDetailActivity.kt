/*
 * Shows the history of one asset type, chosen by the int extra "type" (1, 2 or 3), as a header
 * with the current amount above a tabbed pager of records. On creation it requests the detail rows
 * for the user id, type and token, and on success hands them with the type to
 * AssetsDetailViewPagerAdapter, whose pages take their labels from titles. initView uses the same
 * cached type to pick the header text, the amount extra and the background image. The request is
 * bound to the activity lifecycle through AutoDispose.
 */
package com.lorvalor.shopstore.ui

import android.os.Bundle
import android.util.Log
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.lorvalor.shopstore.R
import com.lorvalor.shopstore.base.BaseActivity
import com.lorvalor.shopstore.databinding.ActivityAssetsDetail2Binding
import com.lorvalor.shopstore.http.ApiObserver
import com.lorvalor.shopstore.http.HttpRequest
import com.lorvalor.shopstore.http.RxSchedulers
import com.lorvalor.shopstore.ui.adapter.AssetsDetailViewPagerAdapter
import com.lorvalor.shopstore.ui.model.AssetsDetailFullResult2
import com.lorvalor.shopstore.utils.BarUtils
import com.lorvalor.shopstore.utils.getToken
import com.lorvalor.shopstore.utils.getUserId
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar

class AssetsDetailActivity : BaseActivity<ActivityAssetsDetail2Binding>() {

    /**
     * Tab labels indexed by page position; the pager adapter must report no more pages than this
     * list holds (three), or the tab callback would index past its end.
     */
    private val titles: List<String> by lazy {
        listOf("全部", "已获得", "已消耗")
    }

    /**
     * Read from the launching intent once and then cached. A missing extra gives -1, which matches
     * no branch in initView, so the titles keep their layout text and the amount stays empty.
     */
    private val type: Int by lazy {
        intent.getIntExtra("type", -1)
    }

    private var assetsDetailAmount = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initList()
    }

    private fun initList() {
        // Subscribed during onCreate, so AndroidLifecycleScopeProvider disposes the call at the
        // matching ON_DESTROY and neither callback runs against a destroyed activity.
        HttpRequest.basicApi.getAssetDetail(getUserId(), type, getToken())
            .compose(RxSchedulers.io_main())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object :
                ApiObserver<AssetsDetailFullResult2>() {
                override fun onSuccess(result: AssetsDetailFullResult2, msg: String) {
                    Log.d("test", "onFail: $result")
                    // The pages are built only once the rows arrive; until then the pager has no
                    // adapter.
                    initViewPager(result.rows)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    // A failure is only logged, so the pager stays empty and nothing retries.
                    Log.d("test", "onFail: $errorMsg")
                }
            })
    }

    private fun initViewPager(rows: List<AssetsDetailFullResult2.Row>) {
        _binding.viewPager.adapter = AssetsDetailViewPagerAdapter(rows, this, type)
        // Once attached, the mediator creates one tab per adapter page and keeps the tab selection
        // and pager position in step.
        TabLayoutMediator(_binding.tab, _binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(false, 0f)
            .keyboardEnable(true)
            .init()
        (_binding.head.layoutParams as LinearLayout.LayoutParams).apply {
            // The status bar is transparent, so the header is stretched by the status-bar height
            // on top of its 50-pt base to cover the area under the bar.
            height = BarUtils.getStatusBarHeight() + pt2px(50F)
            // Reassigning the params makes the view apply the new height.
            _binding.head.layoutParams = this
        }

        when (type) {
            // 积分
            1 -> {
                // Each branch reads a different extra for the amount. Calling toString() on an
                // absent extra yields the text "null", and that text is what gets shown.
                assetsDetailAmount = intent.getStringExtra("jifen").toString()
                _binding.assetsDetailTitle.text = "积分明细"
                _binding.assetsDetailMyAssets.text = "我的积分"
                _binding.assetsDetailTopBlock.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.mipmap.point_bg
                    )
                )
            }
            // 钻石
            2 -> {
                assetsDetailAmount = intent.getStringExtra("zuan").toString()
                _binding.assetsDetailTitle.text = "钻石明细"
                _binding.assetsDetailMyAssets.text = "我的钻石"
                _binding.assetsDetailTopBlock.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.mipmap.zuan_bg
                    )
                )
            }
            // 金币
            3 -> {
                // Type 3 sets no top image, so the drawable from the layout stays.
                assetsDetailAmount = intent.getStringExtra("jinbi").toString()
                _binding.assetsDetailTitle.text = "金币明细"
                _binding.assetsDetailMyAssets.text = "我的金币"
            }
        }

        // Runs after the when block for every type; an unmatched type writes the empty default.
        _binding.assetsDetailAmountText.text = assetsDetailAmount
    }

    override fun initListener() {
        _binding.back.setOnClickListener {
            finish()
        }
    }

}
