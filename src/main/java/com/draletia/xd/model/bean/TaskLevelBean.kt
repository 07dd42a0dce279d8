package com.draletia.xd.model.bean

import java.io.Serializable

/**
 * 用于切换等级功能
 */
class TaskLevelBean(val level: Int, val msg: String) : Serializable
