/*
 * Shows the game lobby: a two-column grid of games, the coin and diamond balances, the grade icon
 * and progress, the rank and a bounty task count. On every resume, a lifecycle observer fills the
 * balances and avatar from the shared appViewModel and then calls freshData. freshData asks the
 * view model for the game list, the game user info, the first-coin offer and the rank. Game user
 * info comes back through the userInfo LiveData observer, which overwrites the balances. The
 * onresume flag, set on resume and cleared on pause, keeps a late game-list reply from reaching
 * the adapter while the fragment is paused.
 */
package com.draletia.xd.main

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.GridLayoutManager
import com.draletia.xd.EventMsg
import com.draletia.xd.R
import com.draletia.xd.adapter.GameListAdapter
import com.draletia.xd.base.BaseFragment
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.FragGameBinding
import com.draletia.xd.dialog.DialogGameFirst
import com.draletia.xd.dialog.DialogGameLuckyCoin
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.main.manager.videochat.VideoChatManager
import com.draletia.xd.model.bean.GameUserInfo
import com.draletia.xd.my.ActPay
import com.draletia.xd.my.ActRanking
import com.draletia.xd.utils.CacheAppUrlUtil
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.GameViewModel
import com.netease.nim.uikit.common.media.imagepicker.Utils
import com.netease.nim.uikit.support.glide.GlideLoader
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 游戏
 */
class FragGame : BaseFragment<GameViewModel, FragGameBinding>(),
    View.OnClickListener {
    /**
     * Holds coinsInfo from the latest successful user-info reply and stays null until one arrives.
     */
    var gameUserInfo: GameUserInfo? = null
    /**
     * True between ON_RESUME and ON_PAUSE; it is checked when the delayed game-list reply arrives.
     */
    var onresume: Boolean = false
    val gameAdapter by lazy {
        GameListAdapter(mActivity)
    }
    /**
     * Used only to delay the game-list request in freshData.
     */
    val handler = Handler()
    override fun initView(savedInstanceState: Bundle?) {
        registerEvent()
        mDatabind.ivHead.setOnClickListener(this)
        mDatabind.ivAddDiamon.setOnClickListener(this)
        mDatabind.ivAddCoin.setOnClickListener(this)
        mDatabind.ivHead.setOnClickListener(this)
        mDatabind.tvCoin.setOnClickListener(this)
        mDatabind.tvDiamon.setOnClickListener(this)
        mDatabind.ivRanking.setOnClickListener(this)

        val type = Typeface.createFromAsset(mActivity.assets, "fonts/Akrobat-ExtraBold.otf")
        mDatabind.tvDiamon.typeface = type
        mDatabind.tvCoin.typeface = type

        mDatabind.recyleView.init(GridLayoutManager(activity, 2), gameAdapter)
        // The callback runs on every resume, not only the first, so the avatar, balances and all
        // server data reload each time the fragment returns.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                onresume = true
                // The cached shared-model strings show at once; the userInfo observer later
                // replaces them with server values.
                mDatabind.tvDiamon.text = appViewModel.diamond
                mDatabind.tvCoin.text = appViewModel.coin
                VideoChatManager.showOrDissAcOpenWindow(false)
                mDatabind.ivHead.upHead(
                    appViewModel.userInfo.pic,
                    appViewModel.userInfo.frameUrl
                )
                freshData()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                onresume = false
            }

        })
        // The error lambda is empty, so a failed request leaves the shown values and gameUserInfo
        // unchanged.
        mViewModel.userInfo.observe(this) {
            parseState(it, {
                gameUserInfo = it.coinsInfo
                gameUserInfo?.apply {
                    // Server amounts go through Utils.numToMoneyK before display, unlike the raw
                    // appViewModel strings set on resume.
                    mDatabind.tvDiamon.text = Utils.numToMoneyK(diamonds)
                    mDatabind.tvCoin.text = Utils.numToMoneyK(memberCoins)
                    GlideLoader.load(mDatabind.ivStart, gameGradeIcon)
                    mDatabind.tvStart.text = gameGradeString
                    mDatabind.pbLevel.progress = progress
                }
            }, {})
        }
    }

    fun freshData() {
        upUserTaskNum()
        // The request is sent after 500 ms even if the fragment has paused, but its reply is
        // applied only when onresume is still true.
        handler.postDelayed({
            mViewModel.getGameList {
                if (onresume)
                    gameAdapter.setList(it)
            }
        }, 500)
        mViewModel.getGameUserInfo()
        // While CacheAppUrlUtil.getCoin is false, each refresh may chain the dialogs: the
        // lucky-coin dialog opens DialogGameFirst with its result, and that dialog's callback
        // updates the coin text and opens the coin pay screen.
        if (!CacheAppUrlUtil.getCoin)
            mViewModel.getFirst {
                DialogGameLuckyCoin(mActivity) {
                    DialogGameFirst(mActivity, false, it) {
                        mDatabind.tvCoin.text = Utils.numToMoneyK(it.memberCoins)
                        ActPay.newInstance(mActivity, ActPay.typeCoin, 2)
                    }.show()
                }.show()
            }
        mViewModel.getRankLv {
            // For example, rank 12 shows "No.12", while rank 999 or 1000 shows "No.- -".
            mDatabind.ivRanking.text = if (it.rank >= 999) "No.- -" else "No." + it.rank
        }
    }

    override fun loadReq() {
    }

    override fun layoutId(): Int = R.layout.frag_game


    override fun onClick(v: View) {
        // Returns early when ClickUtil.canClick is false, so no screen opens for that tap.
        if (!ClickUtil.canClick()) return
        when (v) {
            mDatabind.ivHead -> {
                ActMy.start(mActivity)
            }
            // The icon and the balance text share one action.
            mDatabind.ivAddDiamon, mDatabind.tvDiamon -> {
                ActPay.newInstance(mActivity, ActPay.typeDiamond, 2)
            }
            mDatabind.ivAddCoin, mDatabind.tvCoin -> {
                ActPay.newInstance(mActivity, ActPay.typeCoin, 2)
            }
            mDatabind.ivRanking -> {
                ActRanking.newInstance(mActivity, 2)
            }

        }
    }

    private fun upUserTaskNum() {
        // A null task count in the shared model is shown as 0.
        mDatabind.tvUserBountyNumber.update(appViewModel.userTaskNumber.value ?: 0)
    }

    /**
     * EventBus delivers this on the main thread, so the notify view can be shown and updated
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun msgNotify(msg: EventMsg.MsgMsgNotify) {
        mDatabind.viewNotify.beVisiable(true)
        mDatabind.viewNotify.update(msg.msgNoticeBean)
    }

}
