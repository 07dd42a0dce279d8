/*
 * Bottom sheet that offers two ways to share the current user's profile link. Each tap first puts
 * a message containing the link on the clipboard and shows a toast. It then either opens the
 * Facebook share dialog with the link or starts an SMS composer with the same text. The link is
 * built from the user info held in appViewModel, with the tapped channel name as its source
 * parameter.
 */
package com.draletia.xd.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.facebook.CallbackManager
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel

class BottomShape : BaseBottomSheetDialog(), View.OnClickListener {

    var callbackManager: CallbackManager? = null
    var shareDialog: ShareDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.bottom_shape, container, false)
        view.findViewById<LinearLayout>(R.id.shape_facebook).setOnClickListener(this)
        view.findViewById<LinearLayout>(R.id.shape_message).setOnClickListener(this)
        return view
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.shape_facebook ->{
                copy("Facebook")
                callbackManager = CallbackManager.Factory.create();
                // A new ShareDialog is built on every tap and is bound to this fragment.
                shareDialog = ShareDialog(this);
                val content = ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(getUrl("Facebook")))
                    .build()
                shareDialog?.show(content)
            }
            R.id.shape_message ->{
                copy("Contacts")
                //1、通过Uri.parse方法设置信息
                val uri = Uri.parse("smsto:")
                //2、创建"发送短信"的意图
                val intent = Intent(Intent.ACTION_VIEW, uri)
                //3、设置附加信息
                intent.putExtra("sms_body", """Come to #HEYAAPP to find me and take you to meet Soulmate:${getUrl("Contacts")}""")
                //4、发送意图
                startActivity(intent)
            }
        }
    }

    /**
     * Copies the share message with this channel's link and confirms with a toast; both share
     * paths call it before they share.
     */
    fun copy(channel:String){
        val clipboardManager =context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val mClipData = ClipData.newPlainText(null, "Come to #HEYAAPP to find me and take you to meet Soulmate:${getUrl(channel)}" )
        clipboardManager.setPrimaryClip(mClipData)
        appViewModel.sToast(getString(R.string.Share_the_link))
    }
    fun getUrl(channel:String):String{
        // Adds a pic parameter only when the user has a picture; the nickname is URL-encoded, but
        // the id and pic are inserted as they are.
        return if(appViewModel.userInfo.pic.isEmpty()){
            "https://share.example/share.html?source=$channel&id=" + appViewModel.userInfo.userId + "&name=" + Uri.encode(appViewModel.userInfo.nickName)
        }else{
            // Keeps pic from its ninth character on, so a non-empty pic must be at least eight
            // characters long or substring throws.
            val pic = appViewModel.userInfo.pic.substring(8)
            "https://share.example/share.html?source=$channel&id=" + appViewModel.userInfo.userId + "&pic="+pic+"&name=" + Uri.encode(appViewModel.userInfo.nickName)
        }
    }
}
