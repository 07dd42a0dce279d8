/*
 * Lets a pager's finger swiping be switched off while paging from code still works; canSwipe is
 * read on every touch.
 */
package com.draletia.xd.weight.viewpager

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose finger swipe can be turned off with [canSwipe]; setCurrentItem still works.
 */
class MyViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    var canSwipe = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // When swiping is off, the short-circuit skips super, so the pager never takes over a drag
        // and touches stay with its children.
        return canSwipe && super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return canSwipe && super.onTouchEvent(ev)
    }
}
