/*
 * Holds integer codes for a product's dislike and like buttons.
 */
package com.draletia.xd.utils

class ConstantUtil {
    companion object {
        const val PRODUCT_DISLIKE = 0      //商品踩按钮
        const val PRODUCT_LIKE = 1        //商品赞按钮

    }
}
