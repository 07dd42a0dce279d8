/*
 * Animates RecyclerView items: each added view starts one root-view width to the left and slides
 * back to zero offset while turning, and removals are reported finished at once with no animation.
 */
package com.draletia.xd.weight.match.animate

import android.view.ViewPropertyAnimator
import android.view.animation.Interpolator
import androidx.recyclerview.widget.RecyclerView

open class SlideInLeftAnimator : BaseItemAnimator {

  constructor() : super()

  constructor(interpolator: Interpolator) : super() {
    this.interpolator = interpolator
  }

  override fun preAnimateAddImpl(holder: RecyclerView.ViewHolder) {
    // A negative root width puts the view fully off-screen to the left, e.g. a 1080px root gives
    // -1080.
    holder.itemView.translationX = -holder.itemView.rootView.width.toFloat()
  }

  override fun animateRemoveImpl(holder: RecyclerView.ViewHolder) {
    dispatchRemoveFinished(holder)
  }

  override fun animateAddImpl(holder: RecyclerView.ViewHolder) {
    val animation: ViewPropertyAnimator = holder.itemView.animate()
    animation.translationX(0F)
      .rotation(-50F)
      .setDuration(getAddDuration())
      .setInterpolator(interpolator)
    animation.setListener(DefaultAddAnimatorListener(holder))
      .setStartDelay(getAddDelay(holder))
      .start()
  }
}
