// Stand-in for iielse imageviewer (com.github.iielse.imageviewer), which Maven does not serve: loads a photo into a view.
package com.github.iielse.imageviewer.core

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

interface ImageLoader {
    fun load(view: ImageView, data: Photo, viewHolder: RecyclerView.ViewHolder)
}
