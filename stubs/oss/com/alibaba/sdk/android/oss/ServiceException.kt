// Stand-in for the Aliyun OSS Android SDK: a failure reported by the storage service. The local
// store never reports one; it is part of the callback's shape.
package com.alibaba.sdk.android.oss

class ServiceException(val statusCode: Int, message: String) : Exception(message)
