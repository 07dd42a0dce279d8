// Stand-in for the Aliyun OSS Android SDK: the result of a stored upload.
package com.alibaba.sdk.android.oss.model

class PutObjectResult(val size: Long)
