/*
 * Describes one goods entry and derives display values from paired fields. Each real* getter
 * prefers the second variant (price2, sourcePrice2, off2, androidProductId2) when it is positive
 * or non-empty, and otherwise falls back to the first.
 */
package com.draletia.xd.model.response

import java.text.DecimalFormat

class RespDiamond
{
    var diamond: Long = 0
    var discount: Int = 0
    var id: String=""
    var type: Int = 0
    var name: String=""
    var off: Int = 0
    var price: Double = 0.0
    var price2: Double = 0.0
    var off2: Int = 0
    var icon: String = ""
    var iconBottom: String = ""
    var androidProductId: String = ""//Android内购
    var iosProductId: String = ""//ios内购
    var goodsId: String = ""
    var quantity: Int = 0
    var androidProductId2:String=""
    var sourcePrice: Double = 0.0
    var sourcePrice2: Double = 0.0
    var price3: String = "" //非空时直接作为显示价格
    var currencySymbol:String="$" //货币符号

    // A non-empty price3 overrides everything. Otherwise price2=4.99 gives "$4.99", and price=10.0
    // with price2=0 gives "$10", because the pattern drops the separator and uses the default
    // locale's symbols.
    val realPrice: String get() {
        if(price3.length>0) return price3
        val format3 = DecimalFormat("###.##")
        format3.isDecimalSeparatorAlwaysShown = false
        return if(price2>0) currencySymbol+format3.format(price2) else currencySymbol+format3.format(price)
    }
    // Uses the same price2-over-price rule as realPrice but ignores price3.
    val realPriceDouble: Double get() {
        return if(price2>0) price2 else price
    }

    val realSourcePrice: String get() {
        val format3 = DecimalFormat("###.##")
        format3.isDecimalSeparatorAlwaysShown = false
        return if(sourcePrice2>0) currencySymbol+format3.format(sourcePrice2) else currencySymbol+format3.format(sourcePrice)
    }
    val realSourcePriceDouble: Double get() {
        return if(sourcePrice2>0) sourcePrice2 else sourcePrice
    }

    // An empty androidProductId2 falls back to androidProductId.
    val realProductId: String get() {
        return if(androidProductId2.length>0) androidProductId2 else androidProductId
    }

    val realOff: Int get() {
        return if(off2>0) off2 else off
    }
}
