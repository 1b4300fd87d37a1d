/*
 * Runs a pull-to-refresh exchange records screen with three kinds of request: an initial load
 * behind a loading popup, pull-down refreshes and pull-up load-mores. Each request calls
 * HttpRequest.getExchangeList with the stored token and the page in mPage. The refresh listener
 * sets isRefresh or isLoadMore before a request, and the callback clears it; the flag tells the
 * callback whether to close the header, the footer or the popup. Responses are only logged and
 * used to end those indicators, so no rows reach a list. mPage is only ever set to 1 here.
 */
package com.lorvalor.shopstore.ui

import android.os.Bundle
import android.util.Log
import android.widget.LinearLayout

import com.lorvalor.shopstore.R
import com.lorvalor.shopstore.base.BaseActivity
import com.lorvalor.shopstore.databinding.ActivityExchangeRecordsBinding
import com.lorvalor.shopstore.http.HttpCallBack
import com.lorvalor.shopstore.http.HttpRequest
import com.lorvalor.shopstore.ui.model.PointsExchangeListResult
import com.lorvalor.shopstore.utils.BarUtils
import com.lorvalor.shopstore.utils.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ExchangeRecordsActivity : BaseActivity<ActivityExchangeRecordsBinding>() {

    private var exchangeRecordsAdapter: ExchangeRecordsAdapter? = null
    private var isRefresh = false
    private var isLoadMore = false
    private var mPage: Int = 1

    /**
     * Makes the status bar transparent with light icons; the header height set in initView then
     * covers the area under it.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(false, 0f)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        (_binding.head.layoutParams as LinearLayout.LayoutParams).apply {
            // The height is the status-bar height plus a 50-pt base, so the header spans both the
            // transparent bar and its own row.
            height = BarUtils.getStatusBarHeight() + pt2px(50F)
            _binding.head.layoutParams = this
        }

        _binding.refresh.apply {
            // The header and footer give the pull-down and pull-up gestures their visible progress
            // indicators.
            setRefreshHeader(ClassicsHeader(this@ExchangeRecordsActivity))
            setRefreshFooter(ClassicsFooter(this@ExchangeRecordsActivity))

        }
    }

    override fun initListener() {
        _binding.back.setOnClickListener {
            finish()
        }

        // Each gesture sets its flag before requesting, so the callback knows which indicator it
        // must close.
        _binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isLoadMore = true
                loadDataMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefresh = true
                loadData()
            }
        })
    }

    override fun initData() {
        // The first load runs with isRefresh false, so it shows the popup instead of the refresh
        // header.
        loadData()
    }

    private fun loadData() {
        // Every full load starts again from the first page.
        mPage = 1
        if (!isRefresh) {
            // A pull-down already shows the header, so the popup appears only for the initial
            // load.
            _loading.showPopupWindow()
        }
        HttpRequest.getExchangeList(
            this,
            SPUtils.getString("token"),
            mPage,
            object : HttpCallBack<PointsExchangeListResult>() {
                override fun onSuccess(result: PointsExchangeListResult, msg: String) {
                    Log.d("test", "onSuccess: $result")
                    if (isRefresh) {
                        _binding.refresh.finishRefresh()
                        isRefresh = false
                    } else {
                        _loading.dismiss()
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    if (isRefresh) {
                        // Passing false ends the header in its failed state. The flag is cleared
                        // so a later callback does not try to close the header again.
                        _binding.refresh.finishRefresh(false)
                        isRefresh = false
                    } else {
                        _loading.dismiss()
                    }
                    Toaster.show(errorMsg)
                }
            })
    }

    private fun loadDataMore() {
        if (mPage <= 1) {
            // mPage never rises above 1 in this class, so every load-more reaches this branch. The
            // footer switches to no-more-data and no request is sent.
            _binding.refresh.finishLoadMoreWithNoMoreData()
            isLoadMore = false
        } else {
            HttpRequest.getExchangeList(
                this,
                SPUtils.getString("token"),
                mPage,
                object : HttpCallBack<PointsExchangeListResult>() {
                    override fun onSuccess(result: PointsExchangeListResult, msg: String) {
                        // Closes the footer only while a load-more is pending, then clears the
                        // flag the listener set.
                        if (isLoadMore) {
                            _binding.refresh.finishLoadMore()
                            isLoadMore = false
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String) {
                        if (isLoadMore) {
                            _binding.refresh.finishLoadMore(false)
                            isLoadMore = false
                        }
                        Toaster.show(errorMsg)
                    }
                })
        }
    }

}
