package com.draletia.xd.weight.match.card

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * One card of a [StackCardsView]: builds its view and says how it may be swiped. Directions are
 * bit flags (1 left, 2 right, 4 up, 8 down; 3 is left or right).
 */
abstract class BaseCardItem(val mContext: Context) {
    var swipeDir = 0
    var dismissDir = 3
    var fastDismissAllowed = true
    var maxRotation = 8

    abstract fun getView(convertView: View?, parent: ViewGroup?): View
}
