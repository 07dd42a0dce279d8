/*
 * Adapts an OSS upload callback: on success the url goes to the result lambda, while a failure
 * shows a toast through the view model.
 */
package com.draletia.xd.base

import com.draletia.xd.utils.AliyunOSSHelper

class AppViewModelUploadImgCallback(private val result: (imgUrl:String)->Unit,
                                    private val viewModel: AppViewModel): AliyunOSSHelper.OssCallback {

    override fun onUploaded(success: Boolean, url: String, filepath: String) {
        if(success){
            result.invoke(url)
        }else{
            viewModel.sToast("upload err")
        }
    }
}
