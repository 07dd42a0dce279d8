/*
 * Shows entry rows whose taps each lead somewhere different: the hot row opens an ActAuthAc
 * screen, the agent row opens an ActAuthAgent screen or a tip dialog, and the two proxy rows only
 * show a message. The hot path has three steps in order: it refuses while ChatVideoService reports
 * a call, then asks for camera and audio permission, then fetches a status record through
 * mViewModel.getAcStatu and chooses a screen by its status code. The agent path skips the call and
 * permission checks and goes straight to getAtStatu. appViewModel.userInfo supplies the flags that
 * choose which rows show and which screen a missing record leads to.
 */
package com.draletia.xd.authuser

import android.os.Bundle
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActAuthUserBinding
import com.draletia.xd.dialog.DialogAtTip
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.main.manager.videochat.ChatVideoService
import com.draletia.xd.model.bean.AppRoveInfo
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.PermissionHelper
import com.draletia.xd.viewmodel.ActAuthUserViewModel
import me.hgj.jetpackmvvm.util.startActivity

class ActAuthUser:BaseActivity<ActAuthUserViewModel,ActAuthUserBinding>(),View.OnClickListener{

    override fun layoutId() = R.layout.act_auth_user

    override fun loadReq() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.tvHot.setOnClickListener(this)
        mDatabind.tvAgent.setOnClickListener(this)
        mDatabind.tvSuperProxy.setOnClickListener(this)
        mDatabind.tvCoinProxy.setOnClickListener(this)

        // Both rows read the same isNormal flag, one negated, so exactly one of tvCoinProxy and
        // tvHot is visible.
        mDatabind.tvCoinProxy.beVisiable(!appViewModel.userInfo.isNormal)
        mDatabind.tvHot.beVisiable(appViewModel.userInfo.isNormal)
    }

    override fun onClick(v: View?) {

        // Returns before any branch runs whenever ClickUtil.canClick() is false.
        if (!ClickUtil.canClick()) return

        when(v){
            mDatabind.tvHot -> {
                // Not allowed while a video call is in progress
                if(ChatVideoService.isShow()) {
                    appViewModel.sToast(R.string.videoing)
                    return
                }
                PermissionHelper.open(
                    this@ActAuthUser, arrayOf(
                        android.Manifest.permission.CAMERA,
                        android.Manifest.permission.RECORD_AUDIO
                    )
                ){
                    // Here it is the permission result; on refusal the status request is never
                    // made.
                    if(!it){
                        appViewModel.sToast(getString(R.string.Please_allow_permission))
                        return@open
                    }
                    mViewModel.getAcStatu {
                        // A null record means there is no status yet: talent users go to
                        // ActAuthAc4 with a new AppRoveInfo whose status is set to 3, the same
                        // screen a real status 3 record opens. Everyone else starts at ActAuthAc1.
                        if(it==null){
                            if( appViewModel.userInfo.talentUser){
                                ActAuthAc4.start(this,AppRoveInfo().apply { status=3 })
                            }else{
                                startActivity<ActAuthAc1>()
                            }

                            return@getAcStatu
                        }
                        // Statuses 1, 2, 3 and 8 open ActAuthAc4, while 4, 5, 6, 7 and 9 open
                        // ActAuthAc2. Any other code matches no branch and nothing opens.
                        when(it.status){
                            1,8->{
                                ActAuthAc4.start(this,it)
                            }
                            2->{
                                ActAuthAc4.start(this,it)
                            }
                            3->{
                                ActAuthAc4.start(this,it)
                            }
                            5 -> {
                                ActAuthAc2.start(this,it)
                            }
                            6->{
                                ActAuthAc2.start(this,it)
                            }

                            9->{
                                ActAuthAc2.start(this,it)
                            }

                            4,7->{
                                ActAuthAc2.start(this,it)
                            }
                        }
                    }
                }

            }
            mDatabind.tvAgent->{
                // The callback gives a second value t, which is only passed on to ActAuthAgent2
                // together with the record.
                mViewModel.getAtStatu { it, t ->
                    if(it==null){

                        // With no record, users already flagged isAgent go straight to
                        // ActAuthAgent3 and the rest get DialogAtTip.
                        if(appViewModel.userInfo.isAgent){
                            startActivity<ActAuthAgent3>()
                        }else{
                            DialogAtTip(this).show()
                        }
                        return@getAtStatu
                    }

                    // Only codes 1, 3 and 6 are handled; any other status leaves the tap with no
                    // effect.
                    when(it.status){
                        1->{
                            ActAuthAgent2.start(this,it,t)
                        }
                        3->{
                            startActivity<ActAuthAgent3>()
                        }
                        6->{
                            ActAuthAgent2.start(this,it,t)
                        }
                    }
                }
            }
            // Both proxy rows share the same toast and start no request.
            mDatabind.tvSuperProxy -> {
                appViewModel.sToast(R.string.please_contact_heya_staff)
            }
            mDatabind.tvCoinProxy->{
                appViewModel.sToast(R.string.please_contact_heya_staff)
            }
        }
    }
}
