package com.netease.nim.uikit.common.media.imagepicker

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Amount texts for coins and diamonds. */
object Utils {
    private val symbols = DecimalFormatSymbols(Locale.ENGLISH)

    /** With thousands separators and at most two decimals, e.g. 1234567 is "1,234,567". */
    @JvmStatic
    fun numToMoney(num: Number): String = DecimalFormat("#,##0.##", symbols).format(num)

    /**
     * Short form: below 1000 as is, then thousands "K", millions "M" and billions "B" with at
     * most one decimal, cut not rounded, e.g. 12590 is "12.5K".
     */
    @JvmStatic
    fun numToMoneyK(num: Number): String {
        val value = BigDecimal(num.toString())
        val units = listOf(1_000_000_000L to "B", 1_000_000L to "M", 1_000L to "K")
        for ((size, unit) in units) {
            if (value.abs() >= BigDecimal.valueOf(size)) {
                val short = value.divide(BigDecimal.valueOf(size), 1, RoundingMode.DOWN)
                return DecimalFormat("0.#", symbols).format(short) + unit
            }
        }
        return DecimalFormat("0.##", symbols).format(value)
    }
}
