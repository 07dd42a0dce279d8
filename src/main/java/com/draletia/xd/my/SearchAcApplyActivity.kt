/*
 * Runs a screen where the user types an ID, searches for one account and acts on the result card.
 * A text watcher keeps the search button, tip and card in step with the input. A search tap sends
 * the ID through the ViewModel, fills the card and sets `state` from the result. A tap on the
 * status button then reads `state` to choose agree or invite, and both end by locking the button
 * through setStateNoClick.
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
import com.draletia.xd.databinding.ActSearchAcApplyBinding
import com.draletia.xd.model.request.ReqJoinNotGuild
import com.draletia.xd.model.request.ReqSearch
import com.draletia.xd.model.response.RespUserInfo
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.SearchAcApplyViewModel
import com.netease.nim.uikit.support.glide.GlideLoader

class SearchAcApplyActivity : BaseActivity<SearchAcApplyViewModel, ActSearchAcApplyBinding>(),
    View.OnClickListener {

    /**
     * Last search result; it is overwritten on every successful reply, with null when nothing was
     * found, and the agree and invite requests take their target from it.
     */
    var acUserInfo: RespUserInfo? = null

    val viewModel: SearchAcApplyViewModel by viewModels()

    companion object {
        // Starts the screen with a bare intent, so nothing is carried over from the caller.
        fun newInstance(cxt: Context) {
            val intent = Intent(cxt, SearchAcApplyActivity::class.java)
            cxt.startActivity(intent)
        }
    }

    override fun loadReq() {

    }

    var inputId: String = ""
    /**
     * Action code read by onClick: -1 means no action, 1 means agree to a pending application, 0
     * means invite.
     */
    var state = -1

    /**
     * 初始化view
     */

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.ivClean.setOnClickListener(this)
        mDatabind.tvSearch.setOnClickListener(this)
        mDatabind.tvInviteState.setOnClickListener(this)
        mDatabind.etId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Any edit hides the tip and the result card, so an old result never sits beside
            // changed input; the search button shows only while the text is non-empty.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.isEmpty()) {
                        mDatabind.tvTip.visibility = View.GONE
                        mDatabind.tvSearch.visibility = View.GONE
                        mDatabind.clAgencyContent.visibility = View.GONE
                    } else {
                        mDatabind.tvSearch.visibility = View.VISIBLE
                        mDatabind.tvTip.visibility = View.GONE
                        mDatabind.clAgencyContent.visibility = View.GONE
                    }
                }
            }

        })
    }


    override fun onClick(v: View?) {
        // When ClickUtil.canClick() returns false the tap is dropped before any branch runs.
        if (!ClickUtil.canClick()) {
            return
        }
        if (v == mDatabind.tvInviteState) {
            when (state) {
                //申请，同意加入
                1 -> {
                    agreeAcJoin()
                }
                //邀请
                0, 4 -> {
                    inviteJoin()
                }
            }
        } else if (v == mDatabind.ivClean) {
            // Clearing the text also fires the watcher, which hides the tip and the card as well.
            mDatabind.etId.setText("")
            mDatabind.tvSearch.visibility = View.GONE

        } else if (v == mDatabind.tvSearch) {
            // Resetting to -1 first means a tap on the status button matches no branch until the
            // new reply sets a code.
            state = -1
            inputId = mDatabind.etId.text.toString()
            if (inputId.isEmpty()) {
                return
            }
            searchAC(inputId)
        }
    }

    /**
     * 获取AC
     */
    private fun searchAC(id: String) {
        viewModel.searchAcId(ReqSearch().apply {
            personalizedId = id
        }, {
            // Stored before the null check, so a reply with no user also clears the previous
            // target.
            acUserInfo = it.userInfo
            val info = it.userInfo
            if (info != null) {
                mDatabind.clAgencyContent.visibility = View.VISIBLE
                mDatabind.tvTip.visibility = View.GONE
                mDatabind.tvSearch.visibility = View.GONE
                // Shows the ID label string, a colon and the numeric userId, for example label
                // plus ": 123".
                mDatabind.tvId.text = "${getString(R.string.ID)}: ${info.userId}"
                mDatabind.tvName.text = info.reamrkName()
                GlideLoader.load(mDatabind.ivHeader, info.pic)
                // The listener is cleared first, and only the branches that allow an action attach
                // it again.
                mDatabind.tvInviteState.setOnClickListener(null)
                // A pending application (applyStatus 1) takes priority, so inviteStatus is read
                // only when there is none.
                if (info.applyStatus == 1) {
                    // 被申请
                    state = 1
                    mDatabind.tvInviteState.visibility = View.VISIBLE
                    mDatabind.tvInviteState.text = getString(R.string.Apply)
                    mDatabind.tvInviteState.setTextColor(resources.getColor(R.color.white))
                    resources.getDrawable(R.drawable.shape_8_c_ff835efb).apply {
                        mDatabind.tvInviteState.background = this
                    }
                    mDatabind.tvInviteState.setOnClickListener(this)
                } else {
                    // An inviteStatus of 1 or 3 shows a locked label. Any other value besides 0
                    // and 4 leaves `state` at -1 and the listener cleared.
                    when (info.inviteStatus) {
                        0, 4 -> {
                            //邀请
                            state = 0
                            mDatabind.tvInviteState.visibility = View.VISIBLE
                            mDatabind.tvInviteState.text = getString(R.string.Invite)
                            mDatabind.tvInviteState.setTextColor(resources.getColor(R.color.white))
                            resources.getDrawable(R.drawable.shape_8_c_ff835efb).apply {
                                mDatabind.tvInviteState.background = this
                            }
                            mDatabind.tvInviteState.setOnClickListener(this)
                        }
                        //已邀请
                        1 -> {
                            setStateNoClick(
                                getString(R.string.Invited)
                            )
                        }
                        //已拒绝
                        3 -> {
                            setStateNoClick(
                                getString(R.string.Declined)
                            )
                        }
                    }
                }
            } else {
                searchNoResult()
            }
        }, {
            // A failed request shows the same no-result view as an empty reply.
            searchNoResult()
        })
    }


    /**
     *同意AC加入
     */
    private fun agreeAcJoin() {
        viewModel.agreeAcJoin(ReqJoinNotGuild().apply {
            // The target is the userId from the search result, not the current field contents, so
            // editing afterwards does not change the target.
            targetUserId = acUserInfo?.userId?.toString() ?: inputId
            joinType = 1
        }, {
            // The button is locked only for a positive result; 0 or less leaves it showing Apply
            // and still clickable.
            if (it > 0) {
                setStateNoClick(getString(R.string.Agreed))
            }
        })
    }

    /**
     * 邀请AC
     */
    private fun inviteJoin() {
        // Falls back to user ID 0 when there is no stored result.
        viewModel.inviteJoin(acUserInfo?.userId ?: 0, {
            setStateNoClick(getString(R.string.Invited))
        })
    }

    override fun createObserver() {
        super.createObserver()
    }

    override fun layoutId(): Int {
        return R.layout.act_search_ac_apply
    }


    /**
     * Shows a final status as grey text with no background and removes the click listener. It
     * leaves `state` and the button's visibility unchanged.
     */
    private fun setStateNoClick(str: String) {
        mDatabind.tvInviteState.text = str
        mDatabind.tvInviteState.setTextColor(resources.getColor(R.color.color_999999))
        mDatabind.tvInviteState.background = null
        mDatabind.tvInviteState.setOnClickListener(null)
    }

    /**
     * 未搜索到结果
     */
    private fun searchNoResult() {
        mDatabind.tvTip.visibility = View.VISIBLE
        mDatabind.tvSearch.visibility = View.GONE
        mDatabind.clAgencyContent.visibility = View.GONE
    }

}
