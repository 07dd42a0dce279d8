/*
 * Shows a four-box code entry: each box added to mEdits in order, with its own text watcher and a
 * shared focus and key listener. Typing into a box calls focus(), which moves focus to the first
 * empty box. Once every box has text, focus() passes the joined code to the input listener and
 * toggles the soft keyboard with a hide flag. The delete key on an already empty box moves focus
 * back one box. setText either spreads a four-character string across the boxes or clears them
 * all.
 */
package com.draletia.xd.weight

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import com.draletia.xd.R

class CodeInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr), View.OnFocusChangeListener,
    View.OnKeyListener {

    private var first: EditText? = null

    private var second: EditText? = null

    private var third: EditText? = null

    private var fourth: EditText? = null

    /**
     * Boxes in left-to-right order as added in initView; focus() and getResponse() walk this
     * order, and setText compares its length against this size of four.
     */
    private val mEdits: MutableList<EditText?> = mutableListOf()

    /**
     * Receives the joined code; while it is null, getResponse builds the string but hands it to
     * nobody.
     */
    private var mInputListener: ((String) -> Unit)? = null

    init {
        initView()
    }

    private fun initView() {
        // attachToRoot is true, so the inflated boxes become children of this layout and the
        // findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.view_code_input, this, true)
        first = findViewById(R.id.edit_first)
        second = findViewById(R.id.edit_second)
        third = findViewById(R.id.edit_third)
        fourth = findViewById(R.id.edit_fourth)
        mEdits.add(first)
        mEdits.add(second)
        mEdits.add(third)
        mEdits.add(fourth)

        first?.isFocusable = true

        // Each box gets its own watcher instance, but all of them funnel into the same focus()
        // logic.
        first?.addTextChangedListener(MyTextWatcher())
        second?.addTextChangedListener(MyTextWatcher())
        third?.addTextChangedListener(MyTextWatcher())
        fourth?.addTextChangedListener(MyTextWatcher())
        first?.onFocusChangeListener = this
        second?.onFocusChangeListener = this
        third?.onFocusChangeListener = this
        fourth?.onFocusChangeListener = this
        // One listener serves all four boxes; onKey tells them apart by comparing the view against
        // each field.
        first?.setOnKeyListener(this)
        second?.setOnKeyListener(this)
        third?.setOnKeyListener(this)
        fourth?.setOnKeyListener(this)
    }

    override fun setEnabled(enabled: Boolean) {
    }

    override fun onFocusChange(view: View, hasFocus: Boolean) {

    }

    /**
     * Focus moves back only when the pressed box is already empty; returning false lets the
     * EditText still handle the key, so a box with text just loses its character.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL) { // delete
            if (v == first) {
                // the first box has no previous box to move back to
            } else if (v == second) {
                // an empty box moves the focus back to the previous one
                if (second?.text?.isEmpty() == true) {
                    first?.requestFocus()
                }
            } else if (v == third) {
                if (third?.text?.isEmpty() == true) {
                    second?.requestFocus()
                }
            } else if (v == fourth) {
                if (fourth?.text?.isEmpty() == true) {
                    third?.requestFocus()
                }
            }
        }

        return false
    }

    fun setInputListener(mInputListener: (String) -> Unit) {
        this.mInputListener = mInputListener
    }

    /**
     * Stops at the first empty box in mEdits order, e.g. texts "1", "", "3", "" give focus to the
     * second box; falling past the loop means no box is empty.
     */
    private fun focus() {
        mEdits.forEach {
            if (it!!.text.length < 1) {
                it.requestFocus()
                return
            }
        }
        // Reached only when every box has text, since the loop returns on any empty box.
        val last = mEdits[mEdits.size - 1]!!
        if (last.text.isNotEmpty()) {
            getResponse()
            //让软键盘隐藏
            val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    private inner class MyTextWatcher : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
        /**
         * Only non-empty text moves focus forward; clearing a box leaves focus in place so
         * backward movement stays with onKey.
         */
        override fun afterTextChanged(s: Editable) {
            if (s.isNotEmpty()) {
                focus()
            }
        }
    }

    /**
     * Concatenates box texts in mEdits order, e.g. "1", "2", "3", "4" gives "1234".
     */
    fun getResponse() {
        var result = ""
        mEdits.forEach {
            result += it!!.text.toString()
        }
        mInputListener?.let { it(result) }
    }

    /**
     * Any length other than four, e.g. "12", clears all boxes instead. Each setText fires
     * afterTextChanged, so with empty boxes beforehand the listener runs once, after the fourth
     * box is filled.
     */
    fun setText(text: String) {
        if (text.length == mEdits.size) {
            val chars = StringBuilder(text)
            first!!.setText(chars.substring(0, 1))
            second!!.setText(chars.substring(1, 2))
            third!!.setText(chars.substring(2, 3))
            fourth!!.setText(chars.substring(3, 4))
        } else {
            first!!.setText("")
            second!!.setText("")
            third!!.setText("")
            fourth!!.setText("")
            // Clearing triggers no focus() call because the watcher ignores empty text, so focus
            // is placed on the first box here.
            first!!.requestFocus()
        }
    }
}
