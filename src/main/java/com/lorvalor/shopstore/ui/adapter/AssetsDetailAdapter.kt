/*
 * Lists asset change records, each showing its notes, creation time, an optional image and a
 * signed change amount coloured by direction. The type fixed at construction picks the row layout:
 * 1 inflates the points item layout, and any other value inflates the assets item layout. Rows
 * come from the list held here, and the base adapter's String items are ignored. Binding therefore
 * depends only on position within that list.
 */
package com.lorvalor.shopstore.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lorvalor.shopstore.R
import com.lorvalor.shopstore.databinding.LayoutAssetsListItemBinding
import com.lorvalor.shopstore.databinding.LayoutPointsListItemBinding
import com.lorvalor.shopstore.ui.model.AssetsDetailFullResult2
import com.lorvalor.shopstore.utils.loadImage

class AssetsDetailAdapter(rows: List<AssetsDetailFullResult2.Row>, private val type: Int):
    BaseQuickAdapter<String, QuickViewHolder>() {

    /**
     * The cast keeps the passed list object, so this adapter shows that exact list rather than a
     * copy.
     */
    private var rows = rows as ArrayList<AssetsDetailFullResult2.Row>

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        val row = rows[position]
        holder.getView<TextView>(R.id.assetItemTitle).text = row.notes
        holder.getView<TextView>(R.id.assetsItemCreateTime).text = row.createdTime
        // A row with no image clears the view, so a recycled holder shows no other row's image.
        if (!row.image.isNullOrEmpty()) {
            loadImage(holder.getView<ImageView>(R.id.assetItemImage), row.image!!)
        } else {
            // The assets layout has no image view, so there is nothing to clear there.
            holder.getViewOrNull<ImageView>(R.id.assetItemImage)?.let { Glide.with(it.context).clear(it) }
        }
        val tv = holder.getView<TextView>(R.id.assetsItemChangedValue)
        // An addOrSubtract of 0 counts as a subtraction and any other value as an addition. For
        // example, records 5 with addOrSubtract 0 shows "-5" in the first colour, and with 1 it
        // shows "+5" in the second.
        val sign = if (row.addOrSubtract == 0) "-" else "+"
        if (row.addOrSubtract == 0) {
            tv.setTextColor(Color.parseColor("#EC5E24"))
        } else {
            tv.setTextColor(Color.parseColor("#3FD758"))
        }
        // The sign is prepended to records as text, so records is shown exactly as it is stored.
        tv.text = "${sign}${row.records}"
    }

    /**
     * The count comes from rows, not from the base adapter's items, which stay unused for layout.
     */
    override fun getItemCount(items: List<String>): Int {
        return rows.size
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // The type is checked only when a holder is created, and every holder in one adapter
        // shares the same layout.
        if (type == 1) {
            val binding = LayoutPointsListItemBinding.inflate(LayoutInflater.from(context), parent, false)
            return QuickViewHolder(binding.root)
        } else {
            val binding = LayoutAssetsListItemBinding.inflate(LayoutInflater.from(context), parent, false)
            return QuickViewHolder(binding.root)
        }
    }

}
