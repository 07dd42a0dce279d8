/*
 * Resets a view's alpha, scale, translation and rotation to defaults, centres its pivot on its
 * measured size, and clears its animator's interpolator and start delay.
 */
package com.draletia.xd.weight.match.animate

import android.view.View

object ViewHelper {

  @JvmStatic
  fun clear(v: View) {
    v.alpha = 1f
    v.scaleY = 1f
    v.scaleX = 1f
    v.translationY = 0f
    v.translationX = 0f
    v.rotation = 0f
    v.rotationY = 0f
    v.rotationX = 0f
    v.pivotY = v.measuredHeight / 2.0f
    v.pivotX = v.measuredWidth / 2.0f
    v.animate().setInterpolator(null).setStartDelay(0L)
  }

}
