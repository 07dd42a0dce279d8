/*
 * Turns a clicked menu item id into a chat action against one user. The block item posts a
 * ReqChangeState socket request inside the view model scope and shows a loading dialog while it
 * runs. The report item opens a DialogReportList, and the remove item runs the optional
 * showDelFriend callback.
 */
package com.draletia.xd.base

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.draletia.xd.R
import com.draletia.xd.dialog.DialogReportList
import com.draletia.xd.model.request.ReqChangeState
import com.draletia.xd.net.MsgBody
import com.draletia.xd.network.Cmd
import com.draletia.xd.utils.ClickUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

internal class BlackOrReportMenuListener(
	private val isBlack: Boolean,
	private val userId: String,
	private val viewModel: AppViewModel,
	private val activity: Activity,
	private val showDelFriend: (() -> Unit)?,
	private val targetType: Int
) : (Int) -> Unit {
	override fun invoke(itemId: Int) {
		// When ClickUtil.canClick() returns false the method returns at once, so none of the item
		// branches run.
		if (!ClickUtil.canClick()) return

		if (itemId == R.id.chat_prevent) {
			val reqChangeState = ReqChangeState().apply {
				// Status is 0 when isBlack is true and 1 otherwise, so the request asks for the
				// opposite of the current state.
				status = if (isBlack) 0 else 1
				targetId = userId
			}

			val model: BaseViewModel = viewModel
			val typeCmd = Cmd.preventFriend
			model.viewModelScope.launch {
				//如果需要弹窗 就显示
				model.loadingChange.showDialog.postValue("loading...")
				// The request goes through the top-level appViewModel, and success is handled by
				// BlackOrReportSuccessHandler; on failure the loading dialog is dismissed and the
				// error is passed to doError.
				appViewModel.postSocket(MsgBody(typeCmd, reqChangeState,
					onSucc = BlackOrReportSuccessHandler(true, model, viewModel),
					onFail = {
						model.loadingChange.dismissDialog.postValue(false)
						appViewModel.doError(true, it, false)
						GlobalScope.launch(Dispatchers.Main) {
						}
					}
				))
			}
		}

		if (itemId == R.id.chat_report) {
			DialogReportList(activity, BlackOrReportTypeHandler(viewModel, activity, targetType, userId)).show()
		}

		if (itemId == R.id.chat_remove) {
			showDelFriend?.invoke()
		}
	}
}
