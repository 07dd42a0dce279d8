/*
 * Lets the user search for another user by a typed key, either with the Enter key or the search
 * button, and shows the result as a user card, a not-found view or a game list. Searches go
 * through FriendsViewModel.searchFriend, and the userState observer switches the screen between
 * these views. setUserUi copies friendStatus, userId and neteaseAccid from the found user into
 * fields that the later add, chat and profile clicks read, so those clicks act on the last user
 * shown. A chatSate result opens a P2P chat with the stored accid or shows a VIP dialog.
 */
package com.draletia.xd.main

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.SearchGameAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActSearchFriendBinding
import com.draletia.xd.dialog.DialogVip
import com.draletia.xd.model.request.AddFriendReq
import com.draletia.xd.model.response.RespUserInfo
import com.draletia.xd.my.UserInfoActivity
import com.draletia.xd.viewmodel.FriendsViewModel

class ActSearchFriend : BaseActivity<FriendsViewModel, ActSearchFriendBinding>(), View.OnClickListener {
    var adapter: SearchGameAdapter? = null
    private val viewModel: FriendsViewModel by viewModels()
    /**
     * True until the first search result arrives. While true, non-empty text shows the search
     * button; afterwards the button stays hidden and only Enter starts a search.
     */
    var isFirst = true
    /**
     * Set only when a result has an empty game list. The chat button reads it, so chat does
     * nothing until such a result has come in.
     */
    var userInfo: RespUserInfo? = null
    /**
     * Empty until setUserUi gets a user, and also empty when that user has no accid. The chatSate
     * observer passes it on to the P2P session.
     */
    var neteaseAccid: String = ""
    /**
     * The annotation changes the getter's Java-visible name to userIdValue; Kotlin code still uses
     * userId.
     */
    @get:JvmName("userIdValue")
    var userId = 0
    /**
     * Mirrors friendStatus: 2 shows the already-friends layout, 1 shows the added icon and blocks
     * another add request, and any other value allows adding. The add callback overwrites it.
     */
    var state = 0
    override fun layoutId(): Int = R.layout.act_search_friend

    override fun loadReq() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both the down and up events of Enter are consumed, so the key never reaches the default
        // handling. A search is sent only on ACTION_UP, once per press, and only for non-blank
        // text.
        mDatabind.searchFriendEdit.setOnKeyListener { view, i, keyEvent ->
            if (i == KeyEvent.KEYCODE_ENTER) {
                val searchKey = mDatabind.searchFriendEdit.text?.toString()
                if (keyEvent.action == KeyEvent.ACTION_UP) {
                    //回车键的操作
                    if(!searchKey.isNullOrBlank()){
                        viewModel.searchFriend(mDatabind.searchFriendEdit.text.toString())
                    }
                }
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        mDatabind.searchFriendBtn.setOnClickListener(this)
        mDatabind.searchFriendDelete.setOnClickListener(this)
        mDatabind.searchFriendChat.setOnClickListener(this)
        mDatabind.ivSearchAdd.setOnClickListener(this)
        mDatabind.ivFriendHeader.setOnClickListener(this)
        mDatabind.ivSearchHeader.setOnClickListener(this)
        adapter = SearchGameAdapter()
        mDatabind.searchGameRecycler.layoutManager = LinearLayoutManager(this)
        mDatabind.searchGameRecycler.adapter = adapter

        // Html.fromHtml builds a styled span so only the ID is coloured; the ID is read from the
        // shared appViewModel.
        mDatabind.searchFriendId.setText(Html.fromHtml("My ID: <font color=\"#835efb\">" + appViewModel.userInfo.personalizedId + "</font>"))


        mDatabind.searchFriendEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The delete button follows whether there is text. The search button also needs
            // isFirst: typing "a" before any result shows it, but the same input after a result
            // keeps it hidden.
            override fun afterTextChanged(s: Editable?) {
                if ((s?.length ?: 0) > 0) {
                    mDatabind.searchFriendDelete.visibility = View.VISIBLE
                } else {
                    mDatabind.searchFriendDelete.visibility = View.GONE
                }
                if ((s?.length ?: 0) > 0)
                    if (isFirst)
                        mDatabind.searchFriendBtn.visibility = View.VISIBLE
                    else
                        mDatabind.searchFriendBtn.visibility = View.GONE
                else {
                    mDatabind.searchFriendBtn.visibility = View.GONE
                }
            }
        })
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.userState.observe(this) {
            mDatabind.searchFriendBtn.visibility = View.GONE
            // Clearing the text also fires afterTextChanged with empty text, which hides the
            // delete and search buttons.
            mDatabind.searchFriendEdit.setText("")
            isFirst = false
            // An empty game list means a user result; a null user shows the not-found view.
            // Otherwise only the game list is updated, and the user card and userInfo are left as
            // they were.
            if (it.gameList.isEmpty()) {
                userInfo = it.userInfo
                setUserUi(it.userInfo)
                mDatabind.searchGameRecycler.visibility = View.GONE
            } else {
                adapter?.setList(it.gameList)
                mDatabind.searchGameRecycler.visibility = View.VISIBLE
            }
        }
        viewModel.chatSate.observe(this) {
            if (it) {
                // neteaseAccid comes from the last setUserUi call, so it can be empty.
                ActP2PChat.startP2PSession(this, neteaseAccid)
            } else {
                DialogVip.newInstance(this)
            }
        }
    }

    /**
     * Fills the result card from one user, or shows the not-found view for null. It also stores
     * the user's status, id and accid for the click handlers.
     */
    fun setUserUi(user: RespUserInfo?) {
        if (user != null) {
            mDatabind.frameLayout.visibility = View.VISIBLE
            state = user.friendStatus
            neteaseAccid = user.neteaseAccid ?: ""
            userId = user.userId
            mDatabind.searchFriendUnfound.visibility = View.GONE
            mDatabind.searchFriendSearchLayout.visibility = View.VISIBLE
            mDatabind.tvSearchName.setText(user.reamrkName())
            user.regionInfo?.let {
                mDatabind.tvGjName.setText(it.regionEn)
            }
            // Status 2 shows both avatars with the friend hint and hides the add button. Any other
            // status shows the single avatar with an add button, whose icon is "added" only for
            // state 1.
            if (user.friendStatus == 2) {
                mDatabind.tvAlreadyFriendHint.visibility = View.VISIBLE
                mDatabind.ivMyHeader.visibility = View.VISIBLE
                mDatabind.ivFriendHeader.visibility = View.VISIBLE
                mDatabind.ivSearchHeader.visibility = View.GONE
                mDatabind.ivSearchAdd.visibility = View.GONE
                mDatabind.ivMyHeader.upHead(appViewModel.userInfo.pic, appViewModel.userInfo.frameUrl)
                mDatabind.ivFriendHeader.upHead(user.pic, user.frameUrl)

            } else {
                mDatabind.tvAlreadyFriendHint.visibility = View.GONE
                mDatabind.ivMyHeader.visibility = View.GONE
                mDatabind.ivFriendHeader.visibility = View.GONE
                mDatabind.ivSearchHeader.visibility = View.VISIBLE
                mDatabind.ivSearchAdd.visibility = View.VISIBLE
                mDatabind.ivSearchHeader.upHead(user.pic, user.frameUrl)
                if (state != 1) {
                    mDatabind.ivSearchAdd.setImageResource(R.drawable.icon_search_add)
                } else {
                    mDatabind.ivSearchAdd.setImageResource(R.drawable.icon_search_added)
                }
            }
        } else {
            mDatabind.frameLayout.visibility = View.GONE
            mDatabind.searchFriendSearchLayout.visibility = View.GONE
            mDatabind.tvAlreadyFriendHint.visibility = View.GONE
            mDatabind.searchFriendUnfound.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {
        if (v == mDatabind.searchFriendBtn) {
            viewModel.searchFriend(mDatabind.searchFriendEdit.text.toString())
        } else if (v == mDatabind.searchFriendDelete) {
            mDatabind.searchFriendEdit.setText("")
        } else if (v == mDatabind.ivSearchAdd) {
            // Requests are sent only when state is neither 1 nor 2. In the callback, -1 leaves
            // state unchanged, 2 hides the add button, and any other value shows the added icon;
            // for example, a reply of 1 blocks further taps.
            if (state != 1 && state != 2) {
                val req = AddFriendReq()
                req.targetId = userId
                req.type = 1
                appViewModel.addFriend(this, req) {
                    if (-1 != it) {
                        state = it
                        if (2 == it) {
                            mDatabind.ivSearchAdd.visibility = View.GONE
                        } else {
                            mDatabind.ivSearchAdd.setImageResource(R.drawable.icon_search_added)
                        }
                    }
                }
            }

        } else if (v == mDatabind.searchFriendChat) {
            // Uses userInfo rather than the fields set by setUserUi. A missing pic is sent as an
            // empty string.
            userInfo?.let {
                appViewModel.superChat(this, it.pic ?: "", it.userId.toString(), it.neteaseAccid)
            }
        } else if (v == mDatabind.ivFriendHeader || v == mDatabind.ivSearchHeader) {
            // Both avatars open the profile for the userId stored by the last setUserUi call.
            UserInfoActivity.newInstance(this, userId)
        }
    }

}
