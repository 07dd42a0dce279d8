/*
 * Shows the user's album of videos and images in a three-column grid. The user can preview an
 * item, add media at a slot, delete items, and reorder items by dragging in edit mode. loadReq
 * asks the view model for user info, and the userInfo observer copies the album into tempData and
 * the adapter. tempData is the working list shared by the observer and the edit toggle. Picked
 * media goes through onActivityResult and uploadImg to object storage, is then registered with the
 * view model, and the album is fetched again.
 */
package com.draletia.xd.my

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.draletia.xd.R
import com.draletia.xd.adapter.MyVideoAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActMyVideoBinding
import com.draletia.xd.dialog.DialogAddMedia
import com.draletia.xd.dialog.DialogDeleteVideo
import com.draletia.xd.model.response.RespAlbumInfo
import com.draletia.xd.model.response.RespUserInfo
import com.draletia.xd.utils.AliyunOSSHelper
import com.draletia.xd.utils.CachePick
import com.draletia.xd.utils.MatisseUtil
import com.draletia.xd.utils.PermissionHelper
import com.draletia.xd.viewmodel.MyVideoViewModel
import com.draletia.xd.weight.VideoItemTouchHelper

/**
*@MethodsDescribe About：我的视频(我的相册)
 */
class ActMyVideo : BaseActivity<MyVideoViewModel, ActMyVideoBinding>() {
    /*
        about: 视图模型实例
    */
    private val viewModel : MyVideoViewModel by viewModels()
    /**
     * Last fetched user info; the preview screen is opened with this object and its album flags.
     */
    var userData: RespUserInfo?= null
    var adapter: MyVideoAdapter ?= null
    //拖拽事件工具类
    var mItemHelper : ItemTouchHelper ?= null
    /**
     * Mirror of the server album list. While it is empty, the edit toggle does nothing.
     */
    var tempData = mutableListOf<RespAlbumInfo>()
    var position = 0
    override fun layoutId() = R.layout.act_my_video

    override fun initView(savedInstanceState: Bundle?) {
        //处理传入的文件路径
        startIntent()
        // The adapter must exist before the ItemTouchHelper is built, because the drag callback
        // takes it non-null.
        adapter = MyVideoAdapter()
        //条目拖动事件处理
        mItemHelper = ItemTouchHelper(VideoItemTouchHelper(adapter!!))
        //设置拖拽
        adapter?.itemTouchHelper = mItemHelper
        mDatabind.myVideoRecycler.layoutManager = GridLayoutManager(this,3)
        mDatabind.myVideoRecycler.adapter = adapter
        //和item添加拖拽事件
        mItemHelper?.attachToRecyclerView(mDatabind.myVideoRecycler)
        adapter?.updateList(null)
        adapter?.setOnItemChildClickListener{ baseAdapter, view, position ->
            if (view.id == R.id.item_my_video_image){
                // Outside edit mode, tapping an item that has a non-empty id opens the preview
                // instead of the picker. Every album entry's isSelect is set so that only the
                // tapped id is true.
                if (adapter != null && adapter?.isEdit == false){
                    if (!adapter?.getItem(position)?.id.isNullOrEmpty()){
                        //预览观看相册
                        userData?.apply {
                            this.albumList?.forEach {
                                it.isSelect = it.id == adapter?.getItem(position)?.id
                            }
                            PreviewImgActivity.newInstance(this@ActMyVideo, this,false,true)
                        }
                        return@setOnItemChildClickListener
                    }
                }
                // Otherwise the picker opens only when the tapped position equals the adapter's
                // index.
                if (adapter?.index != position){
                    return@setOnItemChildClickListener
                }
                this.position = position
                // Storage permission is required first. In the dialog, choice 0 opens the video
                // picker and any other choice opens the image picker, each limited to one item.
                PermissionHelper.openStorage(this){
                    if (it){
                        DialogAddMedia(this){int->
                            if (int == 0){
                                MatisseUtil.matisseVideo(this, 1)
                            }else{
                                MatisseUtil.matisseImg(this, 1)
                            }
                        }.show()
                    }
                }
            }else if (view.id == R.id.item_add_video_del){
                // Removal changes only the adapter's data. It reaches the view model only through
                // the id list sent when edit mode is left.
                DialogDeleteVideo(this){
                    baseAdapter.removeAt(position)
                }.show()
            }
        }
        mDatabind.myVideoEdit.setOnClickListener {
            if (tempData.size == 0){
                return@setOnClickListener
            }
            if (adapter != null){
                // Entering edit mode reloads the adapter from tempData. Leaving it copies the
                // adapter's current order, including drags and deletions, back into tempData and
                // sends the ids in that order. The loading shown here is dismissed by the
                // changeVideoState observer.
                if (adapter!!.isEdit == false){
                    adapter!!.isEdit = true
                    adapter?.updateList(tempData)
                    mDatabind.myVideoEdit.setImageResource(R.drawable.edig_video_yes)
                    sToast(R.string.video_move_hint)
                }else{
                    adapter!!.isEdit = false
                    tempData.clear()
                    tempData.addAll(adapter!!.data)
                    adapter?.updateList(tempData)
                    viewModel.changeVideo(tempData.map { it.id }.toMutableList())
                    mDatabind.myVideoEdit.setImageResource(R.drawable.edit_video)
                    showLoading("")
                }
            }
        }
    }
    /*
       about: 创建LiveData数据观察者
   */
    override fun createObserver() {
        super.createObserver()
        viewModel.userInfo.observe(this, { resultState ->
            parseState(resultState, {
                this.userData = it.userInfo

                // The album size is pushed to the shared app user info. With two or more entries,
                // the key_swip_time cache value is reset to 0.
                it.userInfo?.albumList?.let { albumList ->
                    appViewModel.userInfo.videoNum = albumList.size
                    appViewModel.updateUserInfo(appViewModel.userInfo)
                    if (albumList.size >= 2){
                        CachePick.setValue(0,CachePick.key_swip_time)
                    }
                    this.tempData.clear()
                    this.tempData.addAll(albumList)
                    adapter?.updateList(this.tempData)

                }
            })
        })
        // Both the reorder and upload results dismiss loading and refetch, so the grid always
        // redraws from server data.
        viewModel.changeVideoState.observe(this,{
            dismissLoading()
            loadReq()
        })
        viewModel.uploadState.observe(this,{
            dismissLoading()
            loadReq()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first picked path is used. A video request code maps to upload type 1 and
        // anything else maps to type 0.
        MatisseUtil.isMatisse(requestCode, resultCode, data)?.firstOrNull()?.let {
            //上传视频或图片
            if (!it.isNullOrEmpty()){
                if (MatisseUtil.isVideo(requestCode)){
                    uploadImg(it,1)
                }else{
                    uploadImg(it,0)
                }
            }

        }
    }
    fun uploadImg(path:String,type:Int){
        showLoading(resources.getString(R.string.updata))

        AliyunOSSHelper(this).uploadAsyncUrl(path, object : AliyunOSSHelper.OssCallback {
            override fun onUploaded(success: Boolean, url: String, filepath: String) {
                // The storage callback's result is handled on the main looper, so loading and
                // toasts are shown from the main thread.
                Handler(Looper.getMainLooper()).post {
                    dismissLoading()
                    if (success) {
                        // The uploaded url is registered with its type. On success the album is
                        // reloaded; on failure a toast is shown.
                        viewModel.uploadImg(url,type) { data, flag ->
                            if (flag) {
                                loadReq()
                            } else {
                               sToast("upload err")
                            }
                        }
                    }else{
                        dismissLoading()
                        sToast("upload err")
                    }
                }
            }
        })
    }

    override fun loadReq() {
        viewModel.getInfo()
    }

    fun startIntent(){
        // An optional path extra passed in at launch starts getAddress with a loading indicator.
        val path = intent.getStringExtra("path")
        if (!TextUtils.isEmpty(path)){
            showLoading(resources.getString(R.string.updata))
            viewModel.getAddress(path!!)
        }
    }

}
