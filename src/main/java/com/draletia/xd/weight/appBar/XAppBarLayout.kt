/*
 * Builds an app bar by inflating a fixed layout into an AppBarLayout, with setters for the
 * navigation icon and text, an action icon or text, a title and a divider line. The init block
 * binds the six views before either constructor body runs, so every setter can use them. The XML
 * constructor reads styled attributes and passes each one to the matching setter. It then recycles
 * the array and installs a default back-press handler on the navigation icon. Later setter calls
 * simply overwrite what the attributes set.
 */
package com.draletia.xd.weight.appBar

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.google.android.material.appbar.AppBarLayout
import com.draletia.xd.R
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.ScreenUtil

class XAppBarLayout : AppBarLayout {
    private lateinit var ivNavi: ImageView
    private lateinit var tvNavi: TextView
    private lateinit var ivAction: ImageView
    private lateinit var tvAction: TextView
    private lateinit var tvTitle: TextView
    private lateinit var titleLine: View

    // Both constructors inflate the layout and assign the views first, which every setter below needs.
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_collpasing_toolbar, this)
        ivNavi = view.findViewById(R.id.ivNavi)
        tvNavi = view.findViewById(R.id.tvNavi)
        ivAction = view.findViewById(R.id.ivAction)
        tvAction = view.findViewById(R.id.tvAction)
        tvTitle = view.findViewById(R.id.tvTitle)
        titleLine = view.findViewById(R.id.titleLine)
    }

    /**
     * Applies no attributes and installs no default navigation handler, so the navigation icon has
     * no click listener until one is set.
     */
    constructor(context: Context) : super(context)

    /** This constructor also applies the attributes. */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Indices into R.styleable.XAppBarLayout
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.XAppBarLayout)
        setAction(typedArray.getDrawable(0))
        setActionText(typedArray.getString(5))
        setNativeText(typedArray.getString(9))
        setActionTextBackground(typedArray.getResourceId(2, 0))
        typedArray.getColorStateList(3)?.let {
            setActionTextColor(it)
        }
        // When an attribute is absent, the action text and the navigation icon start hidden and
        // the action icon starts shown.
        shownActionText(typedArray.getBoolean(4, false))
        shownActionImage(typedArray.getBoolean(1, true))
        shownNativeImage(typedArray.getBoolean(8, false))
        setLogo(typedArray.getDrawable(7))
        setTitle(typedArray.getString(11))
        setTitleMaxLength(typedArray.getInteger(6, 12))
        setTitleTextColor(typedArray.getColor(12, ContextCompat.getColor(context, R.color.c_4e4e4e)))
        setShowLine(typedArray.getBoolean(10, false))
        typedArray.recycle()
        // Called after the attributes are applied, so the default back handler is in place once
        // construction ends; only this constructor calls it.
        init()
        applyCutout()
    }

    fun setNativeText(rightTxt: String?) {
        // Null or blank text leaves the text view's visibility and content unchanged; this method
        // never hides it.
        if(!rightTxt.isNullOrBlank()) {
            tvNavi.visibility = VISIBLE
            tvNavi.text = rightTxt
        }
    }

    private fun init() {
        setNavigationOnClickListener {
            // The back press happens only when ClickUtil.canClick() returns true and the context
            // is an Activity; otherwise the click does nothing.
            if (ClickUtil.canClick()) {
                if(context is Activity) {
                    (context as Activity).onBackPressed()
                }
            }
        }
    }

    fun applyCutoutAndroid(window: Window?){
        window?.decorView?.rootView?.setOnApplyWindowInsetsListener { _, insets ->
            insets.displayCutout?.let {
                it.boundingRects.let {rects ->
                    if(rects.size ==  0) return@setOnApplyWindowInsetsListener insets
                    rects.forEach{
                    }
                }
            }
            insets
        }
    }

    private fun applyCutout() {
    }

    @JvmOverloads
    fun setLogo(resId: Int, clickListener: OnClickListener? = null) {
        setLogo(AppCompatResources.getDrawable(context, resId), clickListener)
    }

    @JvmOverloads
    fun setLogo(icon: Drawable?, listener: View.OnClickListener? = null) {
        ivNavi.setImageDrawable(icon)
        // A null listener keeps the current navigation handler, such as the default back press; a
        // non-null one replaces it.
        listener?.let { setNavigationOnClickListener(listener) }
    }

    fun setNavigationOnClickListener(listener: OnClickListener?) {
        ivNavi.setOnClickListener(listener)
    }

    fun setTvNaviOnClickListener(listener: OnClickListener?){
        tvNavi.setOnClickListener(listener)
    }

    fun setAction(resId: Int) {
        setAction(context.getDrawable(resId))
    }

    fun setAction(drawable: Drawable?) {
        ivAction.setImageDrawable(drawable)
    }

    fun updateActionTextSelected(selected: Boolean) {
        tvAction.isSelected = selected
    }

    fun setActionText(resId: Int) {
        setActionText(context.getString(resId))
    }

    fun setActionText(title: String?) {
        tvAction.text = title
    }

    fun setActionTextBackground(resId: Int) {
        tvAction.setBackgroundResource(resId)
    }

    fun setActionTextColor(@ColorInt color: Int) {
        tvAction.setTextColor(color)
    }

    fun setActionTextColor(colors: ColorStateList) {
        tvAction.setTextColor(colors)
    }

    fun shownActionText(shown: Boolean) {
        tvAction.visibility = if (shown) VISIBLE else GONE
    }

    fun shownActionImage(shown: Boolean) {
        ivAction.visibility = if (shown) VISIBLE else GONE
    }

    fun shownNativeImage(show: Boolean){
        ivNavi.visibility = if (show) VISIBLE else GONE
    }

    fun setActionOnClickListener(listener: OnClickListener) {
        // The target is chosen from tvAction's visibility at call time, so call shownActionText
        // first; changing visibility afterwards does not move the listener to the other view.
        if (tvAction.visibility == VISIBLE) {
            tvAction.setOnClickListener(listener)
        } else {
            ivAction.setOnClickListener(listener)
        }
    }

    fun setTitle(resId: Int) {
        setTitle(context.getString(resId))
    }

    fun setTitle(title: CharSequence?) {
        // A null title clears the text rather than keeping the previous one.
        tvTitle.text = title ?: ""
    }

    fun titleDrawable(drawable: Int){
        val d = this.context?.getDrawable(drawable)
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; a null drawable removes the end drawable, while the 3 dp padding is
        // still applied.
        d?.setBounds(0, 0, d.minimumWidth, d.minimumHeight);
        tvTitle.compoundDrawablePadding = ScreenUtil.dip2px(this.context,3f)
        tvTitle.setCompoundDrawables(null, null, d, null)
    }

    fun setTitleMaxLength(len: Int) {
        // maxEms caps the title's width in ems, not its number of characters; the attribute
        // default is 12.
        tvTitle.maxEms = len
    }

    fun setTitleTextColor(@ColorInt color: Int) {
        tvTitle.setTextColor(color)
    }

    fun setShowLine(isShow: Boolean) {
        // GONE removes the line from layout entirely rather than leaving empty space.
        titleLine.visibility = if (isShow) View.VISIBLE else View.GONE
    }
}
