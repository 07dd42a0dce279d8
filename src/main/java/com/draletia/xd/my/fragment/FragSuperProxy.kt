/*
 * Shows the signed-in user's super proxy dashboard: a profile header, four money totals, a preview
 * of up to three member rows, and links to documents, feedback, the add screen and the member
 * list. initView sets the fonts, wires the clickable views to onClick and fills the header from
 * appViewModel.userInfo. A lifecycle observer sets onresume and calls loadData on each resume, and
 * user info changes also reload, but only while onresume is true. loadData refreshes the header
 * and, for a positive userId, fetches the document list once and the proxy totals every time.
 * docList is shared with onClick, which opens documents by their position in the list.
 */
package com.draletia.xd.my.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.content.Intent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.ActWeb
import com.draletia.xd.R
import com.draletia.xd.adapter.SuperProxyDetailAdapter
import com.draletia.xd.base.BaseFragment
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.FragSuperProxyBinding
import com.draletia.xd.dialog.DialogSuperProxyTip
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.main.ActSuperProxyAdd
import com.draletia.xd.model.bean.AcDocBean
import com.draletia.xd.my.FeedBackActivity
import com.draletia.xd.my.SuperProxyMemberActivity
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.HostCenterViewModel
import com.netease.nim.uikit.common.media.imagepicker.Utils

class FragSuperProxy :
    BaseFragment<HostCenterViewModel, FragSuperProxyBinding>(),
    View.OnClickListener {

    /**
     * True only between ON_RESUME and ON_PAUSE, and used to decide whether a user info change
     * should trigger loadData.
     */
    var onresume = false
    val adapter: SuperProxyDetailAdapter by lazy { SuperProxyDetailAdapter() }

    /**
     * Filled by getHostPolicyUrl. The entry at index 0 backs the host guide link and the entry at
     * index 1 backs the policy matters link.
     */
    var docList = ArrayList<AcDocBean>()

    override fun layoutId(): Int = R.layout.frag_super_proxy

    override fun initView(savedInstanceState: Bundle?) {
        // One font loaded from the app assets is applied to the four number views that
        // getSuperProxy fills.
        val typeface= Typeface.createFromAsset(mActivity.assets, "fonts/Akrobat-ExtraBold.otf")
        mDatabind.run {
            tvNum.setTypeface(typeface)
            tvSalary.setTypeface(typeface)
            tvComm.setTypeface(typeface)
            tvBasic.setTypeface(typeface)
        }

        mDatabind.rv.init(LinearLayoutManager(mActivity), adapter)
        mDatabind.ivService.setOnClickListener(this)
        mDatabind.ivFeed.setOnClickListener(this)
        mDatabind.tvInvite.setOnClickListener(this)
        mDatabind.tvAdd.setOnClickListener(this)
        mDatabind.tvMore.setOnClickListener(this)
        mDatabind.tvId.setOnClickListener(this)
        mDatabind.tvIdTip.setOnClickListener(this)
        mDatabind.tvHostGuide.setOnClickListener(this)
        mDatabind.tvPolicyMatters.setOnClickListener(this)
        upView()
    }

    private fun upView() {
        mDatabind.run {
            ivHeader.upHead(appViewModel.userInfo.pic,appViewModel.userInfo.frameUrl)
            tvId.text = "${appViewModel.userInfo.userId}"
            tvName.text = appViewModel.userInfo.nickName
            tvLevel.text = appViewModel.userInfo.superProxyLevel()
            // The level view and its tip are shown together, and only when superProxyLevel()
            // returns a non-empty string.
            beVisiable(tvLevel,appViewModel.userInfo.superProxyLevel().isNotEmpty())
            beVisiable(tvLevelTip,appViewModel.userInfo.superProxyLevel().isNotEmpty())
        }
    }

    override fun onClick(v: View) {
        // Every click returns here without any action when ClickUtil.canClick() is false.
        if (!ClickUtil.canClick()) return
        when (v) {
            mDatabind.ivFeed -> {
                startActivity(Intent(mActivity, FeedBackActivity::class.java))

            }
            mDatabind.tvAdd -> {
                startActivity(Intent(mActivity, ActSuperProxyAdd::class.java))
            }
            mDatabind.tvInvite -> {
                DialogSuperProxyTip(mActivity,0).show()
            }
            mDatabind.tvMore -> SuperProxyMemberActivity.newInstance(mActivity)
            mDatabind.tvHostGuide -> {
                // Does nothing until docList has at least one entry, for example before the first
                // fetch has returned.
                docList.firstOrNull()?.run {
                    ActWeb.start(mActivity, url, getString(R.string.Host_Guide))
                    appViewModel.sToast(R.string.pleasebepatient)
                }
            }
            mDatabind.tvPolicyMatters -> {
                // Only the entry at index 1 is opened, so a list with fewer than two documents
                // makes this click do nothing.
                docList.forEachIndexed { index, item ->
                    if (index == 1) {
                        ActWeb.start(
                            mActivity,
                            item.url,
                            getString(R.string.Policy_Matters)
                        )
                        appViewModel.sToast(R.string.pleasebepatient)
                    }
                }
            }
            mDatabind.ivService -> appViewModel.toWhatsApp {  }
            mDatabind.tvId,
            mDatabind.tvIdTip -> {
                // Copying is skipped while userId is not positive, which is the same gate loadData
                // uses for network requests.
                if (appViewModel.userInfo.userId>0){
                    val clipboard = mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("Label", "${appViewModel.userInfo.userId}")
                    clipboard.setPrimaryClip(clip)
                    appViewModel.sToast(mActivity.getString(R.string.copysucc))
                }
            }
        }
    }
    fun getHostPolicyUrl() {
        // Requests only while docList is empty, so after one response has filled it, later resumes
        // do not fetch the documents again.
        if (docList.isEmpty()) {
            mViewModel.getHostPolicyUrl(10) {
                docList.addAll(it)
            }
        }
    }
    fun getSuperProxy() {
        mViewModel.getSuperProxyInfo {
            mDatabind.run {
                tvNum.text=Utils.numToMoney(it.guildNum)
                tvSalary.text=Utils.numToMoney(it.totalMonthCoin)
                tvComm.text=Utils.numToMoney(it.commissionCoin)
                tvBasic.text=Utils.numToMoney(it.basicCoin)
                beVisiable(llEmpty,it.list.isEmpty())
                // Only the first three members are previewed. Five members show three rows and
                // reveal llMore, while zero members show llEmpty and an empty list.
                adapter.setList(it.list.take(3))
                beVisiable(llMore, it.list.size > 3)
            }

        }
    }

    override fun createObserver() {
        super.createObserver()
        // Reloads on user info changes only while resumed. A change that arrives while paused is
        // picked up by the loadData call on the next ON_RESUME.
        appViewModel.userInfoTemp.observeInFragment(this) {
            if (onresume)
                loadData()
        }
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                onresume = true
                loadData()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                onresume = false
            }
        })
    }

    fun loadData() {
        upView()
        // The header refresh always runs, but both network loads require a positive userId.
        if (appViewModel.userInfo.userId>0){
            getHostPolicyUrl()
            getSuperProxy()
        }
    }

    var count = 0
    override fun loadReq() {
    }
}
