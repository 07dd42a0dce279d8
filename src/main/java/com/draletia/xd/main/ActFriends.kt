/*
 * Shows the user's friend list with paging. loadReq starts the first fetch, the adapter's
 * load-more hook asks for further pages, and observers registered in initView push each result
 * into the adapter and the friend count into the title. All requests and observers use the
 * viewModel field, so they share its LiveData.
 */
package com.draletia.xd.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.FriendsAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActFriendsBinding
import com.draletia.xd.ext.loadListData
import com.draletia.xd.my.UserInfoActivity
import com.draletia.xd.viewmodel.FriendsViewModel

class ActFriends : BaseActivity<FriendsViewModel, ActFriendsBinding>() {

    var friendsAdapter: FriendsAdapter? = null
    private val viewModel: FriendsViewModel by viewModels()

    override fun layoutId() = R.layout.act_friends

    override fun initView(savedInstanceState: Bundle?) {
        friendsAdapter = FriendsAdapter()
        mDatabind.friendsRecycler.layoutManager = LinearLayoutManager(this)
        mDatabind.friendsRecycler.adapter = friendsAdapter
        friendsAdapter?.loadMoreModule?.setOnLoadMoreListener {
            // Load-more passes false, while loadReq calls getFriends with its default argument.
            viewModel.getFriends(false)
        }
        friendsAdapter?.setOnItemClickListener { adapter, view, position ->
            val integer = friendsAdapter?.getItem(position)?.userId
            val neteaseAccid = friendsAdapter?.getItem(position)?.neteaseAccid
            UserInfoActivity.newInstance(this@ActFriends,integer,neteaseAccid)
        }
        mDatabind.appBarLayout.setActionOnClickListener {
            startActivity(Intent(this@ActFriends, ActSearchFriend::class.java))
        }
        setData()
    }

    private fun setData(){
        viewModel.dataState.observe(this){
            if (friendsAdapter != null) {
                loadListData(it, friendsAdapter!!)
            }
            // A new empty view is inflated on every dataState emission, and its button returns
            // RESULT_OK to the caller and closes the screen.
            val inflate =
                LayoutInflater.from(this).inflate(R.layout.empty_layout, null)
            inflate.findViewById<TextView>(R.id.empty_text).setText(R.string.empty_friends)
            inflate.findViewById<ImageView>(R.id.empty_image)
                .setImageResource(R.drawable.empty_friend)
            val findViewById = inflate.findViewById<View>(R.id.empty_btn)
            findViewById.visibility = View.VISIBLE
            findViewById.setOnClickListener {
                setResult(RESULT_OK)
                finish()
            }
            friendsAdapter?.setEmptyView(inflate)
        }

        viewModel.sumState.observe(this){
            // For a sum of 5, the title becomes the friends string followed by " (5)".
            mDatabind.appBarLayout.setTitle(
                resources.getString(R.string.friends).plus(" ("+it+ ")"))
        }
    }

    override fun loadReq() {
        viewModel.getFriends()
    }

}
