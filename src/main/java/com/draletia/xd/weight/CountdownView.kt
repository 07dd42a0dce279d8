/*
 * Builds a row of hour, minute and second TextViews separated by ":" labels, with text and
 * background colors taken from styled attributes. Each view is created and appended in code, so
 * the order of the init calls is the visual order. The actual ticking is delegated to a
 * CountDownUtil, which receives the three time views through initView. setCountDown installs a
 * caller-supplied util, while start(time, …) cancels any current one and creates a fresh one.
 * start() and cancel() do nothing until one of those has set countDownUtil.
 */
package com.draletia.xd.weight

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.draletia.xd.R
import com.draletia.xd.utils.CountDownUtil
import com.draletia.xd.utils.ScreenUtil

class CountdownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    var countDownUtil: CountDownUtil? = null

    val hourText  //小时
            : TextView

    val minText   //分钟
            : TextView

    val secText   //秒
            : TextView


    init {
        // Colors are read by attribute index, with fallback values used when an attribute is
        // absent from the layout.
        val array = context.obtainStyledAttributes(attrs, R.styleable.CountdownView)
        val textColor = array.getColor(1, -0x1)
        val bgColor = array.getColor(0, -0x1000000)
        array.recycle() //回收
        hourText = initText(textColor, bgColor)
        // Separators use the background color as their text color and skip the side padding
        // because isText is false.
        initText(bgColor, isText = false).setText(":") //分隔符为“：”
        minText = initText(textColor, bgColor)
        initText(bgColor, isText = false).setText(":") //分隔符为“：”
        // Seconds is the last view, so it gets no right margin.
        secText = initText(textColor, bgColor, 0f)
    }

    /**
     * 创建倒计时TextView
     *
     * @param textColor 字体颜色
     * @param textBg    背景颜色
     * @param margin    textview之间的距离
     * @param isText    是否设置左右边距
     * @return 已添加的TextView
     */
    private fun initText(textColor: Int? = 0, textBg: Int? = 0, margin: Float? = 5f, isText: Boolean? = true): TextView {
        val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A null margin falls back to the same 5dp as the default.
        params.rightMargin = ScreenUtil.dip2px(context, margin ?: 5f)
        val textView = TextView(getContext())
        if (textColor != null) {
            textView.setTextColor(textColor)
        }
        if (textBg != null) {
            textView.setBackgroundColor(textBg)
        }
        val density = resources.displayMetrics.density //屏幕密度
        // getDimension returns pixels; dividing by density gives a dp-scale number that is then
        // applied as sp, e.g. 24px at density 2 becomes 12sp.
        val size = resources.getDimension(R.dimen.text_12) / density //将像素尺寸换算回dp数值
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        // A null or false isText skips the horizontal padding.
        if (isText == true){
            textView.setPadding(ScreenUtil.dip2px(getContext(), 2f), 0, ScreenUtil.dip2px(getContext(), 2f), 0) //设置字体的左右边距
        }
        addView(textView, params)
        return textView
    }

    fun setCountDown(time: Long, countDownUtil: CountDownUtil){
        this.countDownUtil = countDownUtil
        countDownUtil.initView(time, hourText, minText, secText)
    }

    public fun start(){
        countDownUtil?.start()
    }

    public fun start(time: Long, finishListener: (() ->  Unit)? = null){
        // The old util is cancelled before being replaced so two timers don't keep writing to the
        // same three views.
        countDownUtil?.cancel()
        countDownUtil = CountDownUtil()
        countDownUtil!!.initView(time, hourText, minText, secText)
        countDownUtil?.start(finishListener)
    }

    public fun cancel(){
        countDownUtil?.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

    }
}
