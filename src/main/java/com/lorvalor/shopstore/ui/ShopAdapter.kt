/*
 * Binds ShopBean.RowsDTO rows to item_shop cards showing the first image, the price with a points
 * suffix, and the name. The button opens RedemptionDetailActivity only when platformPrice parses
 * as an Int.
 */
package com.lorvalor.shopstore.ui

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lorvalor.shopstore.R
import com.lorvalor.shopstore.databinding.ItemShopBinding
import com.lorvalor.shopstore.ui.model.ShopBean
import com.lorvalor.shopstore.utils.loadImage
import com.lihang.ShadowLayout

class ShopAdapter (private val point: Int): BaseQuickAdapter<ShopBean.RowsDTO, QuickViewHolder>() {
    override fun onBindViewHolder(quickViewHolder: QuickViewHolder, position: Int, item: ShopBean.RowsDTO?) {
        // For a null item the holder keeps whatever it showed before.
        item ?: return
        with(quickViewHolder.itemView) {
            // image holds comma-separated URLs and only the first is shown. For example,
            // "a.jpg,b.jpg" gives "a.jpg", and a string with no comma is used whole.
            val currentImage = item.image!!.split(",")[0]
            loadImage(findViewById<ImageView>(R.id.exchangeImage), currentImage)

            val btn = quickViewHolder.getView<ShadowLayout>(R.id.sd_btn)
            quickViewHolder.getView<TextView>(R.id.price).text = "${item.platformPrice}积分"
            quickViewHolder.getView<TextView>(R.id.name).text = item.name
            try {
                // toInt() serves as a check: "120" passes, while "12.5" or a null price throws and
                // goes to the catch, which leaves the button with no listener.
                item.platformPrice!!.toInt()
                quickViewHolder.getView<TextView>(R.id.btn)
                btn.setOnClickListener{
                    // 跳转到商品详情页面
                    val intent = Intent(this@ShopAdapter.context, RedemptionDetailActivity::class.java)
                    // The detail screen receives only the item id.
                    intent.putExtra("id", item.id)
                    this@ShopAdapter.context.startActivity(intent)
                }
            } catch (e: Exception) {
                // A recycled holder drops the previous item's listener.
                btn.setOnClickListener(null)
                Log.d("test", "onBindViewHolder: ")
            }


        }
    }

    override fun onCreateViewHolder(
        context: Context,
        viewGroup: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return QuickViewHolder(
            ItemShopBinding.inflate(LayoutInflater.from(context), viewGroup, false).root
        )
    }
}
