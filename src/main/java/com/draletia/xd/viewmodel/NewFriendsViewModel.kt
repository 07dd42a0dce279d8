/*
 * Requests pages of new friends over the socket and publishes each outcome into dataState for an
 * observing list UI. getFriends resets or advances the shared page counter, sends a ten-item
 * PageInfo request, and maps the reply's page list and page info into a ListDataUiState. A failed
 * load-more rolls the counter back so a retry asks for the same page.
 */
package com.draletia.xd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.draletia.xd.ext.postSocket
import com.draletia.xd.model.bean.FriendBean
import com.draletia.xd.model.bean.PageInfo
import com.draletia.xd.model.response.RespListPage
import com.draletia.xd.network.Cmd
import com.draletia.xd.network.stateCallback.ListDataUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class NewFriendsViewModel : BaseViewModel() {
    //友好分页列表数据
    val dataState: MutableLiveData<ListDataUiState<FriendBean>> = MutableLiveData()

    /**
     * Last requested page number, shared by refresh and load-more calls; a null isFirst counts as
     * load-more.
     */
    var page = 1
    fun getFriends(isFirst: Boolean? = true) {
        val req = PageInfo()
        if (isFirst == true) {
            page = 1
        } else {
            page += 1
        }
        req.currentPage = page
        req.pageSize = 10
        // isFirstEmpty is true only on a refresh reply; an empty later page sets isEmpty alone.
        postSocket<RespListPage<FriendBean>>(
            cmd = Cmd.get_new_friends, baseReq = req, isShowDialog = false, onSucc = {
                dataState.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = it.pageInfo.isRefresh,
                    isEmpty = it.pageList == null || it.pageList!!.isEmpty(),
                    hasMore = it.pageInfo.hasMore,
                    isFirstEmpty = if (it.pageInfo.isRefresh) it.pageList == null || it.pageList!!.isEmpty() else false,
                    listData = it.pageList
                )
            }, onFail = {
                if (isFirst != true) {
                    // Undo the increment, e.g. page 2 became 3 and failed, so it returns to 2 and
                    // the next load-more requests 3 again.
                    page -= 1
                }
                dataState.value = ListDataUiState(
                    isSuccess = false,
                    isRefresh = isFirst == true,
                    isEmpty = false,
                    hasMore = true,
                    isFirstEmpty = false
                )
            }
        )
    }
}
