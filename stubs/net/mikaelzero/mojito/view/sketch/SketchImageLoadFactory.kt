// Stand-in for Mojito's image view factory (net.mikaelzero.mojito), which Maven does not serve: makes the view a
// picture is shown in.
package net.mikaelzero.mojito.view.sketch

import android.content.Context
import android.widget.ImageView

class SketchImageLoadFactory {
    /**
     * A plain ImageView with no pinch zoom, unlike Mojito's Sketch-based view.
     */
    fun createImageView(context: Context) = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
}
