/*
 * Sets a new password using a code and an email passed in as intent extras. The new password field
 * and the confirm field are checked before anything is sent. If both pass, a ReqEditPass goes to
 * EditPassViewModel.editPass, and any value later emitted on respData opens LoginActivity. Each
 * eye icon switches its field between masked and plain text, and it keeps that state in the icon's
 * view tag.
 */
package com.draletia.xd.my

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.viewModels
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActEditPassBinding
import com.draletia.xd.login.LoginActivity
import com.draletia.xd.model.request.ReqEditPass
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.EditPassViewModel
import java.util.regex.Matcher
import java.util.regex.Pattern

class EditPassActivity : BaseActivity<EditPassViewModel, ActEditPassBinding>(), View.OnClickListener {

    val viewModel: EditPassViewModel by viewModels()

    var code = ""
    var email = ""

    override fun layoutId() = R.layout.act_edit_pass

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, and that value is sent as-is in the request.
        code = intent.getStringExtra("code") ?: ""
        email = intent.getStringExtra("email") ?: ""

        mDatabind.confirmPassEye.setOnClickListener(this)
        mDatabind.passEye.setOnClickListener(this)
        mDatabind.retrieveChange.setOnClickListener(this)

        mDatabind.retrieveBack.setOnClickListener {
            finish()
        }

        setData()
    }

    /**
     * Returns true when content contains at least one digit anywhere: "ab1c" gives true and "abc"
     * gives false.
     */
    fun hasDigit(content: String): Boolean {
        // 定义正则表达式
        val regex = ".*\\d+.*"

        // 获取正则表达式的模式
        val pattern: Pattern = Pattern.compile(regex)

        // 获取字符串的匹配器
        val matcher: Matcher = pattern.matcher(content)

        return matcher.matches()
    }


    private fun setData() {
        // 初始化 ViewModel
        viewModel
    }

    override fun loadReq() {

    }

    override fun createObserver() {
        super.createObserver()
        // The emitted state is never inspected, so every emission navigates to login, and this
        // activity stays on the back stack.
        viewModel.respData.observe(this) { state ->

            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    override fun onClick(v: View?) {

        ClickUtil.run {
            if (!canClick()) return
        }

        when (v) {
            mDatabind.retrieveChange -> {
                val pass = mDatabind.passEdit.text.toString()
                val confirmPass = mDatabind.confirmPassEdit.text.toString()
                // The checks run in order (empty password, empty confirmation, mismatch), and only
                // the first one that fails shows its toast.
                if (TextUtils.isEmpty(pass)) {
                    sToast("Please enter your new password")
                    return
                }
                if (TextUtils.isEmpty(confirmPass)) {
                    sToast("Please enter your new password again")
                    return
                }
                if (pass != confirmPass) {
                    sToast(R.string.tow_password)
                    return
                }

                val reqEditPass = ReqEditPass()

                reqEditPass.password = pass
                reqEditPass.code = code
                // The email extra is sent as the account's user name.
                reqEditPass.userName = email
                viewModel.editPass(reqEditPass)

            }
            mDatabind.confirmPassEye -> {
                eyeImageClick(mDatabind.confirmPassEye, mDatabind.confirmPassEdit)
            }
            mDatabind.passEye -> {
                eyeImageClick(mDatabind.passEye, mDatabind.passEdit)
            }
        }
    }


    /**
     * The view tag holds three states. Null (never tapped) falls to the else branch and reveals
     * the text, setting the tag to false. On the next tap, false hides the text and sets the tag
     * to true, and true reveals it again.
     */
    fun eyeImageClick(imageView: ImageView, editText: EditText) {
        // 暂存光标位置
        val typefacePosition = editText.selectionStart

        if (imageView.tag != null && imageView.tag != true) {
            // 隐藏密码
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance())
            imageView.setImageResource(R.drawable.icon_eye_close)
            imageView.tag = true
        } else {
            // 显示密码
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
            imageView.setImageResource(R.drawable.icon_eye_open)
            imageView.tag = false
        }

        // 设置编辑文字页面中的光标位置
        editText.setSelection(typefacePosition)
    }
}
