package com.draletia.xd.model.bean

class ProblemTypeBean{
var type = 0
var isSelect = false
var msg = ""
}
