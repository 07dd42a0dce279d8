/*
 * Bottom popup for editing the personalized ID of the user held by EditProfileActivity, which the
 * host Activity must be because initPopupContent casts to it. When its content is built, the field
 * is prefilled from userInfo, a tip shows the remaining monthly change count, and the VIP check
 * together with that count decide whether the field is enabled and how the submit button looks.
 * Typing restyles the button. An SVIP user's non-blank trimmed ID is passed to setNewId before the
 * popup closes.
 */
package com.draletia.xd.dialog

import android.app.Activity
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogEditIdBinding
import com.draletia.xd.my.EditProfileActivity
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.KeyboardUtils

class DialogEditId(
    private val ctx: Activity,
    val setNewId: (String) -> Unit,
) : BottomPopupView(ctx), View.OnClickListener {

    private lateinit var mDatabind: com.draletia.xd.databinding.DialogEditIdBinding

    /**
     * Tapping outside closes the popup but the back key does not, and isDestroyOnDismiss(true)
     * destroys it when it is dismissed.
     */
    init {
        XPopup.Builder(ctx)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogEditIdBinding.bind(popupImplView)

        mDatabind.ivClose.setOnClickListener(this)
        mDatabind.tvStateSubmit.setOnClickListener(this)

        // This runs before the TextWatcher below is attached, so prefilling does not trigger the
        // watcher's styling, and the initial button look comes from the VIP block instead.
        mDatabind.etId.setText((ctx as EditProfileActivity).userInfo?.personalizedId)

        // A missing userInfo or count becomes 0, which the VIP branch treats as no changes left.
        val allSpend = (ctx.userInfo?.personalizedNum ?: 0)
        val msg = "Remaining $allSpend times this month"
        // With a count of 3 the message is "Remaining 3 times this month", the number is found at
        // index 10, and the colored span runs from 10 to 11.
        val spendNumberStart = msg.indexOf(allSpend.toString())
        val builder = SpannableStringBuilder(msg).apply {
            setSpan(
                ForegroundColorSpan(
                    ctx.resources.getColor(
                        R.color.c_ff835efb
                    )
                ),
                spendNumberStart,
                spendNumberStart + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        mDatabind.tvTipMsg.text = builder

        // Only afterTextChanged does any work: an empty field gets the shape_8_c_fff2f2f2
        // background with c_ffcccccc text, and any other text gets shape_8_c_ff835efb with white
        // text.
        mDatabind.etId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let { input ->
                    if (input.isEmpty()) {
                        mDatabind.tvStateSubmit.setBackgroundResource(R.drawable.shape_8_c_fff2f2f2)
                        mDatabind.tvStateSubmit.text = ctx.resources.getString(R.string.Confirm)
                        mDatabind.tvStateSubmit.setTextColor(
                            ctx.resources.getColor(
                                R.color.c_ffcccccc
                            )
                        )
                    } else {
                        mDatabind.tvStateSubmit.setBackgroundResource(R.drawable.shape_8_c_ff835efb)
                        mDatabind.tvStateSubmit.text = ctx.resources.getString(R.string.Confirm)
                        mDatabind.tvStateSubmit.setTextColor(
                            ctx.resources.getColor(
                                R.color.white
                            )
                        )
                    }
                }
            }
        })

        // An SVIP user with at least one change left gets an enabled field and the active button,
        // while a count of zero or less locks the field. Every other user gets a locked field and
        // a label saying only SVIP users can edit.
        if (DialogVip.checkVipLevel()) {
            if (allSpend <= 0) {
                mDatabind.etId.isEnabled = false
                mDatabind.tvStateSubmit.setBackgroundResource(R.drawable.shape_8_c_fff2f2f2)
                mDatabind.tvStateSubmit.text = "Confirm"
                mDatabind.tvStateSubmit.setTextColor(
                    ctx.resources.getColor(
                        R.color.c_ffcccccc
                    )
                )
            } else {
                mDatabind.tvStateSubmit.setBackgroundResource(R.drawable.shape_8_c_ff835efb)
                mDatabind.tvStateSubmit.text = "Confirm"
                mDatabind.tvStateSubmit.setTextColor(
                    ctx.resources.getColor(
                        R.color.white
                    )
                )
            }
        } else {
            mDatabind.etId.isEnabled = false
            mDatabind.tvStateSubmit.setBackgroundResource(R.drawable.shape_8_c_fff6ca96)
            mDatabind.tvStateSubmit.text = context.getString(R.string.Only_SVIP_users_can_edit)
            mDatabind.tvStateSubmit.setTextColor(
                ctx.resources.getColor(
                    R.color.c_ffae6f28
                )
            )
        }
    }

    /**
     * Taps rejected by ClickUtil.canClick are ignored for both buttons.
     */
    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) {
            return
        }
        when (v) {
            mDatabind.ivClose -> {
                dismiss()
            }

            mDatabind.tvStateSubmit -> {
                // Non-SVIP users get the VIP dialog; an SVIP user with changes left hands a
                // non-blank typed ID over. Either way this one closes, but a blank ID keeps it open.
                if (!DialogVip.checkVipLevel()) {
                    DialogVip.newInstance(ctx)
                    dismiss()
                } else if (mDatabind.etId.isEnabled) {
                    val newId = mDatabind.etId.text.toString().trim()
                    if (newId.isNotEmpty()) {
                        setNewId(newId)
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * After 50 ms, and only if the popup is still open, shows and then hides the soft keyboard for
     * the ID field.
     */
    fun hide() {
        mDatabind.etId.postDelayed({
            if (!isDismiss) {
                KeyboardUtils.showSoftInput(mDatabind.etId)
                KeyboardUtils.hideSoftInput(mDatabind.etId)
            }
        }, 50)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_edit_id
    }
}
