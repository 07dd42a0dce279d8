/*
 * Lets the user drag the second child (doView) sideways across a RelativeLayout, using a
 * ViewDragHelper. The first child (textView) fades as the slider moves. Releasing near the far
 * edge slides doView there and calls the fling listener; otherwise it settles back at its start
 * position. onFinishInflate picks the children and creates the helper, touch events pass through
 * that helper, and computeScroll drives each settle. isCatched is true from capture until release,
 * which blocks a second capture and the hint animation. isRight chooses the start side and the
 * drag direction required to finish.
 */
package com.draletia.xd.weight

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import com.draletia.xd.utils.XDLogUtil

/**
 * 支持拖动滑动
 *
 * @note 侧滑
 */
class ScrollViewContainer : RelativeLayout {

    /**
     * 文字
     */
    var textView: View? = null

    /**
     * 滑动区
     */
    var doView: View? = null

    /**
     * This is true only between tryCaptureView accepting doView and onViewReleased.
     */
    private var isCatched = false
    private var viewDragHelper: ViewDragHelper? = null

    /**
     * 初始化位置
     * */
    private var initLeft = 0
    /**
     * This is recomputed in onLayout as paddingTop. initLeft is also recomputed there.
     */
    private var initTop = 0
    /**
     * Created on the first startAnimal call and reused after that, so its target and values stay
     * as they were when it was built.
     */
    var objectAnimator: ObjectAnimator? = null
    /**
     * While this is null, tryCaptureView refuses every drag.
     */
    private var mFlingListener: (() -> Unit)? = null

    /**
     * 记录是从左往右那么是必须从右往左滑才可以通过
     * 那么记录是从右往左，那么必须是从左往右
     */
    private var isRight = false

    private val callback = object : ViewDragHelper.Callback() {
        // Only doView can be captured. The hint animation is cancelled first so it does not move
        // the view during the drag. An exception is passed to XDLogUtil.post and counts as a
        // refusal.
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            try {
                if (mFlingListener == null) {
                    return false
                }
                if (isCatched) {
                    return false
                }
                if (child === doView) {
                    cancelAnimal()
                    isCatched = true
                    return true
                }
            } catch (e: Exception) {
                XDLogUtil.post(e)
            }
            return false
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            return initTop
        }

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            val paddingStart = paddingStart
            // For example, with width 600, doView width 100 and paddingStart 20, range is 480, so
            // left is kept between 20 and 480.
            val range = width - doView!!.width - paddingStart
            val clampedLeft = left.coerceAtLeast(paddingStart).coerceAtMost(range)
            // Alpha is 1 - 2·left/range, with a floor of 0.1. With range 480, left 20 gives about
            // 0.92, and anything past about 216 gives 0.1.
            textView?.setAlpha((1 - clampedLeft * 1.0f / range * 2).coerceAtLeast(0.1f))
            return clampedLeft
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            try {
                isCatched = false
                var isFinished = false
                if (isRight) {
                    // Finishing requires the left edge to be less than 100px from the container's
                    // left side.
                    if (releasedChild.left < 100) {
                        isFinished = true
                        viewDragHelper?.smoothSlideViewTo(releasedChild, paddingStart, initTop)
                        // invalidate leads to computeScroll, which advances the settle started
                        // just before.
                        invalidate()
                        mFlingListener?.invoke()
                    }
                } else {
                    // Finishing requires the right edge to be within 100px of the container width,
                    // for example beyond 500 when the width is 600.
                    if (releasedChild.right > width - 100) {
                        isFinished = true
                        viewDragHelper?.smoothSlideViewTo(releasedChild, width - doView!!.width - paddingStart, initTop)
                        invalidate()
                        mFlingListener?.invoke()
                    }
                }
                if (isFinished) {
                    return
                }
                // A release short of the threshold restores the label's alpha and slides doView
                // back to its start.
                textView?.setAlpha(1f)
                viewDragHelper?.smoothSlideViewTo(releasedChild, initLeft, initTop)
                invalidate()
            } catch (e: Exception) {
                XDLogUtil.post(e)
            }
        }

        // A positive range lets ViewDragHelper start a drag once the touch passes the slop.
        // Vertical movement is still pinned by clampViewPositionVertical.
        override fun getViewHorizontalDragRange(child: View): Int {
            return 1
        }

        override fun getViewVerticalDragRange(child: View): Int {
            return 1
        }
    }

    fun reset() {
        textView?.setAlpha(1f)
        // doView!! throws if called before onFinishInflate has found the child.
        viewDragHelper?.smoothSlideViewTo(doView!!, initLeft, initTop)
        invalidate()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        doView?.let {
            initTop = paddingTop
            //初始化位置，isRight 时贴右边，否则贴左边
            initLeft = if (isRight) width - it.width - paddingStart else paddingStart
        }
    }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onFinishInflate() {
        super.onFinishInflate()
        try {
            // Expects the label at index 0 and the slider at index 1 of the inflated children.
            textView = getChildAt(0)
            doView = getChildAt(1)
            if (viewDragHelper == null) {
                // A sensitivity of 0.1F is passed to ViewDragHelper.create.
                viewDragHelper = ViewDragHelper.create(this, 0.1F, callback)
            }
        } catch (e: Exception) {
            XDLogUtil.post(e)
        }
    }

    override fun computeScroll() {
        try {
            super.computeScroll()
            if (viewDragHelper == null) {
                return
            }
            // continueSettling(true) moves the view one step. The container re-posts each frame
            // until the settle ends.
            if (viewDragHelper!!.continueSettling(true)) {
                ViewCompat.postInvalidateOnAnimation(this)
            }
        } catch (e: Exception) {
            XDLogUtil.post(e)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (viewDragHelper == null) super.onInterceptTouchEvent(ev) else try {
            viewDragHelper!!.shouldInterceptTouchEvent(ev)
        } catch (e: Exception) {
            XDLogUtil.post(e)
            false
        }
    }

    /**
     * Skipped while a drag is in progress. It nudges doView 20px and then 15px toward the
     * finishing side over 1000ms, with the values negated when isRight is set.
     */
    fun startAnimal() {
        if (isCatched) {
            return
        }
        if (objectAnimator == null) {
            objectAnimator = ObjectAnimator.ofFloat(
                doView, "translationX", 0.0f, if (isRight) -20.0f else 20.0f, 0.0f,
                if (isRight) -15.0f else 15.0f, 0.0f
            )
            objectAnimator?.setDuration(1000)
        }
        objectAnimator?.start()
    }

    fun cancelAnimal() {
        objectAnimator?.cancel()
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (viewDragHelper == null) {
            return super.onTouchEvent(ev)
        }
        try {
            viewDragHelper!!.processTouchEvent(ev)
        } catch (e: Exception) {
            XDLogUtil.post(e)
        }
        // Returning isCatched keeps the rest of the touch stream only while doView is being
        // dragged.
        return isCatched
    }

    /**
     * 设置完成回调
     */
    fun setFlingListener(cb: () -> Unit) {
        // Until this is called, the slider cannot be dragged.
        mFlingListener = cb
    }

}
