/*
 * Shows the user's exchange records in a paged list with pull-to-refresh and pull-up loading,
 * fetching pages from HttpRequest.getExchangeList with the stored token and treating 10 rows as a
 * full page. A full load, whether the first one or a refresh, rebuilds records and the adapter
 * from page 1; a load-more fetches page mPage and appends to the same list. mPage also marks
 * whether more pages exist, and loadDataMore checks it before sending any request. The isRefresh
 * and isLoadMore flags are set by the listener before each call and tell the callbacks which
 * indicator to close.
 */
package com.lorvalor.shopstore.ui

import android.os.Bundle
import android.util.Log
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.lorvalor.shopstore.R
import com.lorvalor.shopstore.base.BaseActivity
import com.lorvalor.shopstore.databinding.ActivityExchangeRecords2Binding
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

class ExchangeRecordsActivity2 : BaseActivity<ActivityExchangeRecords2Binding>() {

    private var exchangeRecordsAdapter: ExchangeRecordsAdapter? = null
    private var isRefresh = false
    private var isLoadMore = false
    private var mPage: Int = 1
    // The rows shown; a load-more appends its page here.
    private var records = mutableListOf<PointsExchangeListResult.Row>()

    override fun initView(savedInstanceState: Bundle?) {
        // Gives the status bar transparency and light icons; the header below is sized to sit
        // under it.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(false, 0f)
            .init()

        (_binding.head.layoutParams as LinearLayout.LayoutParams).apply {
            // The status-bar height plus a 50-pt base, so the header spans the transparent bar and
            // its own row.
            height = BarUtils.getStatusBarHeight() + pt2px(50F)
            _binding.head.layoutParams = this
        }

        _binding.refresh.apply {
            setRefreshHeader(ClassicsHeader(this@ExchangeRecordsActivity2))
            setRefreshFooter(ClassicsFooter(this@ExchangeRecordsActivity2))
        }

        _binding.back.setOnClickListener {
            finish()
        }

        // Registered in initView, which leaves initListener empty. Each gesture sets its flag
        // before the request so the callback can close the right indicator.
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

    override fun initListener() {
    }

    private fun loadData() {
        // Every full load resets to page 1; mPage is raised past 1 only by a full page of 10.
        mPage = 1
        if (!isRefresh) {
            // The pull-down header already shows progress, so the popup is shown only for the
            // first load.
            _loading.showPopupWindow()
        }
        HttpRequest.getExchangeList(this,
            SPUtils.getString("token"),
            mPage,
            object : HttpCallBack<PointsExchangeListResult>() {
                override fun onSuccess(result: PointsExchangeListResult, msg: String) {
                    Log.d("test", "onSuccess: ")
                    // A refresh closes its header, the first load its popup; either way the list
                    // is rebuilt from the fetched page, so a refresh after a failed first load
                    // fills it too.
                    if (isRefresh) {
                        _binding.refresh.finishRefresh()
                        isRefresh = false
                    } else {
                        _loading.dismiss()
                    }
                    // records is reassigned before the adapter is built from it, so later
                    // load-mores append to the same list object handed to the current adapter.
                    records = result.rows.toMutableList()
                    exchangeRecordsAdapter = ExchangeRecordsAdapter(records)
                    // The layout manager and adapter are set again on every full load, replacing
                    // whatever the previous load attached.
                    _binding.storeList.layoutManager = LinearLayoutManager(this@ExchangeRecordsActivity2)
                    _binding.storeList.adapter = exchangeRecordsAdapter
                    // A full page of 10 means there may be a next page.
                    if (result.rows.size >= 10) {
                        mPage++
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    if (isRefresh) {
                        // Passing false ends the header as failed. records and the adapter keep
                        // the rows from the last successful load.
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
        // Still 1 means the last full load returned fewer than 10 rows, so there is nothing more.
        if (mPage <= 1) {
            _binding.refresh.finishLoadMoreWithNoMoreData()
            // Clears the flag the listener set, since no callback will run to do it.
            isLoadMore = false
        } else {
            // mPage is the page after the last full one. For example, a first load of 10 rows sets
            // it to 2, so this request asks for page 2.
            HttpRequest.getExchangeList(this,
                SPUtils.getString("token"),
                mPage,
                object : HttpCallBack<PointsExchangeListResult>() {
                    override fun onSuccess(result: PointsExchangeListResult, msg: String) {
                        if (isLoadMore) {
                            _binding.refresh.finishLoadMore()
                            isLoadMore = false
                        }
                        // Appends the page; after a full page of 10 the next one is asked for,
                        // otherwise the end is marked.
                        records.addAll(result.rows)
                        // Worked case: pages of 10, 10 and 4 rows leave 24 records, mPage at 3 and
                        // the footer showing no-more-data. A refresh then starts over from page 1.
                        exchangeRecordsAdapter?.notifyDataSetChanged()
                        if (result.rows.size >= 10) {
                            mPage++
                        } else {
                            _binding.refresh.finishLoadMoreWithNoMoreData()
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String) {
                        if (isLoadMore) {
                            // A failure leaves mPage unchanged, so the next pull-up asks for the
                            // same page again.
                            _binding.refresh.finishLoadMore(false)
                            isLoadMore = false
                        }
                        Toaster.show(errorMsg)
                    }
                })
        }
    }

    override fun initData() {
        super.initData()
        // Runs after the base class's initData. isRefresh is still false at this point, so the
        // first list load shows the popup.
        loadData()
    }

}
