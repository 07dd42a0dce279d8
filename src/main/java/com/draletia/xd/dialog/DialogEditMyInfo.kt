/*
 * Bottom sheet that steps a ViewPager2 of profile-editing pages through indexes 0 to 6, starting
 * at the index passed to newInstance. Swiping is disabled, so the Next button is the only way to
 * advance inside the dialog. A progress bar tracks the page index plus one, and Next hides once
 * progress reaches 7. Confirm pauses the current page's fragment, runs the callback given to
 * setClick, and dismisses.
 */
package com.draletia.xd.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.draletia.xd.R
import com.draletia.xd.adapter.EditInfoAdapter
import com.draletia.xd.utils.ClickUtil

class DialogEditMyInfo : BaseBottomSheetDialog(), View.OnClickListener {
    companion object {
        /**
         * type is stored with putSerializable but read back with getInt, which works because the
         * boxed Int is an Integer.
         */
        fun newInstance(type: Int): DialogEditMyInfo {
            val instance = DialogEditMyInfo()
            val bundle = Bundle().apply {
                putSerializable("type", type)
            }
            instance.arguments = bundle
            return instance
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CommentDialogTheme)
    }

    val adapter: EditInfoAdapter by lazy { EditInfoAdapter(requireActivity()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val type = arguments?.getInt("type") ?: 0

        val view = inflater.inflate(R.layout.dialog_edit_my_info, container, false)

        vp = view.findViewById(R.id.viewPage)
        vp?.adapter = adapter
        vp?.offscreenPageLimit = 2
        vp?.isUserInputEnabled = false

        next = view.findViewById(R.id.tv_next)
        next?.setOnClickListener(this)

        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)

        progress = view.findViewById(R.id.progress)
        progress?.let {
            // For type 2 the dialog opens on page 2 with progress 3, and type 6 gives progress 7,
            // so Next is hidden from the start.
            it.progress = type + 1
            if (it.progress == 7) {
                next?.isVisible = false
            }
        }
        vp?.currentItem = type

        return view
    }

    var vp: ViewPager2? = null
    var next: TextView? = null
    var cb: (() -> Unit)? = null
    var progress: ProgressBar? = null

    fun setClick(mCb: () -> Unit) {
        cb = mCb
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) {
            return
        }
        when (v?.id) {
            R.id.tv_next -> {
                // From page 5, Next moves to page 6 and sets progress to 7, which hides the
                // button; on page 6 the page stays where it is.
                vp?.let {
                    val i = it.currentItem
                    if (i < 6) {
                        it.currentItem = i + 1
                        progress?.progress = i + 2
                    }
                    if (progress?.progress == 7) {
                        next?.isVisible = false
                    }
                }
            }

            R.id.tv_confirm -> {
                // vp is assigned in onCreateView. The current fragment's onPause is called
                // directly, before the callback runs.
                adapter.fragments[vp!!.currentItem].onPause()
                cb?.invoke()
                dismiss()
            }
        }
    }
}
