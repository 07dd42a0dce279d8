/*
 * Runs a timed, round-based food betting game screen in diamond or coin mode, chosen by the
 * "isDiamond" intent extra. Server state arrives through the view model's LiveData observers.
 * These fill the eight food cells, the round boundaries in roundRule, the balance and grade locks,
 * and the jackpot panel. A one-second timeRunner loop on the main-thread handler moves currTime
 * through each round: betting, lock-in, settlement, a highlight walk over the cells, the result
 * dialog, then a refetch that starts the next round. onResume refetches everything, onPause stops
 * music and vibration and suppresses dialogs, and onDestroy releases the player and removes both
 * runnables.
 */
package com.draletia.xd.my

import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.graphics.Color
import android.graphics.Typeface
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Vibrator
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draletia.xd.ActWeb
import com.draletia.xd.R
import com.draletia.xd.adapter.GameFoodAdapter
import com.draletia.xd.adapter.GameFoodOddAdapter
import com.draletia.xd.adapter.GameFoodUserAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActGameFootBinding
import com.draletia.xd.dialog.DialogGameFirst
import com.draletia.xd.dialog.DialogGameFoodOrder
import com.draletia.xd.dialog.DialogGameFoodResult
import com.draletia.xd.dialog.DialogGameJeckPort
import com.draletia.xd.dialog.DialogGameJeckPortWinner
import com.draletia.xd.dialog.DialogGameLevelUp
import com.draletia.xd.dialog.DialogGameService
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.main.manager.videochat.VideoChatManager
import com.draletia.xd.model.bean.GameFoodBean
import com.draletia.xd.model.bean.GameUserInfo
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.PlayAndHidePagListener
import com.draletia.xd.utils.language.MultiLanguageService
import com.draletia.xd.viewmodel.GameFoodViewModel
import com.netease.nim.uikit.common.media.imagepicker.Utils
import com.netease.nim.uikit.support.glide.GlideLoader
import org.libpag.PAGFile

/**
 * Implements View.OnClickListener itself, so every tappable view registered in initView goes
 * through the single onClick dispatcher below.
 */
class ActGameFoot : BaseActivity<GameFoodViewModel, ActGameFootBinding>(), View.OnClickListener {
    override fun initView(savedInstanceState: Bundle?) {
        val typeFace: Typeface = Typeface.createFromAsset(assets, "fonts/Akrobat-ExtraBold.otf");
        // The track is read straight from the asset's byte range. The descriptor can be closed
        // once setDataSource has its offset and length. prepare() is synchronous, so start() in
        // onResume can follow at once.
        val fd: AssetFileDescriptor = assets.openFd("bgMusic.mp3");
        mediaPlayer.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length);
        fd.close();
        mediaPlayer.isLooping = true;
        mediaPlayer.prepare();
        mDatabind.tvCoin.typeface = typeFace;
        mDatabind.tvJackPort.typeface = typeFace;
        // Cells are added so the 4-column grid shows ids 1 to 4 on the top row and 8, 7, 6, 5 on
        // the bottom row. Adapter position p holds id p + 1 for p 0 to 3 and id 12 - p for p 4 to
        // 7, which is the mapping winnerBaseArray relies on.
        foodList.add(GameFoodBean(1, R.drawable.ic_food_1, R.string.food_1));
        foodList.add(GameFoodBean(2, R.drawable.ic_food_2, R.string.food_2));
        foodList.add(GameFoodBean(3, R.drawable.ic_food_3, R.string.food_3));
        foodList.add(GameFoodBean(4, R.drawable.ic_food_4, R.string.food_4));
        // index 4
        foodList.add(GameFoodBean(8, R.drawable.ic_food_8, R.string.food_8));
        foodList.add(GameFoodBean(7, R.drawable.ic_food_7, R.string.food_7));
        foodList.add(GameFoodBean(6, R.drawable.ic_food_6, R.string.food_6));
        foodList.add(GameFoodBean(5, R.drawable.ic_food_5, R.string.food_5));
        // These views share onClick; the three lock overlays are registered only in diamond mode
        // further down.
        mDatabind.ivMenu.setOnClickListener(this);
        mDatabind.flMenu.setOnClickListener(this);
        mDatabind.tvPay.setOnClickListener(this);
        mDatabind.ivWinner.setOnClickListener(this);
        mDatabind.tvMusicOff.setOnClickListener(this);
        mDatabind.tvMusicOn.setOnClickListener(this);
        mDatabind.tvRules.setOnClickListener(this);
        mDatabind.tvExit.setOnClickListener(this);
        mDatabind.ivAddDiamon.setOnClickListener(this);
        mDatabind.tvCoin.setOnClickListener(this);
        mDatabind.ivOrder.setOnClickListener(this);
        mDatabind.rvMember.init(
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false),
            foodUserAdapter
        );
        mDatabind.rvResult.init(
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false),
            foodOddAdapter
        );
        // Diamond mode replaces the stakes with 10/50/100/200 and writes them onto the four radio
        // buttons. Coin mode keeps the default coinJoin values, does not set the button texts
        // here, and hides the whole lock row.
        if (isDiamond) {
            coinJoin.clear();
            coinJoin.add(10);
            coinJoin.add(50);
            coinJoin.add(100);
            coinJoin.add(200);
            mDatabind.rb1.text = coinJoin.get(0).toString();
            mDatabind.rb2.text = coinJoin.get(1).toString();
            mDatabind.rb3.text = coinJoin.get(2).toString();
            mDatabind.rb4.text = coinJoin.get(3).toString();
            //背景
            mDatabind.llBg.setBackgroundColor(Color.parseColor("#FF4C2F21"))
            //左侧
            mDatabind.clFoodBg.setBackgroundResource(R.drawable.bg_game_food_info)
            //下单
            mDatabind.clBottom.setBackgroundResource(R.drawable.bg_food_bottom)
            mDatabind.ivDiamonIcon.setImageResource(R.drawable.ic_diamon_45)
            //头部
            mDatabind.llTop.setBackgroundResource(R.drawable.bg_food_top)
            //锁定
            mDatabind.flLock2.setOnClickListener(this);
            mDatabind.flLock3.setOnClickListener(this);
            mDatabind.flLock4.setOnClickListener(this);
            //menu
            mDatabind.llMenu.setBackgroundResource(R.drawable.shape_12_c_food_menu)
            mDatabind.pbLevel.progressDrawable = getDrawable(R.drawable.progress_bar_game_food_start)
            mDatabind.tvJackPort.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_diamond_20,0,0,0)
        } else {
            //背景
            mDatabind.llBg.setBackgroundColor(Color.parseColor("#FF1C3219"))
            //左侧
            mDatabind.clFoodBg.setBackgroundResource(R.drawable.bg_game_food_info_coin)
            //下单
            mDatabind.clBottom.setBackgroundResource(R.drawable.bg_food_bottom_coin)
            mDatabind.ivDiamonIcon.setImageResource(R.drawable.ic_coin_24)
            //头部
            mDatabind.llTop.setBackgroundResource(R.drawable.bg_food_top_coin)
            //锁定
            mDatabind.llLock.beVisiable(false)
            //menu
            mDatabind.llMenu.setBackgroundResource(R.drawable.shape_12_c_food_menu_coin)
        }
        // The adapter starts with the first stake and then follows the radio group. coinJoin must
        // already hold the mode's values, so this line has to stay after the diamond branch.
        foodAdapter.joinValue = coinJoin.get(0)
        mDatabind.rvFood.init(GridLayoutManager(this, 4), foodAdapter)
        // Each radio id maps to the coinJoin entry at the same position, so rb3 in diamond mode
        // gives a stake of 100.
        mDatabind.rg1.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.rb1 -> foodAdapter.joinValue = coinJoin.get(0)
                R.id.rb2 -> foodAdapter.joinValue = coinJoin.get(1)
                R.id.rb3 -> foodAdapter.joinValue = coinJoin.get(2)
                R.id.rb4 -> foodAdapter.joinValue = coinJoin.get(3)
            }
        }
        mDatabind.ivHead.upHead(appViewModel.userInfo.pic, appViewModel.userInfo.frameUrl);
        // repeatCount 0 makes the jackpot and wheel animations loop; the first-win animation below
        // uses 1 to play once.
        mDatabind.pagJackPort.composition = boxJackPort
        mDatabind.pagJackPort.repeatCount = 0
        mDatabind.pagJackPort.play()
        mDatabind.pagZhuanPan.composition = boxZhuanPan
        mDatabind.pagZhuanPan.repeatCount = 0
        mDatabind.pagZhuanPan.play()
        // Starts the per-second round clock, which reschedules itself until onDestroy removes it.
        // Ticks before the first game info arrive throw on the empty roundRule and fall into the
        // clock's refetch branch.
        handler.postDelayed(timeRunner, 1000)
        mDatabind.clZhuanPan.setOnClickListener(this);
        // The callback receives the first-win data. The dialog's own callback plays boxFirst once,
        // with a listener that hides the view afterwards, and shows the diamond or coin balance
        // from that data.
        mViewModel.getFirst(isDiamond) {
            DialogGameFirst(
                this@ActGameFoot,
                isDiamond,
                it
            ) {
                mDatabind.pagFirst.beVisiable(true)
                mDatabind.pagFirst.composition = boxFirst
                mDatabind.pagFirst.repeatCount = 1
                mDatabind.pagFirst.addListener(PlayAndHidePagListener());
                mDatabind.pagFirst.play();
                if (isDiamond) {
                    mDatabind.tvCoin.text = Utils.numToMoney(it.diamonds)
                } else {
                    mDatabind.tvCoin.text = Utils.numToMoney(it.memberCoins)
                }
            }.show()
        }
    }

    //current round
    var gameRound = 0;
    /**
     * Food id the server marks as hot, -1 until the first game info arrives; the timer turns it
     * into an adapter position with winnerBaseArray[hotId - 1].
     */
    var hotId = -1;
    /**
     * Last coins info from the user-info response; the pay button opens its dialog only once this
     * is set.
     */
    var gameUserInfo: GameUserInfo? = null;
    /**
     * parseState unwraps gameInfo and userInfo, while jackPortInfo and memberCoins are used
     * directly. The error callbacks are empty, so a failed request leaves the screen unchanged.
     */
    override fun createObserver() {
        super.createObserver()
        mViewModel.gameInfo.observe(this) { resultState ->
            parseState(resultState, {
                // Server entries are matched to local cells by id, so the local display order is
                // kept; a cell with no matching entry keeps its previous gameFoodInfo.
                val data = it.gameInfo
                for (item in foodList) {
                    data.dataList.find { food -> food.id == item.id }?.run {
                        item.gameFoodInfo = this;
                    }
                }
                // Only the first six entries of the odds history are shown.
                foodOddAdapter.setList(data.hisFoodOddsList.take(6))
                foodAdapter.notifyDataSetChanged()
                gameRound = data.roundCurrent
                hotId = data.hot
                mDatabind.tvLun.text = "${getString(R.string.round)}:${data.roundCurrent}"
                // Keys are positions: the comma-separated boundaries fill keys 0 to n-1, and
                // roundSec is stored at key n. For "20,28,35" with roundSec 40 the map becomes
                // {0:20, 1:28, 2:35, 3:40}, the shape convertTime and timeRunner read with keys 0
                // to 3.
                roundRule.clear()
                data.roundRule.split(',').forEachIndexed { index, value ->
                    roundRule[index] = value.toInt()
                }
                roundRule[roundRule.size] = data.roundSec;
                // The clock is resynced from the server's second count plus one. With the rules
                // above, roundCurrentSec 24 gives currTime 25 and a displayed countdown of 3S.
                currTime = (data.roundCurrentSec + 1);
                convertTime()
                mDatabind.tvTime.text = "${roundTime}S";
            }, {})
        }
        // The emitted value is ignored: the panel is filled from mViewModel.jackPortData, and
        // nothing changes while that is null.
        mViewModel.jackPortInfo.observe(this) {
            mViewModel.jackPortData?.run {
                mDatabind.tvJackPort.text = Utils.numToMoney(foodJackpotCoins);
                mDatabind.tvWinnerName.text = winnerUser.nickName;
                GlideLoader.loadCircle(mDatabind.ivWinnerHead, winnerUser.pic)
                mDatabind.pbJackPort.progress = percent
                mDatabind.tvpb.text = "${percent}%"
                mDatabind.tvSpin.text = "${getString(R.string.spin)}${remainFoodJackpotTotal}";
            }
        }
        mViewModel.userInfo.observe(this) {
            parseState(it, {
                gameUserInfo = it.coinsInfo;
                if (isDiamond) {
                    mDatabind.tvCoin.text = Utils.numToMoney(it.coinsInfo.diamonds)
                } else {
                    mDatabind.tvCoin.text = Utils.numToMoney(it.coinsInfo.memberCoins)
                }
                mDatabind.tvStart.text = it.coinsInfo.gameGradeString;
                mDatabind.pbLevel.progress = it.coinsInfo.progress;
                // oldGameGrade starts at -1, so the first response only records the grade. A later
                // response that raises it shows the level-up dialog and, in diamond mode, checks
                // the stake button the new grade unlocks (grade 2 checks rb3).
                if (it.coinsInfo.gameGrade.toInt() > oldGameGrade) {
                    if (oldGameGrade != -1) {
                        DialogGameLevelUp(this, it.coinsInfo.gameGrade.toInt()).show()
                        if (isDiamond) {
                            when (it.coinsInfo.gameGrade.toInt()) {
                                1 ->
                                    mDatabind.rg1.check(R.id.rb2);

                                2 ->
                                    mDatabind.rg1.check(R.id.rb3);
                                3 ->
                                    mDatabind.rg1.check(R.id.rb4);
                            }
                        }
                    }
                    oldGameGrade = it.coinsInfo.gameGrade.toInt();
                }
                // Grade 1 or higher reveals the second stake, grade 2 the third and grade 3 the
                // fourth; in coin mode their lock row is already hidden.
                mDatabind.flLock2.visibility = if (oldGameGrade >= 1) View.INVISIBLE else View.VISIBLE;
                mDatabind.flLock3.visibility = if (oldGameGrade >= 2) View.INVISIBLE else View.VISIBLE;
                mDatabind.flLock4.visibility = if (oldGameGrade >= 3) View.INVISIBLE else View.VISIBLE;
            }, {})
        }
        // Balance update that overwrites whatever the user-info observer last wrote.
        mViewModel.memberCoins.observe(this) {
            mDatabind.tvCoin.text = Utils.numToMoney(it);
        }
    }

    /**
     * True while the jackpot wheel dialog is open; it keeps the highlight walk from starting the
     * vibrator.
     */
    var isPan = false;
    /**
     * Clears the pause flag so result dialogs and vibration come back. Music restarts only if the
     * user left it on. The refetch also resyncs currTime after time spent in the background.
     */
    override fun onResume() {
        super.onResume()
        isStop = false
        if (musicPlay) {
            mediaPlayer.start()
        }
        getGameInfo()
    }

    /**
     * Of the four requests, three report through the observers in createObserver; the member list
     * goes straight to its adapter through the callback. The timer also calls this at the end of
     * each round and after any exception.
     */
    private fun getGameInfo() {
        mViewModel.getGameInfo(isDiamond);
        mViewModel.getGameUserInfo()
        mViewModel.getJackPortInfo(isDiamond)
        mViewModel.getGameUser(isDiamond) {
            foodUserAdapter.setList(it);
        }
    }

    /**
     * ClickUtil.canClick gates every tap, so rapid repeats are dropped before any branch runs.
     */
    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) {
            return;
        }
        if (v == mDatabind.ivMenu) {
            mDatabind.flMenu.beVisiable(true);
        } else if (v == mDatabind.tvPay) {
            if (gameUserInfo != null) {
                DialogGameService(this, gameUserInfo!!).show();
            }
        } else if (v === mDatabind.clZhuanPan) {
            // The wheel entry is hidden and isPan set while the dialog is open. Its close callback
            // restores both and refreshes the spin count from jackPortData, which must be non-null
            // by then.
            mDatabind.clZhuanPan.beVisiable(false);
            isPan = true;
            DialogGameJeckPort(this, isDiamond, mViewModel) {
                isPan = false;
                mDatabind.clZhuanPan.beVisiable(true);
                mDatabind.tvSpin.text =
                    "${getString(R.string.spin)}${mViewModel.jackPortData!!.remainFoodJackpotTotal}";
            }.show();
        } else if (v === mDatabind.flLock2 || v === mDatabind.flLock3 || v === mDatabind.flLock4) {
            // Lock overlays are click targets only in diamond mode, and they just show the upgrade
            // hint.
            sToast(R.string.upgradetounlock)
        } else if (v === mDatabind.ivWinner) {
            DialogGameJeckPortWinner(this, isDiamond, mViewModel).show();
        } else if (v === mDatabind.tvMusicOff) {
            // tvMusicOff is the control shown while music is off, so tapping it turns music on and
            // swaps in tvMusicOn. musicPlay is the flag onResume checks.
            mDatabind.flMenu.beVisiable(false);
            mDatabind.tvMusicOff.beVisiable(false);
            mDatabind.tvMusicOn.beVisiable(true);
            musicPlay = true
            mediaPlayer.start();
        } else if (v === mDatabind.tvMusicOn) {
            mDatabind.flMenu.beVisiable(false);
            mDatabind.tvMusicOn.beVisiable(false);
            mDatabind.tvMusicOff.beVisiable(true);
            musicPlay = false
            mediaPlayer.pause()
        } else if (v === mDatabind.tvRules) {
            //rules
            mDatabind.flMenu.beVisiable(false);
            // The rule string from the callback is opened in ActWeb only when it is non-empty.
            mViewModel.getRule(isDiamond) {
                if (it.length > 0) {
                    ActWeb.start(this, it, getString(R.string.Rules))
                }
            }

        } else if (v === mDatabind.tvExit) {
            mDatabind.flMenu.beVisiable(false);
            // The only way out of the screen, since onBackPressed has an empty body.
            finish()

        } else if (v === mDatabind.flMenu) {
            mDatabind.flMenu.beVisiable(false);

        } else if (v === mDatabind.ivAddDiamon || v === mDatabind.tvCoin) {
            // Opens the top-up screen for the currency of the current mode.
            if (isDiamond) {
                ActPay.newInstance(this, ActPay.typeDiamond, 2)
            } else {
                ActPay.newInstance(this, ActPay.typeCoin, 2)
            }
        } else if (v === mDatabind.ivOrder) {
            DialogGameFoodOrder(this, isDiamond, mViewModel).show();
        }

    }

    /**
     * Seconds left until the next phase boundary, recomputed by convertTime and shown as "<n>S".
     */
    var roundTime = 0;

    /**
     * convert round time
     */
    fun convertTime() {
        // Takes the first boundary still ahead: key 0 before betting ends, then key 1, then key 3
        // (end of round); key 2 is skipped. With {0:20, 1:28, 2:35, 3:40}, currTime 30 gives 10.
        // From key 3 on, no branch matches and roundTime keeps its old value. An empty map makes
        // the !! throw.
        if (currTime < roundRule[0]!!) {
            roundTime = (roundRule[0]!! - currTime);
        } else if (currTime < roundRule[1]!!) {
            roundTime = (roundRule[1]!! - currTime);
        } else if (currTime < roundRule[3]!!) {
            roundTime = (roundRule[3]!! - currTime);
        }
    }

    /**
     * Set in onPause and cleared in onResume; while set, the result dialog is not shown and the
     * highlight walk does not vibrate.
     */
    var isStop = false;
    override fun onPause() {
        super.onPause()
        isStop = true
        // The vibration pattern repeats until cancelled, so it is stopped here explicitly.
        vibrator.cancel();
        mediaPlayer.pause()
    }

    /**
     * Exceptions from these calls are swallowed so super.onDestroy always runs. The delayed
     * 3-second hide of the search animation is not removed, but it checks isFinishing before
     * touching views.
     */
    override fun onDestroy() {
        try {
            mediaPlayer.pause()
            mediaPlayer.release()
            vibrator.cancel();
            handler.removeCallbacks(timeRunner)
            handler.removeCallbacks(winnerAnimRunner)
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    override fun isSecure(): Boolean {
        return true
    }

    //覆盖返回按键，不可用，控制游戏流程
    override fun onBackPressed() {

    }

    /**
     * Created without a looper argument, so it posts to the looper of the constructing thread, the
     * main thread for an activity; both runnables run there.
     */
    val handler = Handler()

    //记录时间轮数，每秒+1，
    var currTime = 30

    //rule with round time
    var roundRule: MutableMap<Int, Int> = mutableMapOf()
    /**
     * Each tick updates the countdown, switches betting state, runs at most one phase action when
     * currTime equals a boundary, then advances currTime. Any exception triggers a refetch, and
     * the tick is always rescheduled one second later.
     */
    val timeRunner = object : Runnable {
        override fun run() {
            try {
                convertTime() //转换时间
                mDatabind.tvTime.text = "${roundTime}S";
                // Betting closes one second before key 0: with key 0 at 20, currTime 19 already
                // disables the stake buttons and blurs the grid. The blur flag makes each switch
                // run once per phase.
                if (currTime < roundRule[0]!! - 1) {
                    foodAdapter.mIndex = -1;
                    if (foodAdapter.blur) {
                        mDatabind.rb1.isEnabled = true;
                        mDatabind.rb2.isEnabled = true;
                        mDatabind.rb3.isEnabled = true;
                        mDatabind.rb4.isEnabled = true;
                        foodAdapter.blur = false
                        foodAdapter.notifyDataSetChanged()
                        vibrator.cancel();
                    }
                    // The hot marker is set once per round, only from currTime 8 on, and is
                    // cleared when betting closes. hotId - 1 indexes winnerBaseArray, so hotId
                    // must be 1 to 8.
                    if (currTime >= 8 && foodAdapter.mHotIndex < 0) {
                        foodAdapter.setHotIndex(winnerBaseArray.get(hotId - 1));
                    }

                } else {
                    if (!foodAdapter.blur) {
                        mDatabind.rb1.isEnabled = false;
                        mDatabind.rb2.isEnabled = false;
                        mDatabind.rb3.isEnabled = false;
                        mDatabind.rb4.isEnabled = false;
                        foodAdapter.blur = true
                        foodAdapter.mHotIndex = -1;
                    }
                }
                // A Kotlin when runs only the first matching branch, so if two boundaries coincide
                // (for example key 0 + 2 equal to key 1), only the earlier action runs on that
                // tick.
                when (currTime) {
                    roundRule[0] -> {
                        foodAdapter.notifyDataSetChanged()
                        mDatabind.svagSearchClickAc.startAnimation();
                        mDatabind.svagSearchClickAc.beVisiable(true);
                        handler.postDelayed({
                            if (!isFinishing) {
                                mDatabind.svagSearchClickAc.stopAnimation(true);
                                mDatabind.svagSearchClickAc.beVisiable(false);
                            }
                        }, 3000)
                    }
                    roundRule[0]!! + 2 -> {
                        // Settlement is requested two seconds after betting ends. Its result is
                        // read as mViewModel.gameWinInfo at key 1; if it is still null then, no
                        // walk runs.
                        mViewModel.gameWin(isDiamond, gameRound)//下注完毕
                    }
                    roundRule[1] -> {
                        //动画开始
                        winnerArray.clear();
                        // The walk is four full laps of the eight positions plus a partial lap
                        // ending on food id luckOptionId. For luckOptionId 3 that is 32 + 3 = 35
                        // steps. With keys 1 and 2 at 28 and 35, each step lasts (35 - 28 - 1) *
                        // 1000 / 35 = 171 ms, so the walk ends about a second before the result
                        // dialog.
                        mViewModel.gameWinInfo?.let {
                            val index = it.luckOptionId;
                            winnerArray.addAll(winnerBaseArray);
                            winnerArray.addAll(winnerBaseArray);
                            winnerArray.addAll(winnerBaseArray);
                            winnerArray.addAll(winnerBaseArray);
                            for ((i, food) in winnerBaseArray.withIndex()) {
                                winnerArray.add(food)
                                if (index == i + 1) {
                                    //结束
                                    winnerTime =
                                        (((roundRule[2]!! - roundRule[1]!!) - 1) * 1000 / winnerArray.size).toLong()
                                    handler.post(winnerAnimRunner);
                                    break;
                                }
                            }
                            if (!isStop && !isPan) {
                                // The pattern waits 150 ms and vibrates 10 ms, repeating from
                                // index 0 until cancelled; winnerAnimRunner cancels it when its
                                // queue empties.
                                vibrator.vibrate(longArrayOf(150, 10), 0)
                            }
                        }

                    }

                    roundRule[2] -> {
                        //展示结果对话框
                        mViewModel.gameWinInfo?.let {
                            if (!isStop) {
                                DialogGameFoodResult(this@ActGameFoot, isDiamond, it).show()

                            }
                        }
                    }
                    // Reaching the last boundary refetches game info; the observer then resets
                    // currTime and roundRule for the next round.
                    roundRule[3]!! -> {
                        //重新获取一次index
                        getGameInfo();
                    }
                }
                // Clamped to key 3, so after the round ends the clock stays there and the key-3
                // branch refetches every tick until new game info resets currTime.
                currTime+=1;
                currTime = currTime.coerceAtMost(roundRule[3]!!)
            } catch (e: Exception) {
                getGameInfo();
            }
            handler.postDelayed(this, 1000)

        }
    }

    //获奖动画
    val winnerBaseArray = arrayListOf(0, 1, 2, 3, 7, 6, 5, 4)
    /**
     * winnerBaseArray entry i is the adapter position of food id i + 1, so walking it goes
     * clockwise round the grid: 0 to 3 along the top, then 7 to 4 along the bottom. winnerArray is
     * the queue of positions still to highlight, filled at key 1 and consumed from the front.
     */
    val winnerArray = arrayListOf<Int>()
    /**
     * Milliseconds per highlight step; 140 holds until the first key-1 tick with a matching id
     * recomputes it.
     */
    var winnerTime = 140L
    /**
     * Highlights one position per call and reposts itself after winnerTime; once the queue is
     * empty it stops and cancels the vibration started at key 1.
     */
    val winnerAnimRunner = object : Runnable {
        override fun run() {
            if (winnerArray.isNotEmpty()) {
                val index = winnerArray.removeAt(0);
                foodAdapter.setCurrIndex(index);
                handler.postDelayed(this, winnerTime)
            } else {
                vibrator.cancel();
            }
        }
    }
    /**
     * Shared by reference with foodAdapter: the game-info observer writes server data into these
     * same objects and then only calls notifyDataSetChanged.
     */
    var foodList: ArrayList<GameFoodBean> = arrayListOf();
    /**
     * Lazy, so isDiamond and the view model are ready when the adapter is first used in initView.
     */
    val foodAdapter: GameFoodAdapter by lazy { GameFoodAdapter(foodList, isDiamond, mViewModel) }
    val foodOddAdapter: GameFoodOddAdapter by lazy { GameFoodOddAdapter() }
    val foodUserAdapter: GameFoodUserAdapter by lazy { GameFoodUserAdapter(isDiamond) }


    /**
     * 获奖振动 vibrator vibration
     */
    val vibrator: Vibrator by lazy {
        // Fetched from the system service on first use; every cancel in onPause, onDestroy and the
        // timer goes through this instance.
        getSystemService(Context.VIBRATOR_SERVICE) as Vibrator;
    }
    /**
     * Read once from the launch intent under the key newInstance writes; coin mode when the extra
     * is absent.
     */
    val isDiamond: Boolean by lazy { intent.getBooleanExtra("isDiamond", false) }

    //锁定
    var oldGameGrade = -1;
    /**
     * Picked by mode and by whether the app language is Arabic, and loaded once on first access;
     * the two files below follow the same rule.
     */
    val boxJackPort: PAGFile by lazy {
        if (isDiamond) {
            PAGFile.Load(
                assets, when (MultiLanguageService.isArLanguage()) {
                    true -> "jackpot_d_ar.pag";
                    false -> "jackpot_d_en.pag"
                }
            );
        } else PAGFile.Load(
            assets, when (MultiLanguageService.isArLanguage()) {
                true -> "jackpot_ar.pag";
                false -> "jackpot_en.pag"
            }
        );
    }
    val boxZhuanPan: PAGFile by lazy {
        if (isDiamond) {
            PAGFile.Load(
                assets, when (MultiLanguageService.isArLanguage()) {
                    true -> "zhuanpan_d_ar.pag";
                    false -> "zhuanpan_d_en.pag"
                }
            );
        } else PAGFile.Load(
            assets, when (MultiLanguageService.isArLanguage()) {
                true -> "zhuanpan_ar.pag";
                false -> "zhuanpan_en.pag"
            }
        );
    }
    val boxFirst: PAGFile by lazy {
        if (isDiamond) {
            PAGFile.Load(
                assets, "food_get_first_d.pag"
            );
        } else PAGFile.Load(
            assets, "food_get_first.pag"
        );
    }
    /**
     * Prepared in initView, started and paused by the lifecycle and the music buttons, and
     * released in onDestroy.
     */
    private val mediaPlayer = MediaPlayer();
    var musicPlay = true;

    /**
     * Coin-mode stakes; diamond mode replaces them in initView before the adapter reads the first
     * one.
     */
    val coinJoin = arrayListOf(500, 1000, 5000, 10000);

    companion object {
        /**
         * Calls VideoChatManager.cancelFreeVideo before starting, then passes isDiamond under the
         * key this activity reads.
         */
        fun newInstance(ctx: Context, isDiamond: Boolean = false) {
            VideoChatManager.cancelFreeVideo()
            val intent = Intent(ctx, ActGameFoot::class.java)
            intent.putExtra("isDiamond", isDiamond)

            ctx.startActivity(intent);
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun loadReq() {
    }

    override fun layoutId(): Int {
        return R.layout.act_game_foot;
    }

}
