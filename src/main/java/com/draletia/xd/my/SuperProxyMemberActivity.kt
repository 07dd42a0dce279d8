/*
 * Member list with a search box. loadReq fetches data through getSuperProxyInfo and fills the
 * adapter. Each text change re-filters mViewModel.list by guild id prefix, and empty text restores
 * the whole list. The clear icon empties the field, which goes through the same watcher. The soft
 * keyboard is hidden on the search action, on clear and on destroy.
 */
package com.draletia.xd.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.SuperProxyDetailAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActSuperProxyMemberBinding
import com.draletia.xd.ext.init
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.SuperProxyMemberViewModel

class SuperProxyMemberActivity :
    BaseActivity<SuperProxyMemberViewModel, ActSuperProxyMemberBinding>(), View.OnClickListener {
    val adapter: SuperProxyDetailAdapter by lazy { SuperProxyDetailAdapter() }

    override fun layoutId(): Int = R.layout.act_super_proxy_member

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.recyleView.init(LinearLayoutManager(this), adapter)
        mDatabind.ivClean.setOnClickListener(this)
        mDatabind.etId.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftKeyboard(this)
            }
            // Returning false leaves the editor action to its default handling after the keyboard
            // is hidden.
            false
        }
        mDatabind.etId.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Empty text, including after the clear icon, shows the full mViewModel.list
                    // again.
                    if (it.isEmpty()) {
                        adapter.setList(mViewModel.list)
                    } else {
                        // Show only members whose guild id starts with the typed text
                        adapter.setList(
                            mViewModel.list.filter {
                                // Typing "12" keeps guild id 1234 but drops 3120, because only a
                                // prefix matches.
                                it.guildId.toString().startsWith(s.toString())
                            }
                        )
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    override fun loadReq() {

        // The first fill uses the list passed to this callback, while later filtering reads
        // mViewModel.list.
        mViewModel.getSuperProxyInfo {
            adapter.setList(it.list)
        }
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when (v) {
            mDatabind.ivClean -> {
                // Setting empty text triggers afterTextChanged, which restores the unfiltered
                // list.
                mDatabind.etId.setText("")
                hideSoftKeyboard(this)
            }
        }
    }

    override fun onDestroy() {
        hideSoftKeyboard(this)
        super.onDestroy()
    }

    companion object{
        /**
         * Starts the screen with a plain Intent that carries no extras.
         */
        fun newInstance(ctx: Context) = ctx.startActivity(Intent(ctx, SuperProxyMemberActivity::class.java))
    }
}
