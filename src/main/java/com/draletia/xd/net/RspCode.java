package com.draletia.xd.net;

/**
 * 错误代码
 */
public interface RspCode {
	/**
	 * Codes are grouped by meaning, not numeric order, so keep each value unique.
	 */
	int ok = 0; // 请求正常完成
	int nonetwork = -1;
	int loginbefore = 200; // 用户已登录过
	int unlogin = 600; // 用户没有登录
	int close = 606; // 聊天室已关闭
	int offline = 604; // 用户不在线
	int timeout = 302; // 连接超时
	int destroy = 609; // 聊天室已解散
	int love_cancel = 808;  // 对方取消了喜欢您
	int detest_cancel = 809;  // 对方取消了不喜欢您
	int join_group_error = 920; // 群组不存在
	int friendship_block =807;    //被拉黑
	int join_grouping = 922; // 正在加群

}
