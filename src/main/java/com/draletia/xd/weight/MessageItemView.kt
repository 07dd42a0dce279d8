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
import com.draletia.xd.utils.DatetimeUtil
import com.draletia.xd.utils.ScreenUtil

/*
* 我的消息 - 单条消息
* */

class MessageItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * These four views are created in init and are not null afterwards; they are nullable vars
     * only so callers can reach them.
     */
    var titleText: TextView? = null
    var timeText: TextView?=null
    var redNumber: TextView?=null
    var contentText: TextView?=null

    init {
        // 获取自定义属性值
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.MessageItemView)
        // Attributes are read by their position in the MessageItemView styleable array, not by
        // name.
        val title = typedArray.getString(6)
        val content = typedArray.getString(2)
        val textSize14 = resources.getDimension(R.dimen.text_14)
        val density14 = resources.displayMetrics.density
        val textSize12 = resources.getDimension(R.dimen.text_12)
        val density12 = resources.displayMetrics.density
        // 图片资源
        val imageRes= typedArray.getResourceId(0, 0)
        // 回收
        typedArray.recycle()

        //组装布局
        // 图片
        val imageView = ImageView(context).apply {
            setImageResource(imageRes)
            // Every child that others constrain to needs a generated id; without one, its
            // constraints cannot resolve.
            id=generateViewId()
            // A GONE child collapses to a point in ConstraintLayout, so the title still anchors
            // there instead of disappearing with it.
            if(imageRes==0)visibility= GONE
        }
        val imageParams = LayoutParams(
            ScreenUtil.dip2px(context, 48f),
            ScreenUtil.dip2px(context, 48f)
        ).apply {
            leftToLeft = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            leftMargin = ScreenUtil.dip2px(context, 16f)
        }
        addView(imageView, imageParams)

        // 标题
        titleText = TextView(context).apply {
            this.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            id = generateViewId()
            text = title
            this.setTextColor(Color.BLACK)
            // DIP units ignore the user's font-scale setting, so these texts keep a fixed size.
            this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        }
        val titleParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            topToTop = imageView.id
            leftToRight = imageView.id
            leftMargin = ScreenUtil.dip2px(context, 12f)
            topMargin = ScreenUtil.dip2px(context, 4f)
        }
        addView(titleText, titleParams)

        // 右上---时间
        timeText= TextView(context).apply {
            id = generateViewId()
            this.setTextColor(context.resources.getColor(R.color.color_999999))
            this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        }
        val timeParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            // titleText was just assigned, so the PARENT_ID fallback is not reached here.
            topToTop = titleText?.id?:LayoutParams.PARENT_ID
            rightToRight = LayoutParams.PARENT_ID
            rightMargin = ScreenUtil.dip2px(context, 16f)
        }
        addView(timeText,timeParams)

        // 右上--未读数
        redNumber= TextView(context).apply {
            id = generateViewId()
            this.setTextColor(Color.WHITE)
            this.setBackgroundResource(R.drawable.shape_r_t_30_c_fa5151)
            this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
            // Stays hidden until setNumber receives a non-zero value.
            this.visibility= GONE
        }
        val redPadding6 = ScreenUtil.dip2px(context, 6f)
        val redPadding2 = ScreenUtil.dip2px(context, 2f)
        // Gives 6dp left and right and 2dp top and bottom around the digits on the rounded
        // background.
        redNumber?.setPadding(redPadding6,redPadding2,redPadding6,redPadding2)
        val redNumberParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            // The badge sits at the image's bottom, right-aligned with the time text above it.
            bottomToBottom = imageView.id
            rightToRight = timeText?.id?:LayoutParams.PARENT_ID
            timeParams.bottomMargin = ScreenUtil.dip2px(context, 6f)
        }
        addView(redNumber,redNumberParams)

        // 底--消息中某一条的内容
        contentText= TextView(context).apply {
            text=content
            this.setTextColor(context.resources.getColor(R.color.color_666666))
            this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            // Kept to one line with a trailing ellipsis, so long messages never grow the row's
            // height.
            this.setLines(1)
            this.ellipsize= TextUtils.TruncateAt.END
        }
        // A width of 0 stretches the text between the title's left edge and the badge's left edge.
        // A GONE badge collapses to the time text's right edge.
        val contentParams = LayoutParams(
            0,
            LayoutParams.WRAP_CONTENT
        ).apply {
            topToBottom = titleText?.id?:LayoutParams.PARENT_ID
            leftToLeft = titleText?.id?:LayoutParams.PARENT_ID
            rightToLeft = redNumber?.id?:LayoutParams.PARENT_ID
            topMargin = ScreenUtil.dip2px(context, 7f)
        }
        addView(contentText,contentParams)

        //底--灰色线条
        val divide = View(context).apply {
            setBackgroundColor(resources.getColor(R.color.gray_f7f7f7))
        }
        // The divider starts at the title's left edge, so it is indented past the image, and spans
        // 1dp at the bottom.
        val dieParams = LayoutParams(0, ScreenUtil.dip2px(context, 1f)).apply {
            leftToLeft = titleText?.id?:LayoutParams.PARENT_ID
            rightToRight = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        }
        addView(divide, dieParams)

    }

    fun setContentText(msgContent: String?){
        contentText?.text=msgContent
    }

    fun setTitle(t:String?){
        titleText?.text=t
    }

    /**
     * 0 means no time and hides the text; other values are formatted by DatetimeUtil.
     */
    fun setTime(timeLong: Long){
        if(timeLong==0L){
            timeText?.visibility= GONE
            return
        }
        timeText?.text= DatetimeUtil.getTimeShowString(timeLong,false)
    }

    /**
     * 0 hides the badge; any other value, negatives included, is shown as plain digits, e.g. 12
     * shows "12".
     */
    fun setNumber(number:Int){
        if(number==0){
            redNumber?.visibility= GONE
        }else{
            redNumber?.visibility=VISIBLE
            redNumber?.text=number.toString()
        }
    }
}
