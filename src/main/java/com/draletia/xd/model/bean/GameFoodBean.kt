/*
 * Pairs integer id, icon and name with a fresh default GameFoodInfo.
 */
package com.draletia.xd.model.bean

class GameFoodBean(val id: Int,val icon: Int,val name: Int) {
     var gameFoodInfo: GameFoodInfo
     init {
          gameFoodInfo = GameFoodInfo()
     }

}
