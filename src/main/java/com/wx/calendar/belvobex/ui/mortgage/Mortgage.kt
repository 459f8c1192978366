package com.wx.calendar.belvobex.ui.mortgage

import java.io.Serializable

/**
 * A loan as typed: way (等额本息 or 等额本金), business amount and rate, fund amount and rate, term.
 * Amounts are in 万元, rates in % a year, the term in years; an omitted part stays "0".
 */
data class Mortgage(
    val way: String,
    val amount: String = "0",
    val rate: String = "0",
    val fundAmount: String = "0",
    val fundRate: String = "0",
    val time: String
) : Serializable
