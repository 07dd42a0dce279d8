package com.draletia.xd.my.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draletia.xd.main.ActP2PChat
import com.netease.nim.uikit.business.session.SessionUtil
import com.netease.nim.uikit.common.util.sys.TimeUtil
import com.netease.nim.uikit.impl.cache.StickTopCache
import com.netease.nim.uikit.databinding.NimRecentContactListItemBinding
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.RecentContact

/** The message tab's list of recent conversations; a tap opens the chat with that contact. */
class RecentContactsFragment : Fragment() {
    private val contacts = ArrayList<RecentContact>()
    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = NimRecentContactListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}.also { it.itemView.tag = binding }
        }

        override fun getItemCount() = contacts.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val contact = contacts[position]
            val binding = holder.itemView.tag as NimRecentContactListItemBinding
            binding.tvNickname.text = contact.contactId
            binding.tvMessage.text = contact.content
            binding.tvDateTime.text = TimeUtil.getTimeShowString(holder.itemView.context, contact.time, true)
            binding.unreadNumberTip.visibility = if (contact.unreadCount > 0) View.VISIBLE else View.GONE
            binding.unreadNumberTip.text = contact.unreadCount.toString()
            holder.itemView.setOnClickListener { ActP2PChat.startP2PSession(it.context, contact.contactId) }
        }
    }
    private val observer = Observer<List<RecentContact>> { load() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = this@RecentContactsFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(observer, true)
        load()
    }

    override fun onDestroyView() {
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(observer, false)
        super.onDestroyView()
    }

    private fun load() {
        NIMClient.getService(MsgService::class.java).queryRecentContacts()
            .setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
                override fun onResult(code: Int, result: List<RecentContact>?, exception: Throwable?) {
                    contacts.clear()
                    // Official accounts are pinned; pinned sessions lead (by pin order), the rest newest first.
                    result?.forEachIndexed { i, c -> if (SessionUtil.isOfficial(c.contactId)) SessionUtil.addTop(c.contactId, i) }
                    result?.let {
                        contacts.addAll(it.sortedWith(compareBy<RecentContact> {
                            c -> StickTopCache.stickTopIndex(c.contactId, c.sessionType) ?: Int.MAX_VALUE
                        }.thenByDescending { c -> c.time }))
                    }
                    adapter.notifyDataSetChanged()
                }
            })
    }
}
