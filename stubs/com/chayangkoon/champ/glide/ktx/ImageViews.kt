// Stand-in for champ glide-ktx (com.chayangkoon.champ.glide.ktx), which Maven does not serve: loads into an ImageView
// through Glide.
package com.chayangkoon.champ.glide.ktx

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions

fun ImageView.load(model: Any?, listener: RequestListener<Drawable>?, options: RequestOptions) {
    Glide.with(this).load(model).listener(listener).apply(options).into(this)
}
