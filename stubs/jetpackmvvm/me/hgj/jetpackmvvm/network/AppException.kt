// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): the app-wide error carrying a code, a message
// and a log/data string.
package me.hgj.jetpackmvvm.network

class AppException(
    val errCode: Int,
    error: String?,
    val errorLog: String? = "",
    val throwable: Throwable? = null
) : Exception(error, throwable) {

    val errorMsg: String = error ?: ""
}
