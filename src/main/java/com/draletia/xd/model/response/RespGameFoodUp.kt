/*
 * Three Long amounts, each zero until assigned.
 */
package com.draletia.xd.model.response

class RespGameFoodUp {
    var memberCoins = 0L
    var coinsJoin = 0L
    var diamonds = 0L
}
