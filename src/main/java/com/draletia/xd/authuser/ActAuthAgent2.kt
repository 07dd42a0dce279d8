/*
 * Shows the applicant picture and name from an AppRoveInfo extra above a list of AtInvite entries,
 * and lets the user act on each entry or submit. start() puts both objects into the Intent, and
 * initView reads them back and passes the list to setAdapterList. setAdapterList pads the list,
 * shows it, scrolls to the top and restyles the submit button. fresh() reloads through
 * mViewModel.getAtStatu and runs after the action button, onRestart, and each successful invite or
 * removal, so every change goes back through setAdapterList. onClick submits only when check()
 * passes, then opens ActAuthAgent3 and finishes.
 */
package com.draletia.xd.authuser

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.AtInviteAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActAuthAgent2Binding
import com.draletia.xd.dialog.DialogChoose
import com.draletia.xd.ext.init
import com.draletia.xd.model.bean.AppRoveInfo
import com.draletia.xd.model.bean.AtInvite
import com.draletia.xd.model.bean.DialogChooseBean
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.ActAuthAgentViewModel
import com.netease.nim.uikit.support.glide.GlideLoader
import me.hgj.jetpackmvvm.util.putExtras

class ActAuthAgent2 : BaseActivity<ActAuthAgentViewModel, ActAuthAgent2Binding>(),
    View.OnClickListener {
    companion object {
        /**
         * The extra keys "appRoveInfo" and "list" must match the getSerializableExtra reads in the
         * appRoveInfo property and initView, or those casts fail at runtime.
         */
        fun start(context: Context, appRoveInfo : AppRoveInfo,list: ArrayList<AtInvite>) {
            val intent = Intent(context, ActAuthAgent2::class.java)
            intent.putExtra("appRoveInfo",appRoveInfo)
            intent.putExtra("list",list)
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, so the intent is first read when the property is used; a missing extra makes the cast
     * throw.
     */
    val appRoveInfo by lazy {
        intent.getSerializableExtra("appRoveInfo") as AppRoveInfo
    }

    val adapter by lazy {
        // Entries with a negative inviteStatus open ActSearchAc. Any other entry opens a chooser
        // whose option ids drive the callback below: 1 means invite again and 2 means remove.
        AtInviteAdapter { item ->
            if (item.inviteStatus < 0) {
                startActivity(Intent(this@ActAuthAgent2, ActSearchAc::class.java).putExtras())
            } else {
                var list: MutableList<DialogChooseBean> = mutableListOf()
                // For example, status 1 offers both options, while status 2 offers only remove.
                if (item.inviteStatus != 2) {
                    list.add(DialogChooseBean(getString(R.string.Invite_again), 1))
                }
                list.add(DialogChooseBean(getString(R.string.remove), 2))
                DialogChoose(this@ActAuthAgent2, list) {
                    if (it.id == 1) {
                        mViewModel.inviteAc(item.userId) {
                            appViewModel.sToast(getString(R.string.send_ac_invite))
                            // Reloads after success so the list and the submit button match the
                            // new server state.
                            fresh()
                        }
                    } else if (it.id == 2) {
                        mViewModel.delAc(item.userId){
                            fresh()
                        }
                    }

                }.show()
            }
        }
    }


    override fun layoutId(): Int= R.layout.act_auth_agent2

    override fun initView(savedInstanceState: Bundle?) {
        // ClickUtil.canClick throttles repeated taps so a burst of clicks does not send a burst of
        // reloads.
        mDatabind.appBarLayout.setActionOnClickListener {
            if (ClickUtil.canClick()) {
                fresh()
            }
        }
        GlideLoader.loadCircle(mDatabind.ivPic, appRoveInfo.applyGuildPic)
        mDatabind.tvName.text = appRoveInfo.applyGuildName
        mDatabind.rv.init(LinearLayoutManager(this), adapter)

        var list = intent.getSerializableExtra("list") as ArrayList<AtInvite>
        setAdapterList(list)
        mDatabind.tvOk.setOnClickListener(this)

    }

    /**
     * Reloads whenever the user comes back to this screen, such as after returning from
     * ActSearchAc.
     */
    override fun onRestart() {
        super.onRestart()
        fresh()
    }

    fun fresh(){
        mViewModel.getAtStatu {_,list->
            setAdapterList(list)
        }
    }
    fun setAdapterList(currlist: ArrayList<AtInvite>){
        // Copies currlist so the padding does not change the caller's list. For example, 3 entries
        // get 2 blank ones (5 rows), while 7 entries are not padded.
        var list = mutableListOf<AtInvite>()
        list.addAll(currlist)
        // Pad with empty entries so at least five slots are shown
        while (list.size < 5) {
            list.add(AtInvite())
        }
        adapter.setList(list)

        mDatabind.ns.scrollTo(0,0)

        changeNext()
    }

    /**
     * Only changes how the button looks; onClick calls check() again before it submits.
     */
    fun changeNext(){
        if (check()) {
            mDatabind.tvOk.setBackgroundResource(R.drawable.shape_8_c_ff835efb)
            mDatabind.tvOk.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            mDatabind.tvOk.setBackgroundResource(R.drawable.shape_r_8_e9ebec)
            mDatabind.tvOk.setTextColor(Color.parseColor("#999999"))
        }
    }

    // Ready to submit once more than two invites have status 2
    fun check(): Boolean{
        // Counts over adapter.data, which includes padding rows. For example, statuses 2, 2, 1, 2
        // give 3 and enable submit, while two matches do not.
        var select = adapter.data.filter { it.inviteStatus == 2 }
        if (select.size > 2) {
            return true
        } else {
            return false
        }
    }

    override fun loadReq() {
    }

    override fun onClick(v: View?) {
        if(!ClickUtil.canClick())return
        if(v == mDatabind.tvOk){
            if (check()) {
                // The screen moves on and finishes only in the success callback, so a failed
                // submit leaves the user here.
                mViewModel.submitOk {
                    startActivity(Intent(this,ActAuthAgent3::class.java).putExtras())
                    finish()
                }
            }
        }
    }
}
