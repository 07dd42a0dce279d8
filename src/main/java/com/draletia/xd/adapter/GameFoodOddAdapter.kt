/*
 * Lists each food's odds as "x" followed by the value, with a local drawable picked by the food's
 * id. The list starts empty until data is set.
 */
package com.draletia.xd.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.bean.GameFoodInfo

class GameFoodOddAdapter :
    BaseQuickAdapter<GameFoodInfo, BaseViewHolder>(R.layout.item_food_odd, null) {
    override fun convert(helper: BaseViewHolder, item: GameFoodInfo) {
        helper.setText(R.id.tvNum, "x${item.odds}")
        // Only ids 1 to 8 have an image here; any other id leaves the ImageView untouched in this
        // bind.
        when (item.id) {
            1 -> helper.setImageResource(R.id.ivFood, R.drawable.ic_food_1)
            2 -> helper.setImageResource(R.id.ivFood, R.drawable.ic_food_2)
            3 -> helper.setImageResource(R.id.ivFood, R.drawable.ic_food_3)
            4 -> helper.setImageResource(R.id.ivFood, R.drawable.ic_food_4)
            5 -> helper.setImageResource(R.id.ivFood, R.drawable.ic_food_5)
            6 -> helper.setImageResource(R.id.ivFood, R.drawable.ic_food_6)
            7 -> helper.setImageResource(R.id.ivFood, R.drawable.ic_food_7)
            8 -> helper.setImageResource(R.id.ivFood, R.drawable.ic_food_8)
        }
    }
}
