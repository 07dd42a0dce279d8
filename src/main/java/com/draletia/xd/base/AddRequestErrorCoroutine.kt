/*
 * Wraps one AppException in a private property and defines nothing else.
 */
package com.draletia.xd.base

import me.hgj.jetpackmvvm.network.AppException

class AddRequestErrorCoroutine(private val exception: AppException)
