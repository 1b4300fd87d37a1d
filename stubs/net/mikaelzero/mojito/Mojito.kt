// Stand-in for Mojito (net.mikaelzero.mojito), which Maven does not serve: start shows the given image URLs in a
// full-screen dialog, one page each, loaded with Glide; a tap closes it.
package net.mikaelzero.mojito

import android.app.Dialog
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import net.mikaelzero.mojito.interfaces.OnMojitoListener
import net.mikaelzero.mojito.loader.glide.GlideImageLoader
import net.mikaelzero.mojito.view.sketch.SketchImageLoadFactory

class Mojito {
    class Builder {
        private var urls: List<String> = emptyList()
        private var position = 0
        private var listener: OnMojitoListener? = null

        fun urls(url: String) {
            urls = listOf(url)
        }

        fun urls(urls: List<String>) {
            this.urls = urls
        }

        fun position(position: Int) {
            this.position = position
        }

        fun setOnMojitoListener(listener: OnMojitoListener) {
            this.listener = listener
        }

        internal fun show(context: Context) {
            val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
            val pager = ViewPager(context)
            val pages = urls.mapIndexed { i, url -> MojitoView(context, url).also { bindGestures(it, i, dialog) } }
            pager.adapter = object : PagerAdapter() {
                override fun getCount() = pages.size
                override fun isViewFromObject(view: View, item: Any) = view === item
                override fun instantiateItem(container: ViewGroup, position: Int) =
                    pages[position].also { container.addView(it) }
                override fun destroyItem(container: ViewGroup, position: Int, item: Any) =
                    container.removeView(item as View)
            }
            pager.currentItem = position
            pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    listener?.onViewPageSelected(position)
                }
            })
            dialog.setContentView(pager)
            dialog.setOnDismissListener { listener?.onMojitoViewFinish(pager.currentItem) }
            // Unlike Mojito, this stub runs no enter animation: onStartAnim comes just before the
            // dialog shows, and onShowFinish always reports showImmediately as true.
            listener?.onStartAnim(position)
            dialog.show()
            if (pages.isNotEmpty()) listener?.onShowFinish(pages[position], true)
        }

        private fun bindGestures(page: MojitoView, index: Int, dialog: Dialog) {
            val detector = GestureDetector(page.context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onDown(e: MotionEvent) = true

                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    listener?.onClick(page, e.x, e.y, index)
                    dialog.dismiss()
                    return true
                }

                override fun onLongPress(e: MotionEvent) {
                    listener?.onLongClick(page.context as? FragmentActivity, page, e.x, e.y, index)
                }
            })
            // Only taps and long presses are handled here. Unlike Mojito, there is no drag to
            // close, so nothing in this stub calls onDrag or onLongImageMove.
            page.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
        }
    }

    companion object {
        internal lateinit var imageLoader: GlideImageLoader
        internal lateinit var factory: SketchImageLoadFactory

        @JvmStatic
        fun initialize(imageLoader: GlideImageLoader, factory: SketchImageLoadFactory) {
            this.imageLoader = imageLoader
            this.factory = factory
        }

        fun start(context: Context, builder: Builder.() -> Unit) {
            Builder().apply(builder).show(context)
        }
    }
}
