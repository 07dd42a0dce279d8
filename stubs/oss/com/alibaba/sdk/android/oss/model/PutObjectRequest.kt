// Stand-in for the Aliyun OSS Android SDK: an upload of a local file to bucket/key.
package com.alibaba.sdk.android.oss.model

class PutObjectRequest(val bucketName: String, val objectKey: String, val uploadFilePath: String)
