package com.netease.nim.uikit.business.session.custom

class VideoStatus {
    /**
     * Call status codes 1 to 6, each distinct; zero is not used.
     */
    companion object {
        const val cancel = 1 //发起取消
        const val accept = 2 //接受通话
        const val refuse = 3 //拒绝通话
        const val timeOut = 4 //超时未应答
        const val end = 5 //通话结束
        const val busy = 6 //用户占线
    }
}
