/*
 * Searches for a user and offers to send that user an invite. Pressing enter or tapping the button
 * passes the typed text to viewModel.searchFriend. The result arrives on the userState observer,
 * which clears the field, hides the search button for good and draws the result with setUserUi.
 * Tapping llAdd asks for confirmation and then calls inviteAc with the id of the user held from
 * the last result.
 */
package com.draletia.xd.authuser

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActSearchAcBinding
import com.draletia.xd.dialog.DialogCofirm2
import com.draletia.xd.model.response.RespUserInfo
import com.draletia.xd.viewmodel.FriendsViewModel

class ActSearchAc : BaseActivity<FriendsViewModel, ActSearchAcBinding>(), View.OnClickListener {

    /**
     * Holds the latest search result, or null when the last search returned none. The llAdd tap
     * reads it to pick whom to invite.
     */
    var userInfo: RespUserInfo? = null
    /**
     * state, userId and neteaseAccid are set only when setUserUi accepts a result. A later failed
     * search leaves the values from the previous match in place.
     */
    var state = 0
    /**
     * On the JVM the getter is named userIdValue rather than getUserId.
     */
    @get:JvmName("userIdValue")
    var userId = 0
    var neteaseAccid = ""
    /**
     * Searching, observing userState and inviting all go through this one instance, so results
     * from these calls reach this screen's observer.
     */
    private val viewModel by viewModels<FriendsViewModel>()
    override fun layoutId(): Int = R.layout.act_search_ac

    override fun loadReq() {
    }

    /**
     * Becomes false after the first result and is never reset, so from then on only the enter key
     * can start a search.
     */
    var isFirst = true
    override fun initView(savedInstanceState: Bundle?) {
        // Consumes both the down and up events of enter, but searches only on ACTION_UP with
        // non-blank text, so each key press sends one request.
        mDatabind.searchFriendEdit.setOnKeyListener { _, keyCode, event ->
            if (keyCode != KeyEvent.KEYCODE_ENTER) return@setOnKeyListener false
            val code = mDatabind.searchFriendEdit.text?.toString()
            if (event.action == KeyEvent.ACTION_UP && !code.isNullOrBlank()) {
                viewModel.searchFriend(mDatabind.searchFriendEdit.text.toString())
            }
            return@setOnKeyListener true
        }
        mDatabind.searchFriendBtn.setOnClickListener(this)
        mDatabind.searchFriendDelete.setOnClickListener(this)
        mDatabind.llAdd.setOnClickListener(this)
        mDatabind.apply {
            searchFriendEdit.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // A null Editable counts as length 0, which hides both buttons.
                    val len = s?.length ?: 0
                    searchFriendDelete.visibility = if (len > 0) View.VISIBLE else View.GONE
                    searchFriendBtn.visibility =
                        if (len > 0 && isFirst) View.VISIBLE else View.GONE
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }
            })
        }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.userState.observe(this, Observer {
            mDatabind.searchFriendBtn.visibility = View.GONE
            // Clearing the field runs afterTextChanged with length 0, which also hides the delete
            // button.
            mDatabind.searchFriendEdit.setText("")
            isFirst=false
            userInfo = it.userInfo
            setUserUi(it.userInfo)
        })
    }

    fun setUserUi(userInfo: RespUserInfo?) {
        // Only a non-null user with helevelType 1 counts as found. Any other result shows the
        // not-found view instead.
        if (userInfo != null && userInfo.helevelType == 1) {
            mDatabind.apply {
                frameLayout.visibility = View.VISIBLE
                state = userInfo.friendStatus
                neteaseAccid = userInfo.neteaseAccid ?: ""
                userId = userInfo.userId
                searchFriendUnfound.visibility = View.GONE
                searchFriendSearchLayout.visibility = View.VISIBLE
                tvSearchName.text = userInfo.reamrkName()
                // Shows the numeric id with an "ID:" prefix, for example "ID:1024".
                tvGjName.text = "ID:" + userInfo.userId
                tvAlreadyFriendHint.visibility = View.GONE
                ivSearchHeader.visibility=View.VISIBLE
                ivSearchHeader.upHead(userInfo.pic,userInfo.frameUrl)
            }
        } else {
            mDatabind.apply {
                frameLayout.visibility = View.GONE
                searchFriendSearchLayout.visibility = View.GONE
                tvAlreadyFriendHint.visibility = View.GONE
                searchFriendUnfound.visibility = View.VISIBLE
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            mDatabind.searchFriendBtn -> {
                viewModel.searchFriend(mDatabind.searchFriendEdit.text.toString())
            }
            mDatabind.searchFriendDelete -> {
                mDatabind.searchFriendEdit.setText("")
            }

            mDatabind.llAdd->{
                // Confirm before sending the invite
                DialogCofirm2(this,getString(R.string.make_sure_ac),getString(R.string.No),getString(R.string.Yes)
                ){
                    // Only a true result from the dialog sends anything.
                    if(it){
                        // If the last search gave no user, userInfo is null and confirming sends
                        // nothing.
                        userInfo?.userId?.let { useId->
                            viewModel.inviteAc(useId) {
                                // The toast shows only when inviteAc runs its callback, not as
                                // soon as the request starts.
                                appViewModel.sToast(getString(R.string.send_ac_invite))
                            }
                        }

                    }
                }.show()
            }
        }
    }

}
