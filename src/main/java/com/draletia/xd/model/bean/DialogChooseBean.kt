package com.draletia.xd.model.bean

import java.io.Serializable

/** One choice of a choice dialog: the text shown, its id and, for countries, the region code. */
class DialogChooseBean(var name: String = "", var id: Int = 0, var code: String = "") : Serializable
