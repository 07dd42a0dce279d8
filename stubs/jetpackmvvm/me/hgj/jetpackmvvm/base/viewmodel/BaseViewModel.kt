// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): the base ViewModel whose loadingChange carries
// the loading-dialog requests to the base activity/fragment that observes it.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    inner class UiLoadingChange {
        /** Posting a message asks the observing screen to show its loading dialog. */
        val showDialog by lazy { MutableLiveData<String>() }

        /** Posting any value asks the observing screen to dismiss its loading dialog. */
        val dismissDialog by lazy { MutableLiveData<Boolean>() }
    }
}
