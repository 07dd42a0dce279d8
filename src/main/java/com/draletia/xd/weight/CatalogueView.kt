/*
 * Builds one row in code from XML attributes: a start icon, a title, a one-line subtitle and an
 * end icon, each centered vertically in this ConstraintLayout. init reads the CatalogueView
 * attributes and recycles them. It then adds the children in order with generated ids, because the
 * title is constrained to the start icon and the subtitle spans from the title to the end icon.
 * setSubText changes the subtitle after construction.
 */
package com.draletia.xd.weight

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.draletia.xd.R
import com.draletia.xd.utils.ScreenUtil

class CatalogueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var textView: TextView? = null
    var subText: TextView? = null

    init {
        val style = context.obtainStyledAttributes(attrs, R.styleable.CatalogueView)
        // This color is applied to the title text, not to an icon; it is gray when unset.
        val startIconTint = style.getColor(R.styleable.CatalogueView_cvTextColor, Color.GRAY)
        val text = style.getString(R.styleable.CatalogueView_cvText)
        // The default is the text_12 dimension in pixels, since the size is applied with
        // TypedValue.COMPLEX_UNIT_PX.
        val textSize = style.getDimension(
            R.styleable.CatalogueView_cvTextSize,
            resources.getDimension(R.dimen.text_12)
        )

        val subTextColor = style.getColor(R.styleable.CatalogueView_cvSubTextColor, Color.GRAY)
        val subTextValue = style.getString(R.styleable.CatalogueView_cvSubText)
        val subTextSize = style.getDimension(
            R.styleable.CatalogueView_cvSubTextSize,
            resources.getDimension(R.dimen.text_12)
        )
        // A missing icon gives 0. The start icon is then hidden, while the end icon view keeps its
        // 16dp slot with no image.
        val startIcon = style.getResourceId(R.styleable.CatalogueView_cvStartIcon, 0)
        val endIcon = style.getResourceId(R.styleable.CatalogueView_cvEndIcon, 0)
        val endIconPadding = style.getDimension(R.styleable.CatalogueView_cvEndIconPadding, 0f)
        val boldText = style.getBoolean(R.styleable.CatalogueView_cvBoldText, false)
        val boldSubText = style.getBoolean(R.styleable.CatalogueView_cvSubBoldText, false)
        // All reads happen before this, because the typed array must not be used once recycled.
        style.recycle()
        val startIconView = ImageView(context)
        startIconView.setImageResource(startIcon)
        startIconView.id = View.generateViewId()
        // GONE, not INVISIBLE, so the title's goneLeftMargin takes over from its leftMargin.
        if (startIcon == 0) {
            startIconView.visibility = View.GONE
        }
        val startIconLayout = LayoutParams(
            ScreenUtil.dip2px(context, 16F),
            ScreenUtil.dip2px(context, 16F),
        ).apply {
            // 0 is the parent id in ConstraintLayout, so the icon is pinned to the parent's left
            // and centered by the top and bottom pins.
            leftToLeft = 0
            topToTop = 0
            bottomToBottom = 0
            leftMargin = ScreenUtil.dip2px(context, 16F)
        }
        addView(startIconView,startIconLayout)

        val endIconView = ImageView(context)
        endIconView.setImageResource(endIcon)
        endIconView.id = View.generateViewId()
        // The padding sits inside the fixed 16dp box, so it shrinks the drawn icon rather than
        // growing the view.
        endIconView.setPadding(
            endIconPadding.toInt(),
            endIconPadding.toInt(),
            endIconPadding.toInt(),
            endIconPadding.toInt()
        )
        val endIconLayout = LayoutParams(
            ScreenUtil.dip2px(context, 16F),
            ScreenUtil.dip2px(context, 16F),
        ).apply {
            rightToRight = 0
            topToTop = 0
            bottomToBottom = 0
            rightMargin = ScreenUtil.dip2px(context, 16F)
        }
        addView(endIconView,endIconLayout)

        textView = TextView(context).apply {
            if (boldText) {
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
            id = View.generateViewId()
            setText(text)
            setTextColor(startIconTint)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
        val layout = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
        ).apply {
            topToTop = 0
            bottomToBottom = 0
            leftToRight = startIconView.id
            // With the icon shown, the title starts 16 + 16 + 12 = 44dp from the left; with it
            // GONE, the title starts 16dp in, level with where the icon would sit.
            goneLeftMargin= ScreenUtil.dip2px(context, 16F)
            leftMargin= ScreenUtil.dip2px(context, 12F)
        }
        addView(textView, layout)

        subText = TextView(context).apply {
            setText(subTextValue)
            setTextColor(subTextColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, subTextSize)
            setLines(1)
            if (boldSubText) {
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
            ellipsize = TextUtils.TruncateAt.END
        }
        // Width 0 with both side constraints fills the space between the title and the end icon,
        // so long text is cut to one line with an ellipsis instead of pushing the end icon off.
        val subTextParams = LayoutParams(
            0,
            LayoutParams.WRAP_CONTENT
        ).apply {
            topToTop = 0
            bottomToBottom = 0
            leftToRight = textView?.id ?: 0
            rightToLeft=endIconView.id
            leftMargin = ScreenUtil.dip2px(context, 12F)
        }
        addView(subText, subTextParams)

    }

    fun setSubText(text: String?) {
        // Null shows an empty subtitle.
        subText?.text = text
    }

    fun setTitle(text: String?) {
    }

}
