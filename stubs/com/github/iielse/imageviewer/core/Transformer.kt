// Stand-in for iielse imageviewer (com.github.iielse.imageviewer), which Maven does not serve: finds the on-screen view
// of a photo id.
package com.github.iielse.imageviewer.core

import android.widget.ImageView

interface Transformer {
    fun getView(key: Long): ImageView?
}
