// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): the loading / success / error state of a request
// and the helpers that turn a reply or an error into that state on a LiveData.
package me.hgj.jetpackmvvm.state

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse

sealed class ResultState<out T> {

    companion object {
        fun <T> onAppSuccess(data: T): ResultState<T> = Success(data)

        fun <T> onAppError(error: AppException): ResultState<T> = Error(error)
    }

    data class Loading(val loadingMessage: String) : ResultState<Nothing>()

    data class Success<out T>(val data: T) : ResultState<T>()

    data class Error(val error: AppException) : ResultState<Nothing>()
}

/** A successful reply becomes Success(data); a refused one becomes Error with its code and message. */
fun <T> MutableLiveData<ResultState<T>>.paresResult(result: BaseResponse<T>) {
    value = if (result.isSucces) {
        ResultState.onAppSuccess(result.responseData)
    } else {
        ResultState.onAppError(AppException(result.responseCode, result.responseMsg, result.responseMsg))
    }
}

fun <T> MutableLiveData<ResultState<T>>.paresResult(result: T) {
    value = ResultState.onAppSuccess(result)
}

/** An AppException is kept as is; any other throwable becomes AppException(-1, its message, its text). */
fun <T> MutableLiveData<ResultState<T>>.paresException(e: Throwable) {
    val error = e as? AppException ?: AppException(-1, e.message, e.toString(), e)
    value = ResultState.onAppError(error)
}
