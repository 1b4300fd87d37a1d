/*
 * Drives a pager with three pages of asset records, each page being a vertical list built from the
 * same rows. Page 0 shows all rows, page 1 only rows with addOrSubtract 1, and page 2 every other
 * row. Each bind builds a fresh AssetsDetailAdapter over that page's rows. If a page has no rows,
 * it shows an empty view whose message depends on type. The same type is passed to the row
 * adapter, where it picks the row layout.
 */
package com.lorvalor.shopstore.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvalor.shopstore.R
import com.lorvalor.shopstore.ui.model.AssetsDetailFullResult2
import com.lorvalor.shopstore.utils.MyItemClickListener

/**
 * The type goes both to the row adapter and to showEmpty, which has messages for 1, 2 and 3.
 */
class AssetsDetailViewPagerAdapter(val rows: List<AssetsDetailFullResult2.Row>, val context: Context, val type: Int):
        RecyclerView.Adapter<AssetsDetailViewPagerAdapter.AssetsDetailViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetsDetailViewHolder {
        var v = LayoutInflater.from(parent.context)
            .inflate(R.layout.fragment_assets_page, parent, false)
        // Replaces the inflated layout params so each page fills the pager in both directions.
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        v.layoutParams = layoutParams
        return AssetsDetailViewHolder(v)
    }

    private fun initList(position: Int, list: RecyclerView, holder: AssetsDetailViewHolder) {
        // Sets a new layout manager on every bind, so a recycled page does not keep the previous
        // page's scroll state through it.
        list.layoutManager = LinearLayoutManager(context);
        // A recycled page holder may have shown the empty view; showEmpty sets it again if needed.
        holder.itemView.findViewById<View>(R.id.assetsDetailEmpty).visibility = View.GONE
        list.visibility = View.VISIBLE
        // getItemCount is 3, so only positions 0 to 2 reach this when, and it needs no else
        // branch.
        when(position) {
            0 -> {
                if (rows.isEmpty()) {
                    showEmpty(holder, type)
                    return
                }
                list.adapter = AssetsDetailAdapter(rows, type)
            }
            1 -> {
                // filter builds a new list, so each page's adapter holds its own list. For
                // example, values 1, 0 and 1 put two rows here and one on page 2, and a value such
                // as 2 also goes to page 2.
                val data = rows.filter {
                    it.addOrSubtract == 1
                }
                if (data.isEmpty()) {
                    showEmpty(holder, type)
                    return
                }
                list.adapter = AssetsDetailAdapter(data, type)
            }
            2 -> {
                val data = rows.filter {
                    it.addOrSubtract != 1
                }
                if (data.isEmpty()) {
                    showEmpty(holder, type)
                    return
                }
                list.adapter = AssetsDetailAdapter(data, type)
            }
        }
        list.requestFocus()
        // A rebind of the page replaces the listener it added before (kept in the list's tag).
        (list.tag as? MyItemClickListener)?.let { list.removeOnItemTouchListener(it) }
        // The override returns at once, so this page takes no action of its own when a row is
        // clicked.
        list.addOnItemTouchListener(object: MyItemClickListener(list) {
            override fun onItemClick(vh: RecyclerView.ViewHolder) {
                return
            }
        }.also { list.tag = it })
    }

    private fun showEmpty(holder: AssetsDetailViewHolder, type: Int) {
        val tv = holder.itemView.findViewById<TextView>(R.id.assetsDetailEmptyText)
        // Any type other than 1 to 3 leaves the text as the layout or an earlier bind set it.
        when (type) {
            1 -> {
                tv.text = "暂无积分明细哟"
            }
            2 -> {
                tv.text = "暂无钻石明细哟"
            }
            3 -> {
                tv.text = "暂无金币明细哟"
            }
        }
        holder.itemView.findViewById<View>(R.id.assetsDetailEmpty).visibility = View.VISIBLE
        // INVISIBLE keeps the list's space in the layout, unlike GONE. initList makes the list
        // visible again on the next bind.
        holder.itemView.findViewById<View>(R.id.assetsPageList).visibility = View.INVISIBLE
    }

    override fun onBindViewHolder(holder: AssetsDetailViewHolder, position: Int) {
        val pageList: RecyclerView =  holder.itemView.findViewById(R.id.assetsPageList)
        initList(position, pageList, holder)
    }

    override fun getItemCount(): Int {
        // The page count is fixed at three whatever rows holds, and empty pages fall back to
        // showEmpty.
        return 3
    }

    class AssetsDetailViewHolder(v: View): RecyclerView.ViewHolder(v)
}
