/*
 * Wraps one nullable RespExposureMsg info, null until a value is assigned.
 */
package com.draletia.xd.model.response

class RespExposure
{
    var info: RespExposureMsg ?=null
}
