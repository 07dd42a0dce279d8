/*
 * Records the new open state in VideoChatManager. When opened, it joins the channel and shows the
 * waiting tip, and in every case it reports true to the callback afterwards.
 */
package com.draletia.xd.main.manager.videochat

class AcOpenOrCloseSuccessAction(private val data : Any?,private val open : Boolean, private val success : (Boolean) -> Unit) {

    suspend operator fun invoke(){
        VideoChatManager.isAcOpen = open
        if (VideoChatManager.isAcOpen){
            VideoChatManager.acJoinChannel()
            VideoChatManager.changeAcWattingTip(true)
        }
        success.invoke(true)
    }

}
