// Stand-in for Mojito's Glide loader (net.mikaelzero.mojito), which Maven does not serve: loads a URL with Glide.
package net.mikaelzero.mojito.loader.glide

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

class GlideImageLoader private constructor(private val context: Context) {
    fun load(view: ImageView, url: String) {
        Glide.with(context).load(url).into(view)
    }

    companion object {
        @JvmStatic
        fun with(context: Context) = GlideImageLoader(context.applicationContext)
    }
}
