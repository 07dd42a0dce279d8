/*
 * Shows one VIP privilege that is passed in as a serialized RespVipPrivilege under the "body"
 * argument key. newInstance stores the object, and initView reads it back once the binding exists.
 * For the bizId values -1 and -2, initView uses bundled drawables and string resources. For any
 * other value it uses the object's own icon, name and remark.
 */
package com.draletia.xd.my.fragment

import android.os.Bundle
import com.draletia.xd.R
import com.draletia.xd.base.BaseFragment
import com.draletia.xd.databinding.FragVipBinding
import com.draletia.xd.model.response.RespVipPrivilege
import com.draletia.xd.viewmodel.EmptyViewModel
import com.netease.nim.uikit.support.glide.GlideLoader

class FragVip : BaseFragment<EmptyViewModel, FragVipBinding>() {

    companion object {
        fun newInstance(obj: RespVipPrivilege): FragVip {
            val frag = FragVip()
            val bundle = Bundle()
            bundle.putSerializable("body", obj)
            frag.arguments = bundle
            return frag
        }
    }

    override fun layoutId(): Int = R.layout.frag_vip

    override fun initView(savedInstanceState: Bundle?) {
        // The argument is cast without a null check, so the fragment must be created through
        // newInstance.
        val bk = arguments?.getSerializable("body") as RespVipPrivilege
        if (bk.bizId == -1){
            mDatabind.ivVip.setImageResource(R.drawable.vipdialog2)
            mDatabind.tvVipName.text = mActivity.getString(R.string.v2pri)
            mDatabind.tvVipDesc.text = mActivity.getString(R.string.v2prides)
        } else if(bk.bizId == -2) {
            mDatabind.ivVip.setImageResource(R.drawable.vipdialog3)
            mDatabind.tvVipName.text = mActivity.getString(R.string.vepri)
            mDatabind.tvVipDesc.text = mActivity.getString(R.string.v3prides)
        } else {
            // GlideLoader loads the icon from the value the server sent rather than from a bundled
            // drawable.
            GlideLoader.load(mDatabind.ivVip, bk.icon)
            mDatabind.tvVipName.text = bk.name
            mDatabind.tvVipDesc.text = bk.remark
        }
    }

    override fun loadReq() {

    }
}
