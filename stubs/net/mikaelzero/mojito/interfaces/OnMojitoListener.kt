// Stand-in for Mojito (net.mikaelzero.mojito), which Maven does not serve: the viewer's callbacks.
package net.mikaelzero.mojito.interfaces

import android.view.View
import androidx.fragment.app.FragmentActivity
import net.mikaelzero.mojito.MojitoView

interface OnMojitoListener {
    fun onStartAnim(position: Int)
    fun onClick(view: View, x: Float, y: Float, position: Int)
    fun onLongClick(fragmentActivity: FragmentActivity?, view: View, x: Float, y: Float, position: Int)
    fun onShowFinish(mojitoView: MojitoView, showImmediately: Boolean)
    fun onMojitoViewFinish(pagePosition: Int)
    fun onDrag(view: MojitoView, moveX: Float, moveY: Float)
    fun onLongImageMove(ratio: Float)
    fun onViewPageSelected(position: Int)
}
