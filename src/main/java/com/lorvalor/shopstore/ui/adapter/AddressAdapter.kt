/*
 * Shows a list of addresses, each with the consignee and phone on one line, the address below and
 * an icon that marks the default address. The base adapter is typed on String, but its own items
 * are never read. The row count and the row content both come from the rows list held here.
 * removeItem and getItems work on that same list.
 */
package com.lorvalor.shopstore.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lorvalor.shopstore.R
import com.lorvalor.shopstore.databinding.ItemAddressLayoutBinding
import com.lorvalor.shopstore.ui.model.AddressList

class AddressAdapter(rows: List<AddressList.Row>):
    BaseQuickAdapter<String, QuickViewHolder>() {

    /**
     * The cast keeps the caller's list object rather than copying it, so a removal here also
     * changes the caller's list.
     */
    private var rows = rows as ArrayList<AddressList.Row>

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        // Binds from rows by position and ignores the item argument passed by the base adapter.
        val item = rows[position]
        holder.getView<TextView>(R.id.address_name_phone).text = "${item.consignee}   ${item.phone}"
        holder.getView<TextView>(R.id.address_address).text = item.address
        var defaultIcon = holder.getView<ImageView>(R.id.addAddressDefault)
        // An isDefault of 0 shows the unselected icon, and any other value, such as 1, shows the
        // selected one.
        if (item.isDefault == 0) {
            defaultIcon.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.transfer_un))
        } else {
            defaultIcon.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.transfer))
        }
    }

    /**
     * The count comes from rows, so the base adapter's items list has no effect on how many rows
     * show.
     */
    override fun getItemCount(items: List<String>): Int {
        return rows.size
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        val binding = ItemAddressLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return QuickViewHolder(binding.root)
    }

    /**
     * position must lie in 0 until rows.size, or removeAt throws. The full refresh then redraws
     * every row.
     */
    fun removeItem(position: Int) {
        // 从列表中移除指定位置的数据项
        rows.removeAt(position)
        // 刷新 RecyclerView
        notifyDataSetChanged()
    }

    /**
     * Returns the live list, not a copy.
     */
    fun getItems(): ArrayList<AddressList.Row> {
        return rows
    }

}
