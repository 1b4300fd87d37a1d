package com.lorvalor.shopstore.ui.adapter

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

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
import com.lorvalor.shopstore.utils.getToken
import com.lorvalor.shopstore.utils.loadImage
import com.lorvalor.shopstore.utils.SPUtils
import com.hjq.toast.Toaster

import net.mikaelzero.mojito.Mojito

import org.greenrobot.eventbus.EventBus

/**
 * Binds each prize row to the chip item layout; the activity scopes the receive request and hosts
 * the guide overlay.
 */
class HomeEntityAdapter(private val activity: FragmentActivity, private val list: RecyclerView) :
    BaseQuickAdapter<UserPrizeResult.Row, QuickViewHolder>() {

    /**
     * Set once a guide has been shown, so later binds in this adapter never show it again, even on
     * other novice rows.
     */
    private var isShowGuide = false

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: UserPrizeResult.Row?) {
        Log.d("test", "onBindViewHolder: "+item?.goods)

        val chipListButton = holder.getView<ImageView>(R.id.chipListButton)

        if (item != null) {
            val chipGoodsImage = holder.getView<ImageView>(R.id.chipGoodsImage)
            val homeChipSecondTitle = holder.getView<TextView>(R.id.homeChipSecondTitle)

            homeChipSecondTitle.text = "数量：${item.num}"

            if (item.goods != null && item.goods.image != null) {
                // The image field may hold several comma-separated URLs; only the first is shown
                // and opened. A value without commas yields itself.
                val url = item.goods.image.split(",")[0]
                chipGoodsImage.loadImage(url)

                chipGoodsImage.setOnClickListener {
                    Mojito.start(context) {
                        urls(url)
                    }
                }
            }


            val chipGoodsTitle = holder.getView<TextView>(R.id.chipGoodsTitle)
            chipGoodsTitle.text = item.goods?.name
            chipListButton.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.home_chip_get))

            // The guide shows only for a row whose isNovice is "0", when the
            // is_first_click_entity flag is true and is_first_into_game is false.
            if (item.goods != null && item.goods.isNovice == "0" && !isShowGuide) {
                val isFirstClickEntity = SPUtils.getBoolean("is_first_click_entity")
                if (isFirstClickEntity && !SPUtils.getBoolean("is_first_into_game")) {
                    isShowGuide = true
                    showGuide(item, chipListButton)
                }
            }

            // Every bind sets a fresh listener, so a recycled holder never keeps the previous
            // row's item.
            chipListButton.setOnClickListener {
                goGet(item)
            }
        }
    }

    //前往仓库
    private fun goStore(item: UserPrizeResult.Row) {
        EventBus.getDefault().post(MainChangeTab(3))
    }

    private fun showGuide(item: UserPrizeResult.Row, chipListButton: ImageView) {
        // Declared before the builder so the highlight click can remove the overlay; it is
        // assigned before show(), so it is non-null by any click.
        var controller: Controller? = null
        val receive = HighlightOptions.Builder()
            .setOnClickListener {
                goGet(item)
                controller?.remove()
                SPUtils.set("is_first_click_entity", false)
            }
            .build()

        val page1 = GuidePage.newInstance()
            .addHighLightWithOptions(chipListButton, receive)

        // Built but never added to the controller, so only page1 is shown.
        val page2 = GuidePage.newInstance()
            .addHighLight(chipListButton, RelativeGuide(R.layout.guide_view, Gravity.BOTTOM, 0))

        controller = NewbieGuide.with(activity)
            .setLabel("relative")
            .alwaysShow(true)
            .addGuidePage(page1)
            .build()

        controller.show()
    }

    private fun goGet(item: UserPrizeResult.Row) {
        HttpRequest.basicApi.receivePrize(getToken(), IdParam(item.id))
            .compose(RxSchedulers.io_main())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
            .subscribe(object : ApiObserver<String>() {
                override fun onSuccess(result: String, msg: String) {
                    Toaster.show(msg)
                    // Tells listeners to reload the chip list so the received row can leave it.
                    EventBus.getDefault().post(RefreshHomeChipList())
                    // The first successful receive switches the main screen to tab 3, then clears
                    // the flag so this happens once.
                    val isFirstPickUp = SPUtils.getBoolean("is_first_pick_up")
                    if (isFirstPickUp) {
                        goStore(item)
                        SPUtils.set("is_first_pick_up", false)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    Log.d("test", "onFail: "+errorMsg)
                    Toaster.show(errorMsg)
                }
            })
    }

    override fun getItemCount(items: List<UserPrizeResult.Row>): Int {
        return items.size
    }

    /**
     * Items are inflated with attachToRoot false; RecyclerView attaches them itself.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        val binding = ItemHomeChipLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return QuickViewHolder(binding.root)
    }
}
