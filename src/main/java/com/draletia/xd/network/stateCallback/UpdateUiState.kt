package com.draletia.xd.network.stateCallback

/**
 * Outcome of one update request: success flag, the value it produced (result) or the request it
 * was made with (formData), and the error text on failure. data is whichever of the two was given.
 */
data class UpdateUiState<T>(
    val isSuccess: Boolean = true,
    val result: T? = null,
    val formData: T? = null,
    val errorMsg: String = ""
) {
    val data: T? get() = result ?: formData
}
