/*
 * Wraps a list of EmailData, empty rather than null by default.
 */
package com.draletia.xd.model.response

import java.util.ArrayList

class RespEmailList
{
    var data = ArrayList<EmailData>()
}
