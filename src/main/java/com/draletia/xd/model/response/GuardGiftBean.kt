/*
 * Serializable gift entry where getRealNum falls back to giftNum whenever num is zero or negative,
 * so num 0 with giftNum 3 gives 3.
 */
package com.draletia.xd.model.response

import java.io.Serializable

class GuardGiftBean :Serializable{

    var num: Int = 0
    var giftNum: Int = 0
    var icon: String = ""

    fun getRealNum():Int{
        if (num <= 0){
            return giftNum
        }else{
            return num
        }
    }
}
