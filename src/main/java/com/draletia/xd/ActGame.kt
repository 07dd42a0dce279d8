/*
 * Shows a game full screen. start puts a GameDataInfo into the intent under "gameInfo", and
 * initView reads it back and hands it to a FragGameWeb placed in clParent. The fragment's close
 * callback finishes the activity, and the back key is ignored, so that callback is the only way
 * out.
 */
package com.draletia.xd

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActEmptyBinding
import com.draletia.xd.main.fragment.FragGameWeb
import com.draletia.xd.model.bean.GameDataInfo
import com.draletia.xd.viewmodel.ActGameViewModel

/**
 * 游戏承载Activity
 * */
class ActGame : BaseActivity<ActGameViewModel, ActEmptyBinding>() {

    override fun layoutId(): Int = R.layout.act_empty

    override fun isFullScreen(): Boolean = true

    /**
     * This is read on first use in initView. The non-null cast throws if the extra is missing or
     * has another type, so the screen must be opened through start.
     */
    private val gameInfo: GameDataInfo by lazy {
        intent.getSerializableExtra("gameInfo") as GameDataInfo
    }

    companion object {

        /**
         * 开启游戏Activity
         * @param activity Activity,使用的上下文环境
         * @param info GameDataInfo 游戏数据实体
         * */
        fun start(activity: Context, info: GameDataInfo) {
            val intent = Intent(activity, ActGame::class.java).apply {
                putExtra("gameInfo", info)
            }
            activity.startActivity(intent)
        }
    }

    override fun loadReq() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.hideStatusBar(window)

        //创建游戏的容器Fragment
        val uiFragment = FragGameWeb.newInstance(gameInfo).apply {
            // The callback is set on the fragment before the transaction, so it is in place when
            // the fragment attaches.
            gameWebCallBack = object : FragGameWeb.GameWebCallBack {
                override fun callToClose() {
                    this@ActGame.finish()
                }
            }
        }

        // The commit runs right away and does not throw if the state has already been saved, so
        // the fragment is attached before initView returns.
        supportFragmentManager.beginTransaction()
            .replace(R.id.clParent, uiFragment)
            .commitNowAllowingStateLoss()
    }

    /**
     * The override leaves out super, so pressing back neither finishes the activity nor pops the
     * fragment.
     */
    override fun onBackPressed() {

    }

}
