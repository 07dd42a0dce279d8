/*
 * Lets the user set a height on a ruler running from 100 to 220 cm, or mark it as secret, during
 * profile editing. setData reads the stored height from the host EditProfileActivity and sets the
 * starting value, the label and the secrecy icons. The ruler listener and the two icon clicks then
 * update mHeight and isSecrecy. onPause sends the result to appViewModel.editMsg, either as whole
 * centimetres or as an empty string when the height is secret.
 */
package com.draletia.xd.my.fragment

import android.os.Bundle
import com.draletia.xd.R
import com.draletia.xd.base.BaseFragment
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.FragHeightBinding
import com.draletia.xd.model.request.ReqEditMsg
import com.draletia.xd.my.EditProfileActivity
import com.draletia.xd.viewmodel.EditProfileViewModel
import com.draletia.xd.weight.height.DrawUtil

class FragHeight : BaseFragment<EditProfileViewModel, FragHeightBinding>() {
    /**
     * When true, the height is sent as an empty string, which setData reads back as secret.
     */
    var isSecrecy = false
    /**
     * 155 is used when nothing valid is stored.
     */
    var mHeight = 155f
    override fun layoutId(): Int {
        return R.layout.frag_height
    }

    override fun initView(savedInstanceState: Bundle?) {
        // setData must run before initViewParam so that the ruler starts at the stored height and
        // not at 155.
        setData()
        mDatabind.dsrView.setParam(
            DrawUtil.dip2px(25f),
            DrawUtil.dip2px(51f),
            DrawUtil.dip2px(40f),
            DrawUtil.dip2px(25f),
            DrawUtil.dip2px(30f),
            DrawUtil.dip2px(36f)
        )
        // The ruler runs from 100 to 220 and starts at mHeight.
        mDatabind.dsrView.initViewParam(mHeight, 100f, 220f, 10)
        mDatabind.dsrView.setValueChangeListener { value ->
            mHeight = value
            // The label drops the fraction, e.g. 172.6 shows "172cm".
            mDatabind.tvValue.text = (mHeight.toInt().toString() + "cm")
        }
        // Both icons flip the state rather than setting it, so tapping the selected icon also
        // switches to the other choice.
        mDatabind.ivShow.setOnClickListener {
            isSecrecy = !isSecrecy
            showSecrecyIcons()
        }
        mDatabind.ivSecrecy.setOnClickListener {
            isSecrecy = !isSecrecy
            showSecrecyIcons()
        }
    }

    fun setData() {
        // The cast throws if the host is not EditProfileActivity.
        var d = (activity as EditProfileActivity).userInfo
        val height = d?.height
        if (height.isNullOrEmpty()) {
            mDatabind.tvValue.text = "155cm"
            isSecrecy = true
            showSecrecyIcons()
        } else {
            // Only values containing "cm" count as shown, e.g. "170cm" gives 170. If the number
            // can't be parsed, mHeight stays 155 but the label still shows the stored text.
            if (height.contains("cm")) {
                val s = height.replace("cm", "")
                try {
                    mHeight = s.toFloat()
                }catch (e:Exception){

                }
                mDatabind.tvValue.text = "${s}cm"
                isSecrecy = false
                showSecrecyIcons()
            } else {
                isSecrecy = true
                mDatabind.tvValue.text = "155cm"
                showSecrecyIcons()
            }
        }
    }

    private fun showSecrecyIcons() {
        if (isSecrecy) {
            mDatabind.ivSecrecy.setImageResource(R.drawable.icon_state_select)
            mDatabind.ivShow.setImageResource(R.drawable.icon_state_unselect)
        } else {
            mDatabind.ivShow.setImageResource(R.drawable.icon_state_select)
            mDatabind.ivSecrecy.setImageResource(R.drawable.icon_state_unselect)
        }
    }

    override fun onPause() {
        super.onPause()
        // The value is sent on every pause, so leaving the page saves it; e.g. 172.6 is saved as
        // "172".
        if (isSecrecy) {
            appViewModel.editMsg(ReqEditMsg().also { it.height = "" })
        } else {
            appViewModel.editMsg(ReqEditMsg().also { it.height = mHeight.toInt().toString() })
        }
    }

    companion object {
        fun newInstance(): FragHeight {
            return FragHeight()
        }
    }

    override fun loadReq() {
    }
}
