package com.draletia.xd.utils

import android.content.Context
import xyz.doikki.videocontroller.StandardVideoController

/**
 * The player controller the project's video views use: the library's standard controller; callers
 * switch off orientation following and double-tap play toggling themselves.
 */
class DKVideoPlayerController(context: Context) : StandardVideoController(context)
