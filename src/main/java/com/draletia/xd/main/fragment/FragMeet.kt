/*
 * Shows one of three user lists (visitors, followers or liked users), chosen by the integer stored
 * under TYPE in the fragment's arguments. initView builds the adapter and click handlers, then
 * setData subscribes to the view model's LiveData and adds a resume hook that reloads the list
 * from scratch. loadReq, load-more and resume each call the matching view-model loader for the
 * current type. The VIP dialog and the user-info screen's result both feed back into this list, by
 * reloading it or by removing a row.
 */
package com.draletia.xd.main.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.MeetAdapter
import com.draletia.xd.base.BaseFragment
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.FragMeetBinding
import com.draletia.xd.dialog.DialogVip
import com.draletia.xd.ext.loadListData
import com.draletia.xd.main.ActP2PChat
import com.draletia.xd.model.bean.MeetUserBean
import com.draletia.xd.my.UserInfoActivity
import com.draletia.xd.viewmodel.MeetViewModel

class FragMeet : BaseFragment<MeetViewModel, FragMeetBinding>(), View.OnClickListener {
    companion object {
        const val VISITOR_TYPE = 0 //访客
        const val FOLLOWERS_TYPE = 1 //粉丝
        const val FOLLOW_TYPE = 2 //喜欢
        const val TYPE = "type"
        /**
         * The sort value is stored in the arguments so initView can read it back under the same
         * TYPE key.
         */
        fun newInstance(sorts: Int) = FragMeet().apply {
            arguments = Bundle().apply {
                putInt(TYPE, sorts)
            }
        }
    }

    override fun layoutId(): Int = R.layout.frag_meet
    val viewModel: MeetViewModel by viewModels()
    var meetAdapter: MeetAdapter? = null
    var type: Int = 0
    /**
     * 0x11 is 17; onActivityResult only handles results that carry this code.
     */
    val requestCode: Int = 0x11

    override fun initView(savedInstanceState: Bundle?) {
        // With no arguments, or no TYPE key, this falls back to 0, so the fragment shows visitors.
        type = arguments?.getInt(TYPE) ?: 0
        meetAdapter = MeetAdapter(type)
        mDatabind.meetRecycler.adapter = meetAdapter
        if (type == VISITOR_TYPE) {
            // Visitors are listed one per row, while the other two types use a two-column grid.
            mDatabind.meetRecycler.layoutManager = LinearLayoutManager(context)
        } else {
            mDatabind.meetRecycler.layoutManager = GridLayoutManager(context, 2)
        }
        // Passing false asks each loader for the next page, while the resume hook passes true.
        meetAdapter?.loadMoreModule?.setOnLoadMoreListener {
            if (type == VISITOR_TYPE) {
                viewModel.getVisitor(false)
            } else if (type == FOLLOW_TYPE) {
                viewModel.getLike(false)
            } else if (type == FOLLOWERS_TYPE) {
                viewModel.getFans(false)
            }
        }
        meetAdapter?.setOnItemClickListener { _, _, position ->
            //跳转到个人中心页面
            val item = meetAdapter?.getItem(position)
            if (item != null) {
                context?.let {
                    // A visitor profile opens only for a BIZID_9 VIP, a talent user, or an item
                    // whose unlockBlind is not 0; anyone else gets the VIP dialog.
                    if (type == VISITOR_TYPE) {
                        //访客
                        if (!DialogVip.checkVipLevel(DialogVip.BIZID_9) && item.unlockBlind == 0 && !appViewModel.userInfo.talentUser == true) {
                            showVip()
                        } else {
                            UserInfoActivity.newInstance(it, item.userId)
                        }
                    } else if (type == FOLLOW_TYPE) {
                        //喜欢
                        UserInfoActivity.newInstance(this, item.userId, "", requestCode)
                    } else {
                        // Any type other than visitor or liked lands here, including values
                        // outside 0 to 2. Any of the three item flags opens the chat directly;
                        // otherwise the host's listener decides what to do.
                        if (item.item10003 == 1 || item.item10005 == 1 || item.item10006 == 1) {
                            ActP2PChat.startP2PSession(requireContext(), item.neteaseAccid ?: "")
                        } else {
                            listener?.invoke(item)
                        }
                    }
                }

            }
        }
        mDatabind.meetOverText.setOnClickListener(this)
        mDatabind.meetUnlockBtn.setOnClickListener(this)
        mDatabind.meetSeeLikeBtn.setOnClickListener(this)
        setData()
    }

    /**
     * Set by the host through setOnItemClick; while it is null, items that need the host's
     * handling do nothing.
     */
    var listener: ((MeetUserBean) -> Unit)? = null

    fun setOnItemClick(listener: (MeetUserBean) -> Unit) {
        this.listener = listener
    }

    private fun setData() {
        // This observer is registered once from initView and tied to the view's lifecycle.
        // Each emission feeds the adapter and rebuilds the empty view.
        viewModel.dataState.observe(viewLifecycleOwner) {
            if (meetAdapter != null) {
                // loadListData applies the emitted state to the adapter.
                loadListData(it, meetAdapter!!)
            }
            // The unlock bar only appears when there is at least one visitor and the viewer lacks
            // the BIZID_9 VIP level and is not a talent user; this code only ever makes it
            // visible.
            if (type == VISITOR_TYPE && it.listData.size > 0) {
                if (!DialogVip.checkVipLevel(DialogVip.BIZID_9) && !appViewModel.userInfo.talentUser == true) {
                    mDatabind.vipUnlockLayout.visibility = View.VISIBLE
                }
            }
            if (type == FOLLOWERS_TYPE && it.listData.size > 0) {
                // Followers use checkVipLevel with no business id, unlike the BIZID_9 check used
                // for visitors.
                if (!DialogVip.checkVipLevel() && !appViewModel.userInfo.talentUser == true) {
                    mDatabind.meetSeeLikeBtn.visibility = View.VISIBLE
                }
            }
            if (it.isFirstEmpty) {
                // An empty first page switches even the grid types to a single-column layout.
                mDatabind.meetRecycler.layoutManager = LinearLayoutManager(context)
            }
            // A new empty view is inflated on every emission and gets the image and text for the
            // current type. Followers reuse the liked image but show the fans text.
            val emptyView =
                LayoutInflater.from(context).inflate(R.layout.empty_layout, null)
            val emptyImage: ImageView = emptyView.findViewById(R.id.empty_image)
            val emptyText: TextView = emptyView.findViewById(R.id.empty_text)
            if (type == VISITOR_TYPE) {
                //访客
                emptyImage.setImageResource(R.drawable.empty_visitor)
                emptyText.setText(R.string.empty_visitor)
            } else if (type == FOLLOW_TYPE) {
                //喜欢
                emptyImage.setImageResource(R.drawable.empty_like)
                emptyText.setText(R.string.empty_like)
            } else if (type == FOLLOWERS_TYPE) {
                //粉丝
                emptyImage.setImageResource(R.drawable.empty_like)
                emptyText.setText(R.string.empty_fans)
            }
            meetAdapter?.setEmptyView(emptyView)
        }
        viewModel.overNumberState.observe(viewLifecycleOwner) {
            // A count of, for example, 3 with no VIP or talent status shows "3" followed by the
            // people_visits string.
            if (it > 0) {
                //更多的访客
                if (!DialogVip.checkVipLevel(DialogVip.BIZID_9) && !appViewModel.userInfo.talentUser == true) {
                    mDatabind.meetOverText.visibility = View.VISIBLE
                    mDatabind.meetOverText.text =
                        it.toString() + resources.getString(R.string.people_visits)
                }

            }
        }
        viewModel.sumState.observe(viewLifecycleOwner) {
            mDatabind.visitorNumber.text =
                resources.getString(R.string.all_visitors) + it
        }
        // When the chat request succeeds, a session opens for the returned account, or with "" if
        // it has none.
        viewModel.chatSate.observe(viewLifecycleOwner) { s ->
            context?.let { c ->
                if (s.isSuccess) {
                    ActP2PChat.startP2PSession(c, s.data?.neteaseAccid ?: "")
                }
            }
        }
        meetAdapter?.setOnItemChildClickListener { _, view, position ->
            meetAdapter?.getItem(position)?.let {
                if (view.id == R.id.item_meet_state) {
                    if (type == FOLLOW_TYPE) {
                        //点击喜欢
                        appViewModel.superChat(
                            mActivity,
                            it.pic,
                            it.userId.toString(),
                            it.neteaseAccid ?: ""
                        )
                    } else if (type == FOLLOWERS_TYPE) {
                        //已经聊过天，直接跳转到聊天，否则就弹窗
                        if (it.friendStatus == 2 || it.vipType == 2 || it.vipType == 22 || it.vipType == 23) {
                            ActP2PChat.startP2PSession(requireContext(), it.neteaseAccid ?: "")
                        } else {
                            //尝试获取vip加好友权益
                            if (it.item10003 == 1 || it.item10005 == 1 || it.item10006 == 1) {
                                ActP2PChat.startP2PSession(requireContext(), it.neteaseAccid ?: "")
                            } else {
                                listener?.invoke(it)
                            }
                        }
                    }
                } else if (view.id == R.id.item_meet_friend) {
                    // Talent users send a friend request; the callback stores the new status,
                    // marks the row as added and redraws only that position.
                    if (appViewModel.userInfo.talentUser == true) {
                        appViewModel.AcAddFriend(it.friendStatus, it.userId) { _, j ->
                            it.friendStatus = j
                            it.addSucess = true
                            meetAdapter?.notifyItemChanged(position)
                        }
                    } else {
                        // Everyone else goes through preCallVideo with source 6 from the followers
                        // list and 7 from any other list.
                        appViewModel.preCallVideo(
                            mActivity,
                            if (type == FOLLOWERS_TYPE) 6 else 7,
                            it.userId
                        )
                    }
                }
            }
        }
        //监听onResume，重新加载数据
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                // Every resume reloads from the first page, so returning from a profile, chat or
                // purchase refreshes the list.
                if (type == VISITOR_TYPE) {
                    //访客
                    viewModel.getVisitor(true)
                } else if (type == FOLLOW_TYPE) {
                    //喜欢
                    viewModel.getLike(true)
                } else if (type == FOLLOWERS_TYPE) {
                    //粉丝
                    viewModel.getFans(true)
                }
            }
        })
    }

    /**
     * Removes only the first row whose userId matches; if none matches, nothing changes.
     */
    fun removeFriend(id: Int) {
        meetAdapter?.data?.forEach {
            if (id == it.userId) {
                meetAdapter?.remove(it)
                if (meetAdapter?.data?.size == 0) {
                    // Emptying the list switches to a single-column layout, as the isFirstEmpty
                    // case does.
                    mDatabind.meetRecycler.layoutManager = LinearLayoutManager(context)
                }
                // Returning right after the removal stops the loop from going on over the list it
                // just changed.
                return
            }
        }
    }

    /**
     * Uses the loaders' default arguments; a type outside 0 to 2 loads nothing.
     */
    override fun loadReq() {
        if (type == VISITOR_TYPE) {
            //访客
            viewModel.getVisitor()
        } else if (type == FOLLOW_TYPE) {
            //喜欢
            viewModel.getLike()
        } else if (type == FOLLOWERS_TYPE) {
            //粉丝
            viewModel.getFans()
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            // All three buttons lead to the same VIP dialog.
            mDatabind.meetOverText, mDatabind.meetUnlockBtn -> {
                showVip()
            }
            mDatabind.meetSeeLikeBtn -> {
                showVip()
            }
        }
    }

    fun showVip() {
        DialogVip.newInstance(mActivity, DialogVip.vip2, DialogVip.BIZID_8, "message_vistor") { boolean ->
            if (boolean) {
                //购买成功,刷新列表
                loadReq()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            // A missing id extra becomes 0, which matches no row unless a user really has id 0.
            val id = data?.getIntExtra("id", 0) ?: 0
            // relationStatus is null only when no Intent came back; a missing extra reads as 0.
            val relationStatus = data?.getIntExtra("relationStatus", 0)
            if (relationStatus != null) {
                // Status 0 removes the user from the list.
                if (relationStatus == 0) {
                    removeFriend(id)
                }
            }
        }
    }
}
