/*
 * Shows a two-column grid of shop goods, filtered by search text, by a horizontal category row and
 * by the "index" argument, plus the user's point balance. Each onStart with a non-empty token
 * fetches the balance and runs loadData, which rebuilds the category row and reloads the first
 * page. Pull-to-refresh repeats loadData, and load-more appends the page held in mPage. mPage,
 * categoryId and categoryName are shared by every request, while isRefresh and isLoadMore tell the
 * callbacks which refresh-layout indicator to close.
 */
package com.lorvalor.shopstore.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.chad.library.adapter.base.layoutmanager.QuickGridLayoutManager
import com.lorvalor.shopstore.base.BaseFragment
import com.lorvalor.shopstore.databinding.FragmentShopChildBinding
import com.lorvalor.shopstore.http.ApiObserver
import com.lorvalor.shopstore.http.HttpCallBack
import com.lorvalor.shopstore.http.HttpRequest
import com.lorvalor.shopstore.http.RxSchedulers
import com.lorvalor.shopstore.model.http.GoodsCategoryResult
import com.lorvalor.shopstore.ui.ExchangeRecordsActivity2
import com.lorvalor.shopstore.ui.RedemptionDetailActivity
import com.lorvalor.shopstore.ui.ShopAdapter
import com.lorvalor.shopstore.ui.adapter.ShopCategoryAdapter
import com.lorvalor.shopstore.ui.model.MoneyBean
import com.lorvalor.shopstore.ui.model.ShopBean
import com.lorvalor.shopstore.utils.SPUtils
import com.lorvalor.shopstore.utils.getMMKV
import com.lorvalor.shopstore.utils.token
import com.lorvalor.shopstore.utils.userId
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ShopChildFragment : BaseFragment<FragmentShopChildBinding>() {

    /**
     * Defaults to 1 only when there are no arguments at all. Every goods request sends it, and the
     * value 2 hides the category row in loadData.
     */
    private val index: Int by lazy { arguments?.getInt("index") ?: 1 }
    private var shopAdapter: ShopAdapter? = null
    /**
     * Set by the refresh-layout listener and cleared in the callbacks, so finishRefresh and
     * finishLoadMore run only for loads the user started from that layout.
     */
    private var isRefresh = false
    private var isLoadMore = false

    /**
     * The next page to request: reset to 1 by loadData and by category taps, and advanced only
     * after a response counted as a full page.
     */
    private var mPage: Int = 1

    //商品子类id
    private var categoryId: Int = -1

    /**
     * Written only when a category is picked. loadShopList compares it to a fixed name and, on a
     * match, sets categoryId back to -1, the value it has before any pick and after a deselect.
     */
    private var categoryName: String = ""

    companion object {
        /**
         * Only "index" is put into the arguments; the "type" key read in initView is not written
         * here.
         */
        fun newIns(index: Int): ShopChildFragment {
            val bundle = Bundle()
            bundle.putInt("index", index)
            return ShopChildFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Runs on every return to the foreground, so page, category row and balance reload each time.
     * With an empty token nothing is requested.
     */
    override fun onStart() {
        super.onStart()

        if(token.isNotEmpty()){
            loadData()
            initUserMoney()
        }

    }

    /**
     * Goes through every returned entry. Each one of type 1 is shown and stored, so if there are
     * several the last one wins. total must be whole-number text for toInt.
     */
    private fun initUserMoney(){
        HttpRequest.getUserMoney(this@ShopChildFragment,
            token,
            userId,
            null,
            object : HttpCallBack<List<MoneyBean>>() {
                override fun onSuccess(moneyBeans: List<MoneyBean>, msg: String) {
                    for (info in moneyBeans) {
                        if (info.type == 1) {
                            _binding.money.text = info.total
                            // initView reads this key when it creates ShopAdapter, so an adapter
                            // that already exists is not updated by this write.
                            getMMKV().encode("user_point", info.total.toInt())
                        }
                    }
                }

                // On failure the balance text keeps its earlier value.
                override fun onFail(errorCode: Int, errorMsg: String) {

                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initListener() {
        super.initListener()
        _binding.record.setOnClickListener {
            startActivity(Intent(activity, ExchangeRecordsActivity2::class.java))
        }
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
        _binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Every character change sends a category request and a page-1 goods request, with no
            // debounce. Passing true keeps the current category row and its selection.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                loadData(true)
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        // Registered only if initView has already created shopAdapter; otherwise the safe call
        // makes this a no-op. The "id" extra is null if no item is found.
        shopAdapter?.setOnItemClickListener { _, _, position ->
            startActivity(
                Intent(
                    activity,
                    RedemptionDetailActivity::class.java
                ).putExtra("id", shopAdapter?.getItem(position)?.id)
            )
        }
    }

    override fun initView() {
        _binding.refresh.setRefreshHeader(ClassicsHeader(requireActivity()))
        _binding.refresh.setRefreshFooter(ClassicsFooter(requireActivity()))
        // The adapter gets the point value stored by an earlier initUserMoney, or 0 if none has
        // been stored.
        shopAdapter = ShopAdapter(getMMKV().decodeInt("user_point", 0))
        _binding.storeList.layoutManager = QuickGridLayoutManager(requireContext(), 2)
        _binding.storeList.adapter = shopAdapter

        // A "type" of 2 starts a load here as well as in onStart.
        if (arguments?.getInt("type", -1) == 2) {
            loadData()
        }
    }

    override fun initData() {

    }

    /**
     * The category request and the goods request start at the same time; the goods list does not
     * wait for the categories.
     */
    private fun loadData(isSearch: Boolean = false) {
        if (index == 2) {
            _binding.shopCategory.visibility = View.GONE
        }
        HttpRequest.basicApi.getGoodsCategory(
            token, 0
        )
            .compose(RxSchedulers.io_main())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object : ApiObserver<GoodsCategoryResult>() {

                override fun onSuccess(result: GoodsCategoryResult, msg: String) {
                    Log.d("test", "onFail: ${result}")
                    // Search-triggered loads skip rebuilding, because initCategoryList would mark
                    // the first entry selected again.
                    if (!isSearch){
                        initCategoryList(result)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    Log.d("test", "onFail: ${errorMsg}")
                }
            })
        // Resetting the page before loadShopList makes a refresh or search replace the list from
        // page 1.
        mPage = 1
        loadShopList()
    }

    /**
     * Replaces the whole list with the response. If total is 35, mPage goes to 2 and load-more
     * asks for page 2. If total is 12, mPage stays 1 and loadDataMore reports no more data without
     * a request.
     */
    private fun loadShopList() {
        if (categoryName == "全部") {
            categoryId = -1
        }
        HttpRequest.getShopList(this@ShopChildFragment,
            SPUtils.getString("token"),
            _binding.search.text.toString(),
            mPage,
            categoryId,
            index,
            object : HttpCallBack<ShopBean>() {
                override fun onSuccess(shopBean: ShopBean, msg: String) {
                    Log.d("", "onSuccess: $shopBean")
                    if (isRefresh) {
                        _binding?.refresh?.finishRefresh()
                        isRefresh = false
                    }
                    shopAdapter?.submitList(shopBean.rows)
                    if (shopBean.total >= 20) {
                        mPage += 1
                    }
                }

                // The existing list is kept; a refresh is closed as failed and the server message
                // is shown.
                override fun onFail(errorCode: Int, errorMsg: String) {
                    if (isRefresh) {
                        _binding!!.refresh.finishRefresh(false)
                        isRefresh = false
                    }
                    Toaster.show(errorMsg)
                }
            })
    }

    /**
     * Builds a new adapter on each call and marks the first entry selected for display only;
     * categoryId is not changed here. An empty list leaves nothing selected.
     */
    internal fun initCategoryList(categories: List<GoodsCategoryResult.GoodsCategoryResultItem>) {
        val adapter = ShopCategoryAdapter()
        categories.forEachIndexed { index, goodsCategoryResultItem ->
            if (index == 0) {
                goodsCategoryResultItem.isSelected = true
            }
        }
        adapter.submitList(categories)
        adapter.setOnItemClickListener { quickAdapter, _, position ->
            val item = adapter.getItem(position)
            // Tapping the selected entry clears the filter to -1 and reloads page 1. categoryName
            // keeps its old value.
            if (item?.isSelected == true) {
                item.isSelected = false
                categoryId = -1
                mPage = 1
                loadShopList()
                quickAdapter.notifyDataSetChanged()

            } else {
                // For example, tapping an entry with id 7 sets categoryId 7 and mPage 1, reloads
                // the list, and then moves the selected mark to that entry alone.
                categoryId = categories[position].id
                categoryName = categories[position].name
                mPage = 1
                loadShopList()
                for (item in adapter.items) {
                    item.isSelected = false
                }
                item?.isSelected = true
                adapter.notifyDataSetChanged()
            }
        }
        val linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        _binding.shopCategory.adapter = adapter
        _binding.shopCategory.layoutManager = linearLayoutManager
    }

    /**
     * mPage of 1 or less means the last page-1 load did not count as full, so no request is sent.
     * Otherwise rows are appended: with mPage 2, 20 rows move it to 3, and 8 rows end load-more. A
     * failure leaves mPage as it is, so the next pull asks for the same page again.
     */
    private fun loadDataMore() {
        if (mPage <= 1) {
            _binding.refresh.finishLoadMoreWithNoMoreData()
            isLoadMore = false
        } else {
            HttpRequest.getShopList(this@ShopChildFragment,
                SPUtils.getString("token"),
                _binding.search.text.toString(),
                mPage,
                categoryId,
                index,
                object : HttpCallBack<ShopBean>() {
                    override fun onSuccess(shopBean: ShopBean, msg: String) {
                        if (isLoadMore) {
                            _binding.refresh.finishLoadMore()
                            isLoadMore = false
                        }
                        shopAdapter?.addAll(shopBean.rows)
                        if (shopBean.rows.size >= 20) {
                            mPage += 1
                        } else {
                            _binding.refresh.finishLoadMoreWithNoMoreData()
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
