/*
 * Shows the chat SDK's recent conversations as a list and rebuilds it whenever the SDK reports a
 * change. onViewCreated registers an observer whose every report calls load, and then calls load
 * once itself. load queries the contacts, sorts them into contacts and redraws. onDestroyView
 * unregisters the observer and drops the binding. The inline adapter binds each row from contacts
 * plus the nickname and head picture in users, which userOf fills lazily through the view model.
 */
package com.draletia.xd.my.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draletia.xd.databinding.NimRecentContactsBinding
import com.draletia.xd.main.ActP2PChat
import com.draletia.xd.model.response.RespUserInfo
import com.draletia.xd.viewmodel.P2PChatViewModel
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
    /**
     * Shared by the adapter and load; load clears and refills it on every query result.
     */
    private val contacts = ArrayList<RecentContact>()
    /**
     * Set only between onCreateView and onDestroyView; load reaches it through safe calls because
     * its callback can come back after the view is gone.
     */
    private var binding: NimRecentContactsBinding? = null
    private val infoViewModel by lazy { ViewModelProvider(this)[P2PChatViewModel::class.java] }

    /** Each contact's user info, asked once (as the chat's title does). */
    private val users = HashMap<String, RespUserInfo?>()
    /**
     * Each holder keeps its item binding in itemView.tag, set at creation, so onBindViewHolder
     * casts it back instead of using a ViewHolder subclass.
     */
    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = NimRecentContactListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}.also { it.itemView.tag = binding }
        }

        override fun getItemCount() = contacts.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val contact = contacts[position]
            val binding = holder.itemView.tag as NimRecentContactListItemBinding
            val user = userOf(contact.contactId)
            // Shows the contact id until the user info arrives, or when its nickname is empty.
            binding.tvNickname.text = user?.nickName?.takeIf { it.isNotEmpty() } ?: contact.contactId
            binding.imgHead.upHead(user?.pic)
            binding.tvMessage.text = contact.content
            binding.tvDateTime.text = TimeUtil.getTimeShowString(holder.itemView.context, contact.time, true)
            // The badge is hidden at zero unread, but its text is set in both cases.
            binding.unreadNumberTip.visibility = if (contact.unreadCount > 0) View.VISIBLE else View.GONE
            binding.unreadNumberTip.text = contact.unreadCount.toString()
            // The listener is set again on every bind, so a recycled row opens the contact it now
            // shows.
            holder.itemView.setOnClickListener { ActP2PChat.startP2PSession(it.context, contact.contactId) }
        }
    }
    /**
     * Any recent-contact change reloads and re-sorts the whole list rather than patching one row.
     */
    private val observer = Observer<List<RecentContact>> { load() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        NimRecentContactsBinding.inflate(inflater, container, false).also {
            binding = it
            it.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
            it.recyclerView.adapter = adapter
        }.root

    /** The held user info of the account; the first call asks the server and redraws the list on the answer. */
    private fun userOf(account: String): RespUserInfo? {
        // The null stored before the request marks the account as asked, so rebinds while it is
        // pending send no second request; a null answer also stops any retry.
        if (!users.containsKey(account)) {
            users[account] = null
            infoViewModel.getInfo(account) { resp ->
                users[account] = resp.userInfo
                // Redraws every row, since the position of this account's row is not tracked.
                adapter.notifyDataSetChanged()
            }
        }
        return users[account]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(observer, true)
        load()
    }

    override fun onDestroyView() {
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(observer, false)
        binding = null
        super.onDestroyView()
    }

    private fun load() {
        NIMClient.getService(MsgService::class.java).queryRecentContacts()
            .setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
                override fun onResult(code: Int, result: List<RecentContact>?, exception: Throwable?) {
                    // Cleared even when result is null, and code is not checked, so a failed query
                    // ends with the empty view.
                    contacts.clear()
                    // Official accounts are pinned; pinned sessions lead (by pin order), the rest newest first.
                    result?.forEachIndexed { i, c -> if (SessionUtil.isOfficial(c.contactId)) SessionUtil.addTop(c.contactId, i) }
                    result?.let {
                        // Pinned contacts sort by their pin index; unpinned ones all map to
                        // Int.MAX_VALUE and tie, so the tie falls to time, newest first. For
                        // example, pins 0 and 2 come first in that order, then unpinned times 300
                        // and 100 show 300 before 100.
                        contacts.addAll(it.sortedWith(compareBy<RecentContact> {
                            c -> StickTopCache.stickTopIndex(c.contactId, c.sessionType) ?: Int.MAX_VALUE
                        }.thenByDescending { c -> c.time }))
                    }
                    adapter.notifyDataSetChanged()
                    // The empty view and the list are switched opposite ways; once the view is
                    // destroyed, only contacts and the adapter are updated.
                    binding?.llEmpty?.visibility = if (contacts.isEmpty()) View.VISIBLE else View.GONE
                    binding?.recyclerView?.visibility = if (contacts.isEmpty()) View.GONE else View.VISIBLE
                }
            })
    }
}
