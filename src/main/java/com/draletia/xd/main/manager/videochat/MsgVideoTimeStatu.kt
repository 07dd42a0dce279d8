/*
 * Event carrying a ChatTimeType; ChatVideoService exits on NoMoney.
 */
package com.draletia.xd.main.manager.videochat

class MsgVideoTimeStatu(val type: ChatTimeType)
