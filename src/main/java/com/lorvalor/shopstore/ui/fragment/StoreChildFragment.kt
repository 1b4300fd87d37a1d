/*
 * Shows the list for one store page index, loaded from the server with the saved token, with
 * pull-to-refresh, a goods-name search filter, a list/grid switch and a three-state price sort.
 * loadData is the main entry point. onStart, the refresh header, each sort click and any
 * RefreshStoreListEvent all call it. It replaces rows and storeAdapter from each successful
 * answer. The search filter and the mode switch act only on storeAdapter, so they do nothing until
 * a load has succeeded. isRefresh marks loads started by a pull or sort click, so the answer's
 * handler knows to end the refresh animation.
 */
package com.lorvalor.shopstore.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.lorvalor.shopstore.R
import com.lorvalor.shopstore.base.BaseFragment
import com.lorvalor.shopstore.databinding.FragmentStorePageBinding
import com.lorvalor.shopstore.http.ApiObserver
import com.lorvalor.shopstore.http.HttpRequest
import com.lorvalor.shopstore.http.RxSchedulers
import com.lorvalor.shopstore.ui.adapter.StoreAdapter3
import com.lorvalor.shopstore.ui.model.RefreshStoreListEvent
import com.lorvalor.shopstore.ui.model.StoreListParam
import com.lorvalor.shopstore.ui.model.StoreListResult
import com.lorvalor.shopstore.utils.SPUtils
import com.lorvalor.shopstore.utils.token
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import razerdp.util.KeyboardUtils

class StoreChildFragment : BaseFragment<FragmentStorePageBinding>() {

    private lateinit var storeList: RecyclerView
    private lateinit var refresh: SmartRefreshLayout
    private var isRefresh = false
    private var isLoadMore = false
    /**
     * Each price-sort click moves sortType from 0 to 1 to 2 and back to 0. Only 1 sends "desc", so
     * states 0 and 2 both request "asc".
     */
    private var sortType = 0     //0 默认 1 降序 2 升序
    internal lateinit var storeAdapter: StoreAdapter3
    private lateinit var countText: TextView
    private lateinit var storeEmpty: View
    /**
     * Holds the full, unfiltered rows of the last successful load. Clearing the search text puts
     * this list back into the adapter.
     */
    internal lateinit var rows: MutableList<StoreListResult.Row>
    /**
     * Holds the next page for loadDataMore. loadData resets it to 1 and raises it to 2 only when
     * at least 10 rows came back.
     */
    private var mPage: Int = 1

    override fun onStart() {
        super.onStart()
        // With no stored token no request is made. Because this runs on every onStart, coming back
        // to the fragment reloads the list.
        if (!TextUtils.isEmpty(SPUtils.getString("token"))){
            loadData(null)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registration lets a RefreshStoreListEvent posted from elsewhere call loadData on the
        // main thread, while the view exists (onDestroyView unregisters).
        EventBus.getDefault().register(this)

        countText = view.findViewById(R.id.storePageCount)
        storeEmpty = view.findViewById(R.id.storeEmpty)

        refresh = view.findViewById(R.id.refresh)
        refresh.setRefreshHeader(ClassicsHeader(context))
        refresh.setRefreshFooter(ClassicsFooter(context))
        // With load more turned off, the footer never fires, which matches the empty onLoadMore
        // below.
        refresh.setEnableLoadMore(false)
        refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            // Setting isRefresh lets the load's success or failure handler close the pull header.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefresh = true
                loadData(null)
            }
        })


        val searchInput = view.findViewById<EditText>(R.id.storeSearch)
        val inputDelete = view.findViewById<View>(R.id.storeInputDelete)
        // Clearing the text fires afterTextChanged with an empty string, which hides this button
        // and restores the full rows.
        inputDelete.setOnClickListener {
            searchInput.setText("")
            KeyboardUtils.close(inputDelete)
        }
        searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Nothing is listed before the first successful load, so there is nothing to filter.
                if (!this@StoreChildFragment::storeAdapter.isInitialized) return
                val text = s.toString().trim()
                if (text.isEmpty()) {
                    inputDelete.visibility = View.INVISIBLE
                    storeAdapter.submitList(rows)
                } else {
                    inputDelete.visibility = View.VISIBLE
                    // The filter reads the adapter's data rows, not the list on screen, so each
                    // edit filters that whole set again. The match is case-sensitive: "Tea"
                    // matches "Green Tea" but not "green tea". Rows with a null goodsName never
                    // match.
                    val data = storeAdapter.data
                    storeAdapter.submitList(data?.rows?.filter {
                        it?.goodsName?.contains(text) == true
                    })
                }
            }

        })

        storeList = view.findViewById(R.id.storeList)

        view.findViewById<View>(R.id.storePageChangeMode).setOnClickListener {
            if (!::storeAdapter.isInitialized) return@setOnClickListener
            val data = storeAdapter.data
            // When displayMode is 0 the list switches to a two-column grid with layout type 1. Any
            // other value, null data included, switches to a single-column list with type 0.
            if (data?.displayMode == 0) {
                storeList.swapAdapter(storeAdapter, false)
                storeList.layoutManager = GridLayoutManager(context, 2)
                storeAdapter.setLayoutType(1)
            } else {
                storeList.swapAdapter(storeAdapter, false)
                storeList.layoutManager = LinearLayoutManager(context)
                storeAdapter.setLayoutType(0)
            }
        }

        val priceSort = view.findViewById<TextView>(R.id.storePriceSort)
        priceSort.setOnClickListener {
            // Each state sets its icon and color for the next one and reloads at once with
            // isRefresh set. For example, from 0 a click shows sort_down, sets 1 and requests
            // "desc"; the next click sets 2 and requests "asc".
            when (sortType) {
                0 -> {
                    priceSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.sort_down, 0)
                    sortType = 1
                    priceSort.setTextColor(Color.parseColor("#B2F0A6"))

                    isRefresh = true
                    loadData(null)
                }
                1 -> {
                    priceSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.sort_up, 0)
                    sortType = 2
                    priceSort.setTextColor(Color.parseColor("#B2F0A6"))

                    isRefresh = true
                    loadData(null)
                }
                2 -> {
                    priceSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.sort, 0)
                    sortType = 0
                    priceSort.setTextColor(Color.parseColor("#DBDBDB"))

                    isRefresh = true
                    loadData(null)
                }
            }
        }
    }

    /**
     * EventBus delivers RefreshStoreListEvent here on the main thread. The event object itself is
     * never read. Page size Int.MAX_VALUE asks for every row in one page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loadData(event: RefreshStoreListEvent?) {
        mPage = 1
        var param: StoreListParam? = null
        // Without arguments param stays null and is sent as null. With arguments but no "index"
        // key, getInt gives 0.
        arguments?.getInt("index")?.let {
            param = StoreListParam(
                StoreListParam.Params(mPage, Int.MAX_VALUE, if (sortType == 1) "desc" else "asc"),
                it
            )
        }
        // The answer is dropped once the view is destroyed, as its handler uses the view.
        HttpRequest.basicApi.getStoreList2(token, param)
            .compose(RxSchedulers.io_main())
            .to(AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)
            ))
            .subscribe(object : ApiObserver<StoreListResult>() {
                override fun onSuccess(result: StoreListResult, msg: String?) {
                    Log.d("test", "onHttpSuccess: $result")

                    // A non-200 code ends the pull as failed and shows the server message. The
                    // list and adapter from the last good load are left as they were.
                    if (result.code != 200) {
                        if (isRefresh) {
                            refresh.finishRefresh(false)
                            isRefresh = false
                        }
                        Toaster.show(result.msg)
                        return
                    }

                    // rows is stored before the empty check, so even an empty answer becomes the
                    // list that a cleared search restores.
                    this@StoreChildFragment.rows = result.rows

                    if (rows.isEmpty()) {
                        showEmptyView(true)
                        countText.text = "数量：${rows.size}"

                        // An empty answer still gets an adapter built on null, so later search and
                        // mode clicks pass their isInitialized checks. That adapter is not
                        // attached to storeList; the empty view covers it instead.
                        storeAdapter = StoreAdapter3(null, viewLifecycleOwner, requireActivity())
                        if (isRefresh) {
                            refresh.finishRefresh()
                            isRefresh = false
                            Toaster.show("没有数据")
                        }
                        return
                    }
                    showEmptyView(false)

                    if (isRefresh) {
                        refresh.finishRefresh()
                        isRefresh = false
                    }
                    // Each success builds a new adapter and resets to a single-column layout, so a
                    // grid chosen earlier is dropped on reload.
                    storeAdapter = StoreAdapter3(result, viewLifecycleOwner, requireActivity())
                    countText.text = "数量：${rows.size}"
                    storeList.layoutManager = LinearLayoutManager(context)
                    storeList.adapter = storeAdapter
                    // For example, 25 rows set mPage to 2, but 7 rows leave it at 1, so
                    // loadDataMore would end at once with no more data.
                    if (rows.size >= 10) {
                        mPage++
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    Log.d("test", "onSuccess: ")
                    if (isRefresh) {
                        refresh.finishRefresh(false)
                        isRefresh = false
                    }
                    Toaster.show(errorMsg)
                }
            })
    }

    /**
     * INVISIBLE rather than GONE keeps each hidden view's space in the layout.
     */
    fun showEmptyView(isShow: Boolean) {
        if (isShow) {
            storeEmpty.visibility = View.VISIBLE
            storeList.visibility = View.INVISIBLE
        } else {
            storeEmpty.visibility = View.INVISIBLE
            storeList.visibility = View.VISIBLE
        }
    }

    /**
     * Asks for page mPage in pages of 10, with the same sort and index rules as loadData. It
     * appends the answer to the current adapter instead of replacing it, and leaves mPage as it
     * is.
     */
    private fun loadDataMore() {
        if (mPage <= 1) {
            refresh.finishLoadMoreWithNoMoreData()
            isLoadMore = false
            return
        }
        var param: StoreListParam? = null
        arguments?.getInt("index")?.let {
            param = StoreListParam(
                StoreListParam.Params(mPage, 10, if (sortType == 1) "desc" else "asc"),
                it
            )
        }
        HttpRequest.basicApi.getStoreList2(token, param)
            .compose(RxSchedulers.io_main())
            .subscribe(object : ApiObserver<StoreListResult>() {
                override fun onSuccess(result: StoreListResult, msg: String?) {

                    val rows = result.rows

                    if (isLoadMore) {
                        refresh.finishLoadMore()
                        isLoadMore = false
                    }
                    storeAdapter.addAll(rows)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    if (isLoadMore) {
                        refresh.finishLoadMore(false)
                        isLoadMore = false
                    }
                    Toaster.show(errorMsg)
                }

            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register in onViewCreated, so events stop calling loadData once the view
        // is gone.
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
    }

    companion object {
        /**
         * The index stored here is read by both loaders as the second StoreListParam argument.
         */
        fun newIns(index: Int): StoreChildFragment {
            val args = Bundle()
            args.putInt("index", index)
            val fragment = StoreChildFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
