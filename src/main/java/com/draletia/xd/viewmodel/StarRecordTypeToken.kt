/*
 * Subclassing TypeToken keeps NimData1010 available as a runtime Type.
 */
package com.draletia.xd.viewmodel

import com.google.gson.reflect.TypeToken
import com.draletia.xd.nimdata.NimData1010

class StarRecordTypeToken : TypeToken<NimData1010>()
