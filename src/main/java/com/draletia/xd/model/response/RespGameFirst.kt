/*
 * Holds five Long amounts, each defaulting to zero.
 */
package com.draletia.xd.model.response

class RespGameFirst {
    /**钻石*/
    var diamond = 0L
    /**京币*/
    var memberCoins = 0L
    /** 价值 */
    var giveCoins = 0L
    var giveDiamond = 0L
    var diamonds = 0L
}
