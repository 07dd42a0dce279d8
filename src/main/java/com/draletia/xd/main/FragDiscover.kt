/*
 * Shows a two-column grid of discover items in two tabs, 0 and 1, loaded through
 * DiscoverViewModel.getDiscovers. The list reloads on each resume, on pull-to-refresh, on the
 * refresh button and on a tab switch. freshData is the single loader and reads currIndex, so
 * setTabUI must run before it. The response's free flag is kept in acFree and passed to
 * DialogDiscover when an item is tapped. On resume the tab-1 label is also shown or hidden per
 * user level from cached config, and an event-bus handler fills the notification view.
 */
package com.draletia.xd.main

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.GridLayoutManager
import com.draletia.xd.EventMsg
import com.draletia.xd.R
import com.draletia.xd.adapter.DiscoverAdapter
import com.draletia.xd.base.BaseFragment
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.FragDiscoverBinding
import com.draletia.xd.dialog.DialogDiscover
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.main.manager.videochat.VideoChatManager
import com.draletia.xd.my.ActRanking
import com.draletia.xd.utils.CacheAppData
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.DiscoverViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragDiscover : BaseFragment<DiscoverViewModel, FragDiscoverBinding>() ,View.OnClickListener{

    var onresume:Boolean=false
    var acFree=false
    var currIndex = 0
    var page=0
    /**
     * Set only once the tab-1 label has been shown, so the cached-flag check repeats on each
     * resume until then.
     */
    var firstShow=false

    val adapter: DiscoverAdapter by lazy {
        DiscoverAdapter { item, i ->

            if(appViewModel.userInfo.xLevel!=0 && i!=0)
                appViewModel.preCallVideo(mActivity, 8, item.userId)

            else if (!DialogDiscover.isShowing) {
                DialogDiscover(mActivity, acFree,item) {
                    // Cleared before the reload, which sets it again from the new response.
                    acFree=false
                    freshData()
                }.show()

            }


        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        registerEvent()
        mDatabind.ivRanking.setOnClickListener(this);
        mDatabind.ivReflush.setOnClickListener(this);
        mDatabind.ivHead.setOnClickListener(this);
        mDatabind.tvMsg.setOnClickListener(this);
        mDatabind.tvCall.setOnClickListener(this);

        mDatabind.recyleView.init(GridLayoutManager(activity, 2), adapter)
        mDatabind.viewNotify.setBgType(1)
        mDatabind.swipeLayout.setOnRefreshListener {
            freshData()
        }

        // Runs at every ON_RESUME, so returning to this screen reloads the current tab and
        // refreshes the avatar and the task count.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                onresume=true
                VideoChatManager.showOrDissAcOpenWindow(false)
                mDatabind.ivHead.upHead(
                    appViewModel.userInfo.pic,
                    appViewModel.userInfo.frameUrl,
                )
                freshData()
                VideoChatManager.getFreeVideo(2)
                upUserTaskNum()

                if(!firstShow){
                    // One "0"/"1" flag per user level; the last one applies to higher levels
                    var values=CacheAppData.value.discoverNewShow.split(",")
                    if (values.isNotEmpty()) {

                        // For example, values "0,1,1" with xLevel 1 reads values[1] and shows the
                        // label; with xLevel 5 the size 3 is too small, so the last value "1" is
                        // used.
                        var showNew=if(values.size>appViewModel.userInfo.xLevel) values[appViewModel.userInfo.xLevel]=="1" else values[values.size-1]=="1"
                        mDatabind.tvCall.beVisiable(showNew)
                        if(showNew) {
                            firstShow=true
                            // A separate tab-1 request used only for its newAcCount badge; the
                            // grid is left unchanged and a failure is ignored.
                            mViewModel.getDiscovers(1, {
                                mDatabind.newUnreadMessage.showCount(it.newAcCount)

                            }, {

                            })
                        }
                    }
                }



            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                onresume=false
            }
        })

        // Runs before the first resume, so the first load fetches tab 0.
        setTabUI(0)
        appViewModel.appRankLv.observeInFragment(this) {
            getRank(it)
        }
    }

    fun freshData() {
        // Scrolls to the top and shows the spinner before the request; both the success and
        // failure callbacks hide it again.
        mDatabind.recyleView.scrollToPosition(0)
        mDatabind.swipeLayout.isRefreshing = true
        mViewModel.getDiscovers(currIndex, {

            acFree = (it.free==1)
            mDatabind.swipeLayout.isRefreshing = false
            adapter.setList(it.acList)
            // The unread badge is updated only from tab-1 responses.
            if(currIndex==1)
                mDatabind.newUnreadMessage.showCount(it.newAcCount)
        }, {
            mDatabind.swipeLayout.isRefreshing = false
        })

    }

    override fun loadReq() {

    }


    override fun onClick(v: View?) {
        // Returns early when ClickUtil.canClick() is false, so those clicks do nothing.
        if(!ClickUtil.canClick()){
            return
        }

        if(v==mDatabind.ivHead){
            ActMy.start(mActivity)
        }else if(v==mDatabind.ivReflush){
            // A load that is already running is not started a second time.
            if (mDatabind.swipeLayout.isRefreshing)
                return

            freshData()
        }else if(v==mDatabind.ivRanking){
            ActRanking.newInstance(mActivity)
        }else if(v==mDatabind.tvMsg){
            // Tapping the tab that is already selected does nothing.
            if(currIndex!=0) {
                setTabUI(0)
                freshData()
            }
        }else if(v==mDatabind.tvCall){
            if(currIndex!=1) {
                setTabUI(1)
                freshData()
            }
        }
    }


    /**
     * MAIN thread mode runs the view updates on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun msgNotify(msg: EventMsg.MsgMsgNotify) {
        mDatabind.viewNotify.beVisiable(true)
        mDatabind.viewNotify.update(msg.msgNoticeBean)


    }
    /**
     * Stores the index and marks the selected label purple and bold, the other gray and normal;
     * any index other than 0 or 1 changes only currIndex.
     */
    private fun setTabUI(index:Int){
        currIndex=index
        if (index==0){
            mDatabind.tvMsg.setTextColor(Color.parseColor("#FF835EFB"))
            mDatabind.tvMsg.setTypeface(null, Typeface.BOLD);
            mDatabind.tvCall.setTextColor(Color.parseColor("#FF333333"))
            mDatabind.tvCall.setTypeface(null, Typeface.NORMAL);

        }else if (1==index){
            mDatabind.tvMsg.setTextColor(Color.parseColor("#FF333333"))
            mDatabind.tvMsg.setTypeface(null, Typeface.NORMAL);
            mDatabind.tvCall.setTextColor(Color.parseColor("#FF835EFB"))
            mDatabind.tvCall.setTypeface(null, Typeface.BOLD);
        }

    }

    override fun layoutId(): Int {
        return R.layout.frag_discover
    }




    private fun upUserTaskNum() {
        // A null task number is shown as 0.
        mDatabind.tvUserBountyNumber.update(appViewModel.userTaskNumber.value ?:0)
    }


    fun getRank(it: Int) {
        // Ranks of 999 or more show a placeholder: 12 gives "No.12", and 1500 gives "No.- -".
        mDatabind.ivRanking.text = if (it >= 999) "No.- -" else "No.$it"

    }

}
