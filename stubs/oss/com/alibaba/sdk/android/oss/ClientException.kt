// Stand-in for the Aliyun OSS Android SDK: a failure on the client side (here: reading or
// storing the file).
package com.alibaba.sdk.android.oss

class ClientException(message: String, cause: Throwable? = null) : Exception(message, cause)
