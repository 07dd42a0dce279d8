package com.draletia.xd.model.response

//"hour":"10",//10小时
//"broadcastDuration":"6", //下播通话时长阈值
//"liveSec":"10" //上次通话时长
class RespAcClose {
    /**
     * The sample above shows these values as strings, but here they are Ints.
     */
    var hour: Int = 0
    var broadcastDuration: Int = 0
    var liveSec: Int = 0 //上次开播通话时长
}
