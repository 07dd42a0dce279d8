/*
 * Shows the guard ranking for one user, whose id, name, avatar and frame arrive as intent extras
 * through start. loadReq asks RankGuardModel for the list. The observer then fills the top-one
 * header and the adapter list. For users who are not talent users, it also fills the two give
 * buttons. Each load compares the new own rank with the one kept from the previous load and, on a
 * rise, posts a delayed rank-up dialog. Give taps fetch the gift list once, cache the first gift
 * and open DialogRankingGuardGive; a true result from that dialog calls loadReq again, which
 * repeats the whole cycle.
 */
package com.draletia.xd.my

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.RankingGuardAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActRankGuardBinding
import com.draletia.xd.dialog.DialogRankingGuardGive
import com.draletia.xd.dialog.DialogRankingGuardUp
import com.draletia.xd.dialog.DialogTip
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.model.bean.GiftBean
import com.draletia.xd.model.bean.RankBean
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.RankGuardModel
import com.netease.nim.uikit.support.glide.GlideLoader

class ActRankGuard :
    BaseActivity<RankGuardModel, ActRankGuardBinding>() {
    companion object {
        fun start(context: Context, id: Int, name: String, pic: String, frame: String) {
            val intent = Intent(context, ActRankGuard::class.java)
            intent.putExtra("id", id)
            intent.putExtra("name", name)
            intent.putExtra("pic", pic)
            intent.putExtra("frame", frame)
            context.startActivity(intent)
        }
    }

    /**
     * The JVM getter is named userIdValue instead of getUserId; the value is read once from the
     * "id" extra and is 0 when that extra is absent.
     */
    @get:JvmName("userIdValue")
    val userId: Int by lazy {
        intent.getIntExtra("id", 0)
    }

    /**
     * First gift from getGiftList(2), fetched on the first give tap and reused after that; it
     * stays null if that list is empty.
     */
    var giftBean: GiftBean? = null
    /**
     * Holds the pending rank-up post so that onDestroy can remove it.
     */
    private val rankUpHandler = Handler()
    override fun layoutId(): Int {
        return R.layout.act_rank_guard
    }

    val guardAdapter: RankingGuardAdapter by lazy {
        RankingGuardAdapter(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val typeface = Typeface.createFromAsset(assets, "fonts/Akrobat-ExtraBold.otf")
        mDatabind.tvGuardTopTotal.setTypeface(typeface)
        guardAdapter.isMe = false
        mDatabind.rvGuard.init(LinearLayoutManager(this), guardAdapter)
        mViewModel.respRankList.observe(this) { resultState ->
            parseState(resultState, {
                // For an empty list, the header total becomes "0", the name is blanked and
                // ivGuardUserEmpty is passed false.
                if (it.list.isEmpty()) {
                    mDatabind.tvGuardTopTotal.text = "0"
                    mDatabind.ivGuardUserEmpty.beVisiable(false)
                    mDatabind.tvGuardUserName.text = ""
                } else {
                    mDatabind.tvGuardTopTotal.text = it.list[0].value
                    mDatabind.ivGuardUserEmpty.beVisiable(true)
                    GlideLoader.loadCircle(mDatabind.ivGuardUser, it.list[0].pic)
                    mDatabind.tvGuardUserName.text = it.list[0].nickName
                }
                // Own entry is appended when outside the top 10
                if(it.myRank.rank>10){
                    // For example, myRank.rank 15 gets lastadd = 1 and becomes the final row of
                    // the list; a rank of 10 or better is not added a second time.
                    it.myRank.lastadd=1
                    it.list.add(it.myRank)
                }
                guardAdapter.setList(it.list)
                // The bottom give bar is set up only for users whose talentUser is false, and it
                // is hidden when the own rank is 1; the listeners are replaced on each load so
                // they capture the latest myRank.
                if(!appViewModel.userInfo.talentUser){
                    mDatabind.llBottom.beVisiable(it.myRank.rank !=1)
                    mDatabind.tvGive1.text =
                        String.format(getString(R.string.no_1_fan), 1)
                    mDatabind.tvGive2.text =
                        String.format(getString(R.string.no_1_fan), it.myRank.rankLast)
                    mDatabind.llGive1.setOnClickListener { _ ->
                       giveClick(true,it.myRank)
                    }
                    mDatabind.llGive2.setOnClickListener { _ ->
                        giveClick(false,it.myRank)
                    }
                }
                // Show the rank-up dialog when the rank rose since the last load
                if (it.myRank.rank < rank && rank != -1) {
                    // The lambda reads the rank property when it runs, after the assignment below,
                    // so the dialog gets the new rank; for example, going from 8 to 5 shows 5
                    // after 2000 ms.
                    rankUpHandler.postDelayed({
                        if (isFinishing || isDestroyed) return@postDelayed
                        DialogRankingGuardUp(this, intent.getStringExtra("pic") ?: "", intent.getStringExtra("frame") ?: "", rank) {
                        }.show()
                    }, 2000)
                }
                // This value is kept for the next load's comparison; because it starts at -1, the
                // first load never shows the dialog.
                rank = it.myRank.rank
            })
        }
        mDatabind.ivGuardPicAc2.upHead(intent.getStringExtra("pic"), intent.getStringExtra("frame"))
        mDatabind.tvGuardAcName.text = intent.getStringExtra("name")
        mDatabind.appBarLayout.setActionOnClickListener {
            if(!ClickUtil.canClick()){
                return@setActionOnClickListener
            }
            DialogTip(this, getString(R.string.rule), getString(R.string.guardRule)) {
            }.show()
        }

    }

    var rank = -1
    override fun loadReq() {
        mViewModel.getRankList(userId)
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun onDestroy() {
        // Drops a rank-up post that is still pending, so it cannot fire after the activity is
        // gone.
        rankUpHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun giveClick(first:Boolean,item:RankBean){
        if(!ClickUtil.canClick()){
            return
        }
        // Only the first tap fetches gifts; toFirst runs in the callback so it sees the freshly
        // cached giftBean.
        if(giftBean==null){
            appViewModel.getGiftList(2){
                giftBean=it.giftList.firstOrNull()
                toFirst(first,item)
            }
        }else{
            toFirst(first,item)
        }
    }
    fun toFirst(first:Boolean,item:RankBean) {
        // Without a cached gift, nothing opens.
        giftBean?.let {
          DialogRankingGuardGive.show(this,first, userId, intent.getStringExtra("pic") ?: "",
                  intent.getStringExtra("frame") ?: "",item,it){
                      // A true result reloads the ranking, which can in turn trigger the rank-up
                      // dialog if the own rank rose.
                      if(it){
                          loadReq()
                      }
                  }
        }
    }
}
