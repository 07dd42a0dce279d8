/*
 * Holds the free-trial flag and a list of VIP entries that starts empty.
 */
package com.draletia.xd.model.response

class RespVipList {
    var userFreeTrial = 0 // 是否可以免费使用vip, 0否,1是
    var lists: ArrayList<RespVip> = ArrayList()
}
