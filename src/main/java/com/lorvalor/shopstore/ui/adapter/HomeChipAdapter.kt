/*
 * Binds prize rows into RecyclerView cards, each showing the goods image, name and quantity, plus
 * one action button whose meaning depends on the row type. Rows of type "0" show progress toward
 * the goods' platformPrice, and their button posts debrisExchange. Other rows hide the progress
 * bar, and their button calls goGet, which posts receivePrize. Both requests are tied to the
 * activity's lifecycle through AutoDispose. On success each one posts RefreshHomeChipList on
 * EventBus, and for novice goods it may switch to tab 3 once, guarded by the "is_first_pick_up"
 * preference.
 */
package com.lorvalor.shopstore.ui.adapter

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import autodispose2.autoDispose

import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lorvalor.shopstore.R
import com.lorvalor.shopstore.databinding.ItemHomeChipLayoutBinding
import com.lorvalor.shopstore.http.ApiObserver
import com.lorvalor.shopstore.http.HttpRequest
import com.lorvalor.shopstore.http.RxSchedulers
import com.lorvalor.shopstore.model.event.RefreshHomeChipList
import com.lorvalor.shopstore.model.http.IdParam
import com.lorvalor.shopstore.ui.MainChangeTab
import com.lorvalor.shopstore.ui.model.UserPrizeResult
import com.lorvalor.shopstore.utils.loadImage
import com.lorvalor.shopstore.utils.SPUtils
import com.lorvalor.shopstore.utils.getToken
import com.hjq.toast.Toaster

import net.mikaelzero.mojito.Mojito

import org.greenrobot.eventbus.EventBus

/**
 * activity scopes every request's AutoDispose lifecycle. Items come from BaseQuickAdapter's own
 * list.
 */
class HomeChipAdapter(private val activity: FragmentActivity, private val list: RecyclerView) : BaseQuickAdapter<UserPrizeResult.Row, QuickViewHolder>() {

    private var isShowGuide = false

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: UserPrizeResult.Row?) {
        val chipListButton = holder.getView<ImageView>(R.id.chipListButton)
        if (item != null) {
            val chipGoodsImage: ImageView = holder.getView(R.id.chipGoodsImage)
            val homeChipSecondTitle = holder.getView<TextView>(R.id.homeChipSecondTitle)
            val num = item.num
            homeChipSecondTitle.text = "数量：$num"
            if (item.goods != null && item.goods.image != null) {
                // The image field holds comma-separated URLs and only the first is shown, so
                // "a.jpg,b.jpg" loads "a.jpg". A value with no comma is used whole.
                val image = item.goods.image.split(",")[0]
                chipGoodsImage.loadImage(image)
                chipGoodsImage.setOnClickListener {
                    // Tapping the image opens the Mojito viewer on that single URL, not on the
                    // full list.
                    Mojito.start(context) { urls(image) }
                }
            }

            // With no goods the title is set to null, which a TextView displays as empty text.
            holder.getView<TextView>(R.id.chipGoodsTitle).text = item.goods?.name
            val chipProgress = holder.getView<ProgressBar>(R.id.chipProgress)
            val chipProgressText = holder.getView<TextView>(R.id.chipProgressText)
            // Type "0" is the fragment-exchange row. Any other value, including null, takes the
            // pickup branch.
            if (item.type == "0") { // 碎片兑换
                // Fragments are counted against platformPrice, the price the tap gate below checks.
                val goodsPrice = item.goods?.platformPrice?.toInt()
                chipProgress.visibility = View.VISIBLE
                chipListButton.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.redmeem))
                if (goodsPrice != null) {
                    chipProgressText.text = "$num/$goodsPrice"
                    // max is set before progress because ProgressBar clamps progress to the
                    // current max. A recycled holder with a smaller old max would otherwise cut
                    // the value short.
                    chipProgress.max = goodsPrice
                    chipProgress.progress = num
                    // Percentage to four decimals, for example 3 of 20 gives "15.0000". A zero
                    // platformPrice would divide by zero and show "NaN" or "Infinity".
                    val format = "%.4f".format(num.toDouble() / goodsPrice * 100)
                    holder.getView<TextView>(R.id.chipProgressDesc).text = "已获得${format}%"
                }

                // A new listener is set on every bind, replacing whatever a recycled holder
                // carried. The closure captures this row's item, goodsPrice and num.
                chipListButton.setOnClickListener {
                    // The gate compares against the same platformPrice as the progress bar above.
                    // Without goods or platformPrice the server's exchange decides.
                    if (goodsPrice != null && num < goodsPrice) {
                        Toaster.show("碎片不足，无法兑换")
                        return@setOnClickListener
                    }
                    // The exchange request sends the stored token and this row's id. The server's
                    // success or failure message is shown as a toast either way.
                    HttpRequest.basicApi.debrisExchange(getToken(), IdParam(item.id)).compose(RxSchedulers.io_main())
                        .autoDispose(AndroidLifecycleScopeProvider.from(activity)).subscribe(object : ApiObserver<String>() {
                            override fun onSuccess(result: String, msg: String) {
                                Log.d("test", "onFail: $result")
                                Toaster.show(msg)
                                // RefreshHomeChipList is posted after every successful exchange,
                                // whatever the novice state.
                                EventBus.getDefault().post(RefreshHomeChipList())
                                // A successful exchange of novice goods ("0") gets the same
                                // one-time redirect as in goGet. While the stored flag reads true,
                                // tab 3 is selected and the flag is cleared, so later exchanges
                                // stay on the current tab.
                                if (item.goods?.isNovice == "0") {
                                    val isFirst = SPUtils.getBoolean("is_first_pick_up")
                                    if (isFirst) {
                                        EventBus.getDefault().post(MainChangeTab(3))
                                        SPUtils.set("is_first_pick_up", false)
                                    }

                                }
                            }

                            override fun onFail(errorCode: Int, errorMsg: String) {
                                Log.d("test", "onFail: $errorMsg")
                                Toaster.show(errorMsg)
                            }
                        })
                }

            } else { // 提货按钮
                // Pickup rows hide only the bar. chipProgressText and chipProgressDesc are not
                // touched in this branch.
                chipProgress.visibility = View.GONE
                chipListButton.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.home_chip_get))

                if (item.goods != null && item.goods.isNovice == "0" && !isShowGuide && !SPUtils.getBoolean("is_first_click_entity")) {
                    isShowGuide = true
                }
                // The pickup button claims the prize directly and has no count check.
                chipListButton.setOnClickListener {
                    goGet(item)
                }
            }
        }
    }

    private fun goStore(item: UserPrizeResult.Row) {
        EventBus.getDefault().post(MainChangeTab(3))
    }

    private fun showGuide(item: UserPrizeResult.Row, chipListButton: ImageView) {
        var controller: Controller? = null
        val highLightOptions = HighlightOptions.Builder()
            .setOnClickListener {
                goGet(item)
                // controller is read inside the click handler, so it must be a var declared before
                // the builder that assigns it.
                controller?.remove()
                SPUtils.set("is_first_click_entity", false)
            }.build()
        val guidePage = GuidePage.newInstance().addHighLightWithOptions(chipListButton, highLightOptions)

        val guidePage2 = GuidePage.newInstance().addHighLight(chipListButton, RelativeGuide(R.layout.guide_view, Gravity.BOTTOM, 0))
        controller = NewbieGuide.with(activity)
            .setLabel("relative")
            .alwaysShow(true)
            .addGuidePage(guidePage2).build()
        controller.show()
    }


    /**
     * Posts receivePrize with the token and row id. On success it toasts the server message and
     * posts RefreshHomeChipList so listeners can reload. On failure it toasts errorMsg and ignores
     * errorCode.
     */
    private fun goGet(item: UserPrizeResult.Row) {
        HttpRequest.basicApi.receivePrize(getToken(), IdParam(item.id)).compose(RxSchedulers.io_main())
            .autoDispose(AndroidLifecycleScopeProvider.from(activity)).subscribe(object : ApiObserver<String>() {
                override fun onSuccess(result: String, msg: String) {
                    Log.d("test", "onFail: $result")
                    Toaster.show(msg)
                    EventBus.getDefault().post(RefreshHomeChipList())
                    // A row without goods counts as not novice.
                    if (item.goods?.isNovice == "0") {
                        val isFirst = SPUtils.getBoolean("is_first_pick_up")
                        if (isFirst) {
                            // MainChangeTab(3) is sent only the first time a novice pickup
                            // succeeds, because the flag is set to false right after.
                            EventBus.getDefault().post(MainChangeTab(3))
                            SPUtils.set("is_first_pick_up", false)
                        }
                    }

                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    Log.d("test", "onFail: $errorMsg")
                    Toaster.show(errorMsg)
                }
            })
    }

    override fun getItemCount(items: List<UserPrizeResult.Row>): Int {
        // The count is exactly the number of rows, with no header, footer or empty-state cell
        // added.
        return items.size
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself. parent is
        // passed only so the layout params from the item XML are resolved.
        val view = ItemHomeChipLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return QuickViewHolder(view.root)
    }
}
