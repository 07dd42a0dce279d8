/*
 * Shows a first-game reward of item.giveCoins in one of two layouts, chosen by isDiamond. The
 * diamond layout enables its OK button straight away. The coin layout first runs a one-second
 * countdown on a Timer and only then makes the button clickable. Every dismiss passes item back
 * through result, so the caller learns when the dialog has closed.
 */
package com.draletia.xd.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.draletia.xd.R
import com.draletia.xd.model.response.RespGameFirst
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import java.util.Timer
import java.util.TimerTask

class DialogGameFirst(private val ctx: Activity, val isDiamond:Boolean,val item: RespGameFirst,var result:(RespGameFirst)->Unit): CenterPopView(ctx), View.OnClickListener{

    /**
     * The countdown value. It is decremented before each label update, so the first label shows 4,
     * not 5.
     */
    var count = 5

    init {
        XPopup.Builder(ctx).dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true).asCustom(this)
    }

    override fun getImplLayoutId(): Int {
        // The same view ids, tvNum and tv_ok, must exist in both layouts.
        return if (isDiamond) R.layout.dialog_game_first else R.layout.dialog_game_first_coin
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.tvNum).text = "${item.giveCoins}"

        if(isDiamond){
                findViewById<TextView>(R.id.tv_ok).setOnClickListener(this)
        }else{
            val timer = Timer()
            // With delay 0 and period 1000, the ticks run at 0, 1, 2, 3 and 4 seconds. They show
            // Obtain(4) down to Obtain(1), and then plain Obtain at 4 s.
            timer.schedule(object :TimerTask(){
                override fun run() {
                    count--

                    ctx.runOnUiThread {
                        // count is read when the posted block runs. Once it drops below 1, the
                        // timer stops and the button becomes clickable.
                        if(count<1){
                            findViewById<TextView>(R.id.tv_ok).text = ctx.getString(R.string.Obtain)
                            timer.cancel()
                            findViewById<TextView>(R.id.tv_ok).setOnClickListener(this@DialogGameFirst)
                        }else{
                            findViewById<TextView>(R.id.tv_ok).text = ctx.getString(R.string.Obtain)+"($count)"
                        }
                    }
                }

            },0,1000)
        }
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when(v?.id){
            R.id.tv_ok -> {
                dismiss()
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after the popup closes, on every dismissal.
        result.invoke(item)
    }


}
