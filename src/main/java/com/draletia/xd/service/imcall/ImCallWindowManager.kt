package com.draletia.xd.service.imcall

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.draletia.xd.base.ForegroundCallbacks
import com.draletia.xd.databinding.LayoutImcallWindowBinding

/**
 * The small call window (layout_imcall_window) laid over the current activity while a call runs
 * outside its full screen: the "being called" icon for an incoming call, the "calling" icon for
 * an outgoing one. Tapping it brings the call screen back. One window at a time.
 */
object ImCallWindowManager {
    private var window: LayoutImcallWindowBinding? = null

    /** At start-up: shows the window for a call that is still running, if any. */
    fun firstShow() {
        show(ImCallToastService.type)
    }

    /**
     * Moves the window to the current activity and shows it for the given call type
     * (ImCallToastService.TYPE_*); TYPE_NONE, or no activity, removes it.
     */
    fun show(type: Int) {
        hide()
        if (type == ImCallToastService.TYPE_NONE) return
        val activity = ForegroundCallbacks.get().currentActivity ?: return
        if (activity.isFinishing) return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val binding = LayoutImcallWindowBinding.inflate(activity.layoutInflater)
        binding.ivBeCall.visibility =
            if (type == ImCallToastService.TYPE_IN) View.VISIBLE else View.GONE
        binding.ivCalling.visibility =
            if (type == ImCallToastService.TYPE_OUT) View.VISIBLE else View.GONE
        binding.root.setOnClickListener {
            hide()
            ImCallToastService.reShow(type == ImCallToastService.TYPE_OUT)
        }
        content.addView(
            binding.root,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.END or Gravity.CENTER_VERTICAL
            )
        )
        window = binding
    }

    private fun hide() {
        window?.root?.let { (it.parent as? ViewGroup)?.removeView(it) }
        window = null
    }
}
