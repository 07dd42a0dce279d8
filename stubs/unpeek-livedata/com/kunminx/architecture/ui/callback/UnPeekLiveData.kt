// Stand-in for UnPeekLiveData (com.kunminx.architecture): a MutableLiveData without sticky replay.
// An observer added through observeInActivity/observeInFragment gets only the values set after
// it was added, never the one already held. With allowNullValue false, null values are dropped.
package com.kunminx.architecture.ui.callback

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

open class UnPeekLiveData<T> private constructor(private val allowNullValue: Boolean) : MutableLiveData<T>() {

    /** Number of values set so far; an observer only takes values newer than its start. */
    private var version = 0

    override fun setValue(value: T?) {
        if (value == null && !allowNullValue) return
        version++
        super.setValue(value)
    }

    fun observeInActivity(activity: AppCompatActivity, observer: Observer<in T>) {
        observeUnsticky(activity, observer)
    }

    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) {
        observeUnsticky(fragment.viewLifecycleOwner, observer)
    }

    private fun observeUnsticky(owner: LifecycleOwner, observer: Observer<in T>) {
        val start = version
        observe(owner) { value ->
            if (version > start) observer.onChanged(value)
        }
    }

    class Builder<T> {
        private var allowNullValue = false

        fun setAllowNullValue(allowNullValue: Boolean): Builder<T> {
            this.allowNullValue = allowNullValue
            return this
        }

        fun create(): UnPeekLiveData<T> = UnPeekLiveData(allowNullValue)
    }
}
