/*
 * Shows the list of incoming friend requests and lets the user accept or decline each one.
 * NewFriendsAdapter reports a decision as a friend id, a session id and a flag, and the activity
 * turns it into an AddFriendReq for appViewModel. On an accept it also sends a custom P2P message
 * through the NIM message service. Pages come from NewFriendsViewModel: loadReq asks for the first
 * page, the adapter's load-more hook asks for the next, and the observer set up in setData pushes
 * each result into the adapter.
 */
package com.draletia.xd.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.NewFriendsAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActFriendsBinding
import com.draletia.xd.ext.loadListData
import com.draletia.xd.model.request.AddFriendReq
import com.draletia.xd.my.UserInfoActivity
import com.draletia.xd.viewmodel.NewFriendsViewModel
import com.netease.nim.uikit.business.session.attachment.TAddFriendAttachment
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig

class ActNewFriends : BaseActivity<NewFriendsViewModel, ActFriendsBinding>() {
    override fun layoutId(): Int = R.layout.act_friends
    /**
     * loadReq and load-more both request data from this same instance, and setData observes it, so
     * results land in this screen's list.
     */
    private val viewModel by viewModels<NewFriendsViewModel>()
    var friendsAdapter: NewFriendsAdapter? = null
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.appBarLayout.setTitle(getString(R.string.friends_request))
        mDatabind.appBarLayout.setAction(R.drawable.icon_add_newfriend)
        friendsAdapter =
            NewFriendsAdapter { friendId, sessionId, addFriend ->
                appViewModel.addFriend(
                    this,
                    AddFriendReq().also {
                        it.targetId = friendId
                        // Type 2 is sent for an accept and 3 for a decline.
                        it.type = if (addFriend) 2 else 3
                    }
                ) {
                    // A decline sends nothing more. An accept sends a message to the requester's
                    // session with an empty body and a TAddFriendAttachment, marked successful
                    // locally and kept out of the unread count.
                    if (addFriend) {
                        //通知对方加好友成功
                        val addFriendAttachment = TAddFriendAttachment()
                        val message = MessageBuilder.createCustomMessage(
                            sessionId,
                            SessionTypeEnum.P2P,
                            "",
                            addFriendAttachment
                        )
                        val config = CustomMessageConfig()
                        config.enableUnreadCount = false
                        message.config = config
                        message.status = MsgStatusEnum.success
                        NIMClient.getService(MsgService::class.java)
                            .sendMessage(message, false)
                    }
                }
            }
        mDatabind.friendsRecycler.layoutManager = LinearLayoutManager(this)
        mDatabind.friendsRecycler.adapter = friendsAdapter
        friendsAdapter?.loadMoreModule?.setOnLoadMoreListener {
            // Passing false separates paging requests from the first load in loadReq.
            viewModel.getFriends(false)
        }
        friendsAdapter?.setOnItemClickListener { _, _, i ->
            val userId = friendsAdapter?.getItem(i)?.userId
            // Either id is null if the position has no item, and both are handed to
            // UserInfoActivity as they are.
            val neteaseAccid = friendsAdapter?.getItem(i)?.neteaseAccid
            UserInfoActivity.newInstance(this, userId, neteaseAccid)
        }
        mDatabind.appBarLayout.setActionOnClickListener {
            startActivity(
                Intent(
                    this,
                    ActSearchFriend::class.java
                )
            )
        }

        // setData runs after the adapter is assigned, so the observer has an adapter to fill.
        setData()
    }

    private fun setData() {
        viewModel.dataState.observe(this) {
            if (friendsAdapter != null) {
                loadListData(it, friendsAdapter!!)
            }
            // A new empty view is inflated and set on every emission, replacing the previous one.
            val emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null)
            emptyView.findViewById<TextView>(R.id.empty_text).setText(R.string.empty_here)
            emptyView.findViewById<ImageView>(R.id.empty_image)
                .setImageResource(R.drawable.empty_friend)
            friendsAdapter?.setEmptyView(emptyView)
        }
    }

    override fun loadReq() {
        viewModel.getFriends()
    }
}
