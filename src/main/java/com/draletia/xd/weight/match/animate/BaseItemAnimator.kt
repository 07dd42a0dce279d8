package com.draletia.xd.weight.match.animate

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import kotlin.math.abs

/**
 * Item animator whose add and remove animations come from subclasses: preAnimate*Impl sets the
 * start state when the change is recorded, animate*Impl runs it in runPendingAnimations. Moves and
 * changes are not animated; they finish at once.
 */
abstract class BaseItemAnimator : SimpleItemAnimator() {

  var interpolator: Interpolator = DecelerateInterpolator()

  private val pendingRemovals = ArrayList<RecyclerView.ViewHolder>()
  private val pendingAdditions = ArrayList<RecyclerView.ViewHolder>()
  private val addAnimations = ArrayList<RecyclerView.ViewHolder>()
  private val removeAnimations = ArrayList<RecyclerView.ViewHolder>()

  protected open fun preAnimateAddImpl(holder: RecyclerView.ViewHolder) {}

  protected open fun preAnimateRemoveImpl(holder: RecyclerView.ViewHolder) {}

  protected abstract fun animateAddImpl(holder: RecyclerView.ViewHolder)

  protected abstract fun animateRemoveImpl(holder: RecyclerView.ViewHolder)

  /** Staggers adds by position: each row starts a quarter of the add duration after the one above. */
  protected fun getAddDelay(holder: RecyclerView.ViewHolder): Long =
    abs(holder.adapterPosition * addDuration / 4)

  override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
    endAnimation(holder)
    preAnimateRemoveImpl(holder)
    pendingRemovals.add(holder)
    return true
  }

  override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
    endAnimation(holder)
    preAnimateAddImpl(holder)
    pendingAdditions.add(holder)
    return true
  }

  override fun animateMove(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
    dispatchMoveFinished(holder)
    return false
  }

  override fun animateChange(
    oldHolder: RecyclerView.ViewHolder, newHolder: RecyclerView.ViewHolder?,
    fromLeft: Int, fromTop: Int, toLeft: Int, toTop: Int
  ): Boolean {
    dispatchChangeFinished(oldHolder, true)
    if (newHolder != null && newHolder !== oldHolder) dispatchChangeFinished(newHolder, false)
    return false
  }

  override fun runPendingAnimations() {
    val removals = ArrayList(pendingRemovals)
    pendingRemovals.clear()
    removals.forEach {
      removeAnimations.add(it)
      animateRemoveImpl(it)
    }
    val additions = ArrayList(pendingAdditions)
    pendingAdditions.clear()
    additions.forEach {
      addAnimations.add(it)
      animateAddImpl(it)
    }
  }

  override fun endAnimation(item: RecyclerView.ViewHolder) {
    item.itemView.animate().cancel()
    if (pendingRemovals.remove(item)) {
      ViewHelper.clear(item.itemView)
      dispatchRemoveFinished(item)
    }
    if (pendingAdditions.remove(item)) {
      ViewHelper.clear(item.itemView)
      dispatchAddFinished(item)
    }
    if (removeAnimations.remove(item)) {
      ViewHelper.clear(item.itemView)
      dispatchRemoveFinished(item)
    }
    dispatchFinishedWhenDone()
  }

  override fun endAnimations() {
    pendingRemovals.toList().forEach { endAnimation(it) }
    pendingAdditions.toList().forEach { endAnimation(it) }
    addAnimations.toList().forEach { it.itemView.animate().cancel() }
    removeAnimations.toList().forEach { endAnimation(it) }
    dispatchFinishedWhenDone()
  }

  override fun isRunning(): Boolean =
    pendingRemovals.isNotEmpty() || pendingAdditions.isNotEmpty() || addAnimations.isNotEmpty() ||
      removeAnimations.isNotEmpty()

  override fun onRemoveFinished(item: RecyclerView.ViewHolder) {
    if (removeAnimations.remove(item)) dispatchFinishedWhenDone()
  }

  private fun dispatchFinishedWhenDone() {
    if (!isRunning) dispatchAnimationsFinished()
  }

  /** Ends an add animation: puts the view back to rest and reports the add finished. */
  protected inner class DefaultAddAnimatorListener(private val holder: RecyclerView.ViewHolder) :
    AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
      dispatchAddStarting(holder)
    }

    override fun onAnimationCancel(animation: Animator) {
      ViewHelper.clear(holder.itemView)
    }

    override fun onAnimationEnd(animation: Animator) {
      holder.itemView.animate().setListener(null)
      ViewHelper.clear(holder.itemView)
      if (addAnimations.remove(holder)) {
        dispatchAddFinished(holder)
        dispatchFinishedWhenDone()
      }
    }
  }
}
