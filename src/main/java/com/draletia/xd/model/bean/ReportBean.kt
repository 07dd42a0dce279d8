package com.draletia.xd.model.bean

class ReportBean(var type: Int = 0, var msg: String = "") {
}
