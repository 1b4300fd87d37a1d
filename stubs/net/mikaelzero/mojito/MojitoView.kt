// Stand-in for Mojito (net.mikaelzero.mojito), which Maven does not serve: one full-screen page showing a picture.
package net.mikaelzero.mojito

import android.content.Context
import android.widget.FrameLayout

class MojitoView(context: Context, url: String) : FrameLayout(context) {
    val imageView = Mojito.factory.createImageView(context)

    init {
        addView(imageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        Mojito.imageLoader.load(imageView, url)
    }
}
