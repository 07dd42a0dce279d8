/*
 * Single-method contract through which FragDiamondStore reports whether an item has discount 1.
 */
package com.draletia.xd.my

interface HasFirstCallBack {
    fun hasFirst(): Boolean
}
