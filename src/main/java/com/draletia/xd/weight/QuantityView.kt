/*
 * Builds a horizontal stepper with a bold "-" TextView, an EditText holding the number and a bold
 * "+" TextView, separated by 1dp lines. The children are created in a runnable posted from init,
 * after the view has its height, so both buttons can be square. counter holds the value: the
 * buttons step it between 1 and 99, typed digits update it as the text changes, and hideKeyboard
 * re-reads the text and restores "1" when it is empty. initUi and onClick recolor the button that
 * has reached its limit. A KeyboardStatusDetector calls hideKeyboard when it reports the keyboard
 * hidden; it is unregistered on detach and registered again on reattach.
 */
package com.draletia.xd.weight

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.draletia.xd.R
import com.draletia.xd.utils.KeyboardStatusDetector
import com.draletia.xd.utils.ScreenUtil
import me.hgj.jetpackmvvm.ext.view.afterTextChange

/**
 * 加减组件
 *
 * 使用：
 * 1. 在布局中定义 QuantityView
 * 2. 在Activity或Fragment中获取 QuantityView 实例
 */
class QuantityView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * 数字更改监听器
     */
    var setNumberListener: ((Int) -> Unit)? = null

    /**
     * These stay null until the posted runnable in init runs. Every access uses ?., so calls made
     * earlier only update counter.
     */
    var downText: TextView? = null
    var upText: TextView? = null
    var numberText: EditText? = null
    /**
     * Starts at 1 and is shown by the EditText when the posted runnable creates it.
     */
    var counter = 1
    /**
     * Read from index 0 of the QuantityView styleable. It decides whether the EditText is enabled
     * and whether a button tap moves the cursor to the end.
     */
    var isEdit = false

    /**
     * Holds the last visibility reported by keyboardStatusDetector.
     */
    var isShowKeyboard = false

    //键盘显示隐藏监听
    var keyboardStatusDetector: KeyboardStatusDetector? = null

    /**
     * Set only after a detach, so onAttachedToWindow re-registers after a detach but not on the
     * first attach, because init has already registered.
     */
    private var detectorUnregistered = false

    /**
     * Called once from the posted runnable, after numberText exists.
     */
    private fun setListener() {
        numberText?.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                hideKeyboard()
            }
        }
        // Returning false leaves the action unconsumed, so the EditText's default Done handling
        // still runs after hideKeyboard.
        numberText?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
            }
            false
        }
        // Empty text leaves counter unchanged. The number input type and the two-character
        // LengthFilter keep the text to at most two digits, so "42" sets 42. Typed changes are not
        // passed to setNumberListener.
        numberText?.afterTextChange {
            if (!TextUtils.isEmpty(it)) {
                counter = it.toInt()
            }
        }
    }

    /**
     * 隐藏键盘，记录是否输入数字，如果没有输入默认为1
     */
    fun hideKeyboard() {
        // Focus is cleared before the text is read, so the value is committed when the keyboard
        // closes.
        numberText?.clearFocus()
        val trim: String? = numberText?.getText()?.toString()
        // TextUtils.isEmpty also covers null, which is what makes the trim!! below safe to run. If
        // every digit is deleted, the field shows "1" again.
        if (TextUtils.isEmpty(trim)) {
            numberText?.setText("1")
            counter = 1
        } else {
            counter = trim!!.toInt()
        }
        initUi()
    }

    /**
     * Only exactly 1 and 99 draw a button in #c5c5c5. Any other value leaves both buttons black.
     */
    private fun initUi() {
        if (counter == 1) {
            downText?.setTextColor(Color.parseColor("#c5c5c5"))
            upText?.setTextColor(Color.BLACK)
        } else if (counter == 99) {
            downText?.setTextColor(Color.BLACK)
            upText?.setTextColor(Color.parseColor("#c5c5c5"))
        } else {
            downText?.setTextColor(Color.BLACK)
            upText?.setTextColor(Color.BLACK)
        }
    }

    /**
     * counter is set first. If the EditText does not exist yet, the posted runnable later shows
     * num from counter.
     */
    fun setNumberAndListener(num: Int, numberListener: ((Int) -> Unit)) {
        this.counter = num
        numberText?.setText(num.toString())
        this.setNumberListener = numberListener
        initUi()
    }

    private fun addLine() {
        //添加竖线
        val lineView = View(context)
        // The line is 1dp wide and spans the full height.
        val lineParams = LayoutParams(ScreenUtil.dip2px(context, 1f), LayoutParams.MATCH_PARENT)
        lineView.setBackgroundColor(Color.parseColor("#d5d5d5"))
        addView(lineView, lineParams)
    }

    init {

        //设置layout属性
        this.orientation = HORIZONTAL
        setBackgroundResource(R.drawable.shape_form_d5d5d5)
        //自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.QuantityView)
        isEdit = typedArray.getBoolean(0, false)
        typedArray.recycle()
        //准备好以后初始化组件
        this.post {
            //减号
            downText = TextView(context)
            // The value of height is known only after layout, which is why this code is posted.
            // The same params make both buttons height × height.
            val lp = LayoutParams(height, height)
            downText?.setGravity(Gravity.CENTER)
            downText?.setText("-")
            downText?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            this.addView(downText, lp)
            addLine()
            //中间数字
            numberText = EditText(context)
            val numberLp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            numberText?.setGravity(Gravity.CENTER)
            // Weight 1 with WRAP_CONTENT lets the number take all the width left between the two
            // buttons.
            numberLp.weight = 1f
            numberText?.setTextColor(Color.BLACK)
            numberText?.setText(counter.toString())
            addView(numberText, numberLp)
            numberText?.isEnabled = isEdit
            numberText?.background = null //去掉下划线
            numberText?.setPadding(0, 0, 0, 0)
            numberText?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            numberText?.inputType = android.text.InputType.TYPE_CLASS_NUMBER
            // Two digits match the upper bound of 99.
            val maxLength = 2
            numberText?.filters = arrayOf<InputFilter>(LengthFilter(maxLength))
            numberText?.setMaxLines(1)
            numberText?.imeOptions = EditorInfo.IME_ACTION_DONE
            setListener()
            addLine()
            //加号
            upText = TextView(context)
            upText?.setGravity(Gravity.CENTER)
            upText?.setText("+")
            upText?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            addView(upText, lp)
            //事件绑定
            upText?.setOnClickListener(this)
            downText?.setOnClickListener(this)
            // Runs once all children exist, so the colors match the starting counter.
            initUi()
        }
        /**
         * 监听键盘显示隐藏
         */
        keyboardStatusDetector = KeyboardStatusDetector().registerView(this)
        // A hidden keyboard commits the typed value through hideKeyboard.
        keyboardStatusDetector?.setVisibilityListener(object : KeyboardStatusDetector.KeyboardVisibilityListener {
            override fun onVisibilityChanged(visible: Boolean) {
                isShowKeyboard = visible
                if (!visible) {
                    hideKeyboard()
                }
            }


        })

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (detectorUnregistered) {
            keyboardStatusDetector?.registerView(this)
            detectorUnregistered = false
        }
    }

    /**
     * The detector is unregistered before super.onDetachedFromWindow runs.
     */
    override fun onDetachedFromWindow() {
        keyboardStatusDetector?.unRegisterView()
        detectorUnregistered = true
        super.onDetachedFromWindow()
    }


    /**
     * At counter 1 or below, a minus tap reports 0 without changing counter or the text. For
     * example, a minus tap at 1 calls the listener with 0 and the field still shows 1. From 2, a
     * tap gives 1, turns the minus #c5c5c5 and reports 1.
     */
    override fun onClick(v: View?) {
        if (v == downText) {
            if (counter <= 1) {
                setNumberListener?.invoke(0)
                return
            }
            counter--
            if (counter == 1) {
                downText?.setTextColor(Color.parseColor("#c5c5c5"))
            } else {
                downText?.setTextColor(Color.BLACK)
            }
            if (counter < 99) {
                upText?.setTextColor(Color.BLACK)
            }
            numberText?.setText(counter.toString())
            setNumberListener?.invoke(counter)
        } else if (v == upText) {
            // At 99 a plus tap does nothing, with no callback. A tap from 98 gives 99, turns the
            // plus #c5c5c5 and reports 99.
            if (counter >= 99) {
                return
            }
            counter++
            if (counter == 99) {
                upText?.setTextColor(Color.parseColor("#c5c5c5"))
            } else {
                upText?.setTextColor(Color.BLACK)
            }
            if (counter > 1) {
                downText?.setTextColor(Color.BLACK)
            }
            numberText?.setText(counter.toString())
            setNumberListener?.invoke(counter)
        }

        if (isEdit) {
            // setText resets the cursor, so an editable field moves it back to the end of the new
            // digits.
            numberText?.let { it.setSelection(it.text.toString().length) }
        }
    }
}
