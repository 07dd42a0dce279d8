/*
 * Wraps one AppException in a private property and declares no other members.
 */
package com.draletia.xd.viewmodel

import me.hgj.jetpackmvvm.network.AppException

class UploadErrorLog (
    private val exception: AppException
)
