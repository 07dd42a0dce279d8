/*
 * Sends socket requests for a betting game and routes each answer to LiveData, stored fields or
 * caller callbacks. Every request picks a game type from isDiamond: main game calls send 3 for
 * diamond and 1 otherwise, and jackpot calls send 4 and 2. Results wrapped in ResultState go to
 * gameInfo and userInfo, so observers see both success and error. jackPortData and gameWinInfo are
 * plain fields that callers read after the matching request has answered.
 */
package com.draletia.xd.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.draletia.xd.base.BaseReq
import com.draletia.xd.model.bean.GameJeckPortInfo
import com.draletia.xd.model.bean.GameUserInfo
import com.draletia.xd.model.request.ReqGameFoodUp
import com.draletia.xd.model.request.ReqGameFoodWin
import com.draletia.xd.model.request.ReqGameType
import com.draletia.xd.model.request.ReqGameTypePage
import com.draletia.xd.model.request.ReqTypeList
import com.draletia.xd.model.response.RespGameFirst
import com.draletia.xd.model.response.RespGameFoodInfo
import com.draletia.xd.model.response.RespGameFoodOrder
import com.draletia.xd.model.response.RespGameFoodUp
import com.draletia.xd.model.response.RespGameFoodWin
import com.draletia.xd.model.response.RespGameJackPortInfo
import com.draletia.xd.model.response.RespGameJackPortWin
import com.draletia.xd.model.response.RespGameUser
import com.draletia.xd.model.response.RespList
import com.draletia.xd.network.Cmd
import java.util.ArrayList
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.state.ResultState

class GameFoodViewModel : BaseViewModel() {
    /**
     * Filled only by getGameInfo, with the success or the error of the game_info request.
     */
    var gameInfo = MutableLiveData<ResultState<RespGameFoodInfo>>()
    /**
     * Set in the same success callback as jackPortData, so the two always come from the same
     * answer.
     */
    var jackPortInfo = MutableLiveData<RespGameJackPortInfo>()
    /**
     * Holds a default GameJeckPortInfo until the first jackpot answer replaces it.
     */
    var jackPortData = GameJeckPortInfo()
    /**
     * Carries the same response type as gameInfo, but it comes from the game_user_info command.
     */
    var userInfo = MutableLiveData<ResultState<RespGameFoodInfo>>()
    var memberCoins = MutableLiveData<Long>()
    /**
     * Stays null until gameWin succeeds, and only a success replaces it. Nothing in this class
     * clears it between rounds.
     */
    var gameWinInfo: RespGameFoodWin? = null

    fun getGameInfo(isDiamond: Boolean) {
        postSocket<RespGameFoodInfo>(
            cmd = Cmd.game_info,
            req = ReqGameType(if (isDiamond) 3 else 1),
            success = { gameInfo.postValue(ResultState.onAppSuccess(it)) },
            error = { gameInfo.postValue(ResultState.onAppError(it)) },
        )
    }

    /**
     * Uses the same game_info command as getGameInfo, told apart only by type 4 or 2. No error
     * callback is passed, so both jackpot fields change only on success.
     */
    fun getJackPortInfo(isDiamond: Boolean) {
        postSocket<RespGameJackPortInfo>(
            cmd = Cmd.game_info,
            req = ReqGameType(if (isDiamond) 4 else 2),
            success = { jackPortData = it.gameInfo; jackPortInfo.postValue(it) },
        )
    }

    fun getGameUserInfo() {
        postSocket<RespGameFoodInfo>(
            cmd = Cmd.game_user_info,
            req = BaseReq(),
            success = { userInfo.postValue(ResultState.onAppSuccess(it)) },
            error = { userInfo.postValue(ResultState.onAppError(it)) },
        )
    }

    /**
     * memberCoins takes the balance the answer holds. A refused bet shows the server's message and
     * opens the coin store (1701) or the diamond store (802); sucess is not called then.
     */
    fun gameUp(
        context: Context, isDiamond: Boolean, optionId: Int,
        coins: Int,
        sucess: (a: RespGameFoodUp) -> Unit
    ) {
        // For example, a diamond bet of 500 on option 2 sends gameType 3, optionId 2, coins 500
        // and betType 0. The betType is always 0 here.
        gameUpPostSocket(false, this, "loading...", Cmd.game_up, ReqGameFoodUp().apply {
            gameType = if (isDiamond) 3 else 1
            this.optionId = optionId
            this.coins = coins
            betType = 0
        }, false, false, isDiamond, this, { sucess(it) }, context)
    }

    /**
     * Results are stored rather than passed back, so gameWinInfo must not be read before this
     * answer arrives.
     */
    fun gameWin(isDiamond: Boolean, gameRound: Int) {
        postSocket<RespGameFoodWin>(
            cmd = Cmd.game_win,
            req = ReqGameFoodWin(if (isDiamond) 3 else 1, gameRound),
            success = { gameWinInfo = it },
        )
    }

    fun gameJackPortWin(
        isDiamond: Boolean,
        cb: (a: RespGameJackPortWin) -> Unit,
        error: () -> Unit
    ) {
        // Unlike getJackPortInfo, this passes both outcomes to the caller's callbacks and stores
        // nothing.
        postSocket<RespGameJackPortWin>(
            cmd = Cmd.game_jp_spin,
            req = ReqGameType(if (isDiamond) 4 else 2),
            success = { cb(it) },
            error = { error() },
        )
    }

    /**
     * Only the list field of the answer reaches the callback.
     */
    fun getGameUser(isDiamond: Boolean, cb: (a: ArrayList<GameUserInfo>) -> Unit) {
        postSocket<RespGameUser>(
            cmd = Cmd.game_user_list,
            req = ReqGameType(if (isDiamond) 3 else 1),
            success = { cb(it.list) },
        )
    }

    fun getFirst(isDiamond: Boolean, cb: (a: RespGameFirst) -> Unit) {
        postSocket<RespGameFirst>(
            cmd = Cmd.game_first,
            req = ReqGameType(if (isDiamond) 3 else 1),
            success = { cb(it) },
        )
    }

    /**
     * The request always asks for type list [42]. isDiamond goes to postRuleSocket and is not put
     * in the request body. The answer is cast to String.
     */
    fun getRule(isDiamond: Boolean, cb: (a: String) -> Unit) {
        // The rule page is the url of the "fruit" (or "fruit_diamond") document.
        postRuleSocket(false, this, "loading...", Cmd.auth_ac_instru, ReqTypeList(arrayListOf(42)), true, false, isDiamond) { cb(it as String) }
    }

    /**
     * The page request carries the game type only, 3 or 1.
     */
    fun getOrder(isDiamond: Boolean, cb: (a: RespList<RespGameFoodOrder>) -> Unit) {
        postSocket<RespList<RespGameFoodOrder>>(
            cmd = Cmd.game_food_order,
            req = ReqGameTypePage(if (isDiamond) 3 else 1),
            success = { cb(it) },
        )
    }
}
