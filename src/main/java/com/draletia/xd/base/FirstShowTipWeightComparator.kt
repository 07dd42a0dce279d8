/*
 * Orders RespFirstShowTipItem values by weight, highest first: weights 3 and 7 sort as 7, 3.
 */
package com.draletia.xd.base

import com.draletia.xd.model.response.RespFirstShowTipItem
import java.util.Comparator

class FirstShowTipWeightComparator : Comparator<RespFirstShowTipItem> {
    override fun compare(item1: RespFirstShowTipItem, item2: RespFirstShowTipItem): Int =
        item2.weight.compareTo(item1.weight)
}
