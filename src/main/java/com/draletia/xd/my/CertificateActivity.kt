/*
 * Captures one photo from the camera preview, turns and mirrors it, scales it to 880 by 1175,
 * writes it as a JPEG under filesDir, uploads it through AliyunOSSHelper and sends the returned
 * URL in a certifiPrice request. initView opens the camera once the CAMERA permission is held, and
 * only then is the submit click wired. A click asks for storage permission and then calls
 * takePhoto. The preview's isTaking flag gates each capture: takePhoto sets it, and it is cleared
 * on a write failure, at the end of the upload callback, and when the certifiPrice response fails.
 */
package com.draletia.xd.my

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.hardware.Camera
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.databinding.ActCertificateBinding
import com.draletia.xd.model.request.ReqCertifiPrice
import com.draletia.xd.utils.AliyunOSSHelper
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.PermissionHelper
import com.draletia.xd.viewmodel.CertifitcateViewModel
import com.draletia.xd.weight.CameraPreview
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class CertificateActivity : BaseActivity<CertifitcateViewModel, ActCertificateBinding>(),
    View.OnClickListener {
    val viewModel: CertifitcateViewModel by viewModels()
    override fun layoutId() = R.layout.act_certificate

    /**
     * Without the permission, the camera is opened only if the grant callback reports true; a
     * denial leaves the screen with no preview and no submit listener.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if(PermissionHelper.hasPermiss(this, android.Manifest.permission.CAMERA)) {
            initCamer()
        }else{
            PermissionHelper.open(this, arrayOf(android.Manifest.permission.CAMERA)){
                if(it) {
                    initCamer()
                }
            }
        }
    }

    fun initCamer(){
        try {
            // Camera.open throws a RuntimeException when the camera cannot be opened; the catch
            // below then skips adding the preview and setting the submit listener, so the button
            // does nothing.
            camera = Camera.open(1)
            mPreview = CameraPreview(this,camera).apply {
                resize(880,1175)
            }
            mDatabind.rlCamer.addView(mPreview)
            mDatabind.tvSubmit.setOnClickListener(this)
        } catch (runtimeException: RuntimeException) {
            runtimeException.printStackTrace()
        }
    }

    override fun loadReq() {
    }

    var camera: Camera? = null
    var mPreview: CameraPreview? = null

    @Synchronized
    fun takePhoto() {
        if(mPreview == null){
            mPreview?.isTaking = false
            return
        }

        // isTaking blocks a second capture while one is still being written, uploaded or
        // submitted.
        if (mPreview != null&&!mPreview!!.isTaking) {
            mPreview?.isTaking = true
            mPreview?.takePhote { data, camera ->
                val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
                // The millisecond timestamp gives each capture its own path unless two land in the
                // same millisecond.
                val path = filesDir.path + File.separator +
                        System.currentTimeMillis() + ".jpg"

                val matrix = Matrix().apply {
                    setRotate(270f) // 旋转270度
                    postScale(-1f, 1f) // 水平翻转
                }
                val sidelen = 880 // 输出图片的宽度
                // The full frame is rotated and mirrored, then createScaledBitmap forces it to
                // 880x1175 whatever its aspect; a 1280x720 frame becomes 720x1280 after the 270
                // degree turn and is then stretched to 880x1175.
                val clipZoomImg = Bitmap.createBitmap(
                    bitmap, 0, 0,
                    bitmap.width, bitmap.height, matrix, true
                )
                val compressImage = Bitmap.createScaledBitmap(
                    clipZoomImg,
                    sidelen, 1175, true
                )
                val file = File(path)
                try {
                    val bos = BufferedOutputStream(FileOutputStream(file))
                    compressImage.compress(Bitmap.CompressFormat.JPEG, 70, bos)
                    bos.flush()
                    bos.close()
                } catch (e: IOException) {
                    mPreview?.isTaking = false
                    e.printStackTrace()
                    return@takePhote
                }
                uploadFile(path)
            }
        }
    }

    /**
     * Shows a loading dialog and uploads the file; the callback hides the dialog, posts the URL
     * only on success, deletes the local JPEG either way and clears isTaking so another photo can
     * be taken.
     */
    private fun uploadFile(path:String){
        val updata = resources.getString(R.string.updata)
        showLoading(updata)
        val mAliyunOSSHelper = AliyunOSSHelper(this)
        mAliyunOSSHelper.uploadAsyncUrl(path,
            object : AliyunOSSHelper.OssCallback {
                override fun onUploaded(success: Boolean, url: String, filepath: String) {
                    dismissLoading()
                    if (success) {
                        viewModel.certifiPrice(ReqCertifiPrice().apply {
                            pic = url
                        })
                    } else {
                        sToast("upload err")
                    }
                    val file = File(path)
                    if (file.exists()) {
                        file.delete()
                    }
                    mPreview?.isTaking = false
                }
            })
    }

    override fun createObserver() {
        super.createObserver()
        // Success toasts and closes the screen; failure resets the preview and clears isTaking so
        // the user can retake.
        viewModel.respCertifiPrice.observe(this){
            parseState(it, {
                getAppViewModel().sToast("Sumbit sucess")
                finish()
            },{
                mPreview?.reset()
                mPreview?.isTaking = false
            })
        }
    }

    /**
     * Exceptions from stopping or releasing the camera are swallowed so super.onDestroy still
     * runs.
     */
    override fun onDestroy() {
        camera?.let {
            try {
                it.stopPreview()
                it.setPreviewCallback(null)
                it.release()
            } catch (e: Exception){
            }
        }
        camera = null
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) {
            return
        }
        if (v == mDatabind.tvSubmit) {
            PermissionHelper.openStorage(this) {
                if(it){
                    takePhoto()
                }
            }
        }
    }
}
