/*
 * Holds the server host settings and an id encoder. init must run with the Application, or
 * socketHost always returns netAdd. socketHost returns testAdd only in debug mode when the stored
 * net_model flag is true, and upNetModel flips that flag.
 */
package com.draletia.xd.net

import android.app.Application
import android.content.Context
import android.util.Base64
import com.draletia.xd.base.appViewModel

object Api {
    val netAdd = "api-host.example"
    val testAdd = "test-host.example"

    val shareUrl = "https://share-host.example"

    var context: Application? = null

    fun init(application: Application) {
        context = application
    }

    fun socketHost(): String{
        return if (appViewModel.isDebugMode() && context != null){
           if (getNetModel(context!!)) testAdd
           else netAdd
        } else netAdd
    }

    fun getNetModel(context: Context):Boolean{
        val pref = context.getSharedPreferences("heya_net_model", Context.MODE_PRIVATE)
        return pref.getBoolean("net_model", false)
    }

    fun upNetModel(context: Context){
        val status:Boolean = !getNetModel(context)
        val pref = context.getSharedPreferences("heya_net_model", Context.MODE_PRIVATE)
        // commit writes the flag synchronously, so the next getNetModel call reads the flipped
        // value.
        pref.edit().putBoolean("net_model", status).commit();
    }

    /**
     * Encodes the text "id=<uid>" as Base64 with NO_WRAP, so the result has no line breaks.
     */
    fun getBase64(uid: Int): String{
        val nativeText = "id=$uid"
        return Base64.encodeToString(nativeText.toByteArray(), Base64.NO_WRAP)
    }

    fun port(): Int{
        return 8033
    }
}
