package com.lorvalor.shopstore.ui.person

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lorvalor.shopstore.R
import com.lorvalor.shopstore.databinding.LayoutFaqItemBinding
import com.lorvalor.shopstore.ui.model.FAQResult

/**
 * Rows come from list, not from the adapter's own String items, so item is always unused and
 * getItemCount reports list.size.
 */
class FAQAdapter(val list: List<FAQResult.Data>) : BaseQuickAdapter<String, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        val data = list[position]
        holder.getView<TextView>(R.id.faq_item_title).text = data.title
        val content = holder.getView<TextView>(R.id.faq_item_content)
        // Content is HTML from the server and is rendered as styled text.
        content.text = Html.fromHtml(data.content)
        // Tapping a row toggles its answer between shown and gone; the state lives on the recycled
        // view and is not kept per item, so each bind starts with the answer shown, as laid out.
        content.visibility = View.VISIBLE
        holder.itemView.setOnClickListener {
            if (content.visibility == View.VISIBLE){
                content.visibility = View.GONE
            }else{
                content.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        val binding = LayoutFaqItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return QuickViewHolder(binding.root)
    }
    override fun getItemCount(items: List<String>): Int {
        return list.size
    }

}
