/*
 * Calls prePay three times, waiting one second after each call.
 */
package com.draletia.xd.main.manager.videochat

import kotlinx.coroutines.delay

suspend fun sendThreePay(type: Int, currOrderId: Int){
    repeat(3){
       VideoChatManager.prePay(type, currOrderId)
       delay(1000)
    }
}
