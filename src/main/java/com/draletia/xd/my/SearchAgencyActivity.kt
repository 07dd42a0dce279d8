/*
 * Lets the user type an agency ID, search for it, and then accept an invitation or apply to join,
 * depending on what the search returns. The text watcher resets the result area whenever the input
 * changes. Tapping search stores the typed ID in inputId and asks the view model, and
 * createObserver renders the response and sets state. The action button reads state to pick
 * agreeJoin or applyJoin, and both send inputId, so a search has to come before any action.
 */
package com.draletia.xd.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.databinding.ActSearchAgencyBinding
import com.draletia.xd.model.request.ReqGuildMsg
import com.draletia.xd.model.request.ReqJoinNotGuild
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.SearchAgencyViewModel
import com.netease.nim.uikit.support.glide.GlideLoader

class SearchAgencyActivity: BaseActivity<SearchAgencyViewModel, ActSearchAgencyBinding>(), View.OnClickListener {

    companion object {
        fun newInstance(cxt: Context) {
            val intent = Intent(cxt, SearchAgencyActivity::class.java)
            cxt.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.act_search_agency
    }

    val viewModel: SearchAgencyViewModel by viewModels()

    /**
     * Holds the ID captured at the last search tap, not the live field text, so editing the field
     * after a search does not change what agreeJoin or applyJoin send.
     */
    var inputId: String = ""
    var state = -1 // -1: none, 1: invited (agree), 0 or 4: can apply

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.ivClean.setOnClickListener(this)
        mDatabind.tvSearch.setOnClickListener(this)
        mDatabind.tvInviteState.setOnClickListener(this)
        mDatabind.etId.addTextChangedListener(object :TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // An empty field hides the tip, the search button and the result. Any other
                    // text shows the search button and hides the previous result, so an old result
                    // never stays next to edited input.
                    if (it.isEmpty()) {
                        mDatabind.tvTip.visibility = View.GONE
                        mDatabind.tvSearch.visibility = View.GONE
                        mDatabind.clAgencyContent.visibility = View.GONE
                        return
                    }
                    mDatabind.tvSearch.visibility = View.VISIBLE
                    mDatabind.tvTip.visibility = View.GONE
                    mDatabind.clAgencyContent.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    override fun onClick(v: View?) {
        // When ClickUtil.canClick() returns false, the tap is dropped for every view handled
        // below.
        if (!ClickUtil.canClick()) {
            return
        }
        when (v) {
            mDatabind.tvInviteState -> {
                if (state == 1) {
                    agreeJoin()
                } else if (state == 0 || state == 4) {
                    applyJoin()
                }
            }
            mDatabind.ivClean -> {
                // Setting empty text also triggers afterTextChanged with an empty value, which
                // hides the tip and the result as well.
                mDatabind.etId.setText("")
                mDatabind.tvSearch.visibility = View.GONE
            }
            mDatabind.tvSearch -> {
                // Resetting state before the request means a tap on the action button does nothing
                // until the new response assigns 1, 0 or 4.
                state = -1
                inputId = mDatabind.etId.text.toString();
                if (inputId.isEmpty()) {
                    return
                }
                searchAgency(inputId)
            }
        }

    }

    private fun searchAgency(id: String) {
        val msg = ReqGuildMsg()
        msg.guildId = id
        viewModel.searchAgency(msg)
    }

    private fun agreeJoin() {
        val bean = ReqJoinNotGuild()
        bean.joinType = 1
        bean.guildId = inputId
        viewModel.agreeJoin(bean) {
            if (it>0) {//action succ, join agency succ
                sToast(R.string.success)
                setStateNoClick(getString(R.string.Applyed))
                // The joined agency is stored as an Int on the app-wide user info, so a searched
                // ID of "1024" becomes 1024. This screen then opens BelongAgencyActivity with 0
                // and closes itself.
                getAppViewModel().userInfo.guildId = inputId.toInt()
                BelongAgencyActivity.newInstance(this,0)
                finish()
            }
        }
    }


    private fun applyJoin() {
        val msg = ReqGuildMsg()
        msg.guildId = inputId
        viewModel.applyJoinGuild(msg) {
            // The button is locked only on a true result. On false it stays clickable with state
            // unchanged, so the user can apply again.
            if (it) {
                setStateNoClick(getString(R.string.Applyed))
            }
        }
    }

    override fun loadReq() {

    }

    override fun createObserver() {
        super.createObserver()
        viewModel.respAgency.observe(this) {
            // parseState takes a success block and an error block. A null data field and an error
            // both end in the no-result tip.
            parseState(it, {
                if (it.data != null) {
                    mDatabind.clAgencyContent.visibility = View.VISIBLE
                    mDatabind.tvTip.visibility = View.GONE
                    mDatabind.tvSearch.visibility = View.GONE

                    mDatabind.tvId.text = "${getString(R.string.ID)}: ${it.data?.guildId}"
                    mDatabind.tvName.text = it.data?.guildName
                    GlideLoader.load(mDatabind.ivHeader, it.data?.guildPic)
                    //agree or apply
                    if (it.data?.inviteStatus == 1) {
                        state = 1
                        mDatabind.tvInviteState.text = getString(R.string.Agree)
                        mDatabind.tvInviteState.setTextColor(resources.getColor(R.color.white))
                        mDatabind.tvInviteState.background = resources.getDrawable(R.drawable.shape_8_c_ff835efb)
                        // The listener is attached again here because setStateNoClick may have
                        // removed it for an earlier result.
                        mDatabind.tvInviteState.setOnClickListener(this)
                    } else if (it.data?.applyStatus == 0 || it.data?.applyStatus == 4) {
                        // state keeps the exact applyStatus, 0 or 4, and onClick treats both the
                        // same way.
                        state = it.data?.applyStatus!!
                        mDatabind.tvInviteState.text = getString(R.string.Apply)
                        mDatabind.tvInviteState.setTextColor(resources.getColor(R.color.white))
                        mDatabind.tvInviteState.background = resources.getDrawable(R.drawable.shape_8_c_ff835efb)
                        mDatabind.tvInviteState.setOnClickListener(this)
                    } else if (it.data?.applyStatus == 1) {
                        setStateNoClick(getString(R.string.Applyed))
                    } else if (it.data?.applyStatus == 3) {
                        setStateNoClick(getString(R.string.Declined))
                    }
                } else {
                    searchNoResult()
                }
            }, {
                searchNoResult()
            })
        }

    }

    private fun setStateNoClick(str: String) {//already applied or other final state, disable click
        // With the listener removed, onClick can no longer be reached from this button until a
        // later result attaches the listener again.
        mDatabind.tvInviteState.text = str
        mDatabind.tvInviteState.setTextColor(resources.getColor(R.color.color_999999))
        mDatabind.tvInviteState.background = null
        mDatabind.tvInviteState.setOnClickListener(null)
    }

    //no result, show tip
    private fun searchNoResult() {
        mDatabind.tvTip.visibility = View.VISIBLE
        mDatabind.tvSearch.visibility = View.GONE
        mDatabind.clAgencyContent.visibility = View.GONE
    }


}
