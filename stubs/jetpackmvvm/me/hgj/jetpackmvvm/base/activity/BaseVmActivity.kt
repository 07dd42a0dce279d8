// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): base activity that creates its ViewModel from the
// generic argument, sets the layout (plain or through data binding) and turns the ViewModel's
// loadingChange requests into showLoading/dismissLoading.
package me.hgj.jetpackmvvm.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.initAppContextIfNeeded
import me.hgj.jetpackmvvm.base.viewModelClassOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {

    private var isUserDb = false

    lateinit var mViewModel: VM

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun showLoading(message: String = "loading...")

    abstract fun dismissLoading()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAppContextIfNeeded(application)
        mViewModel = ViewModelProvider(this)[viewModelClassOf<VM>(this)]
        if (isUserDb) initDataBind() else setContentView(layoutId())
        registerUiChange()
        initView(savedInstanceState)
        createObserver()
    }

    private fun registerUiChange() {
        mViewModel.loadingChange.showDialog.observe(this) { showLoading(it) }
        mViewModel.loadingChange.dismissDialog.observe(this) { dismissLoading() }
    }

    /** Called before super.onCreate: true makes onCreate set the layout through initDataBind. */
    fun userDataBinding(isUserDb: Boolean) {
        this.isUserDb = isUserDb
    }

    /** Sets the layout through data binding; BaseVmDbActivity does it. */
    open fun initDataBind() {}
}
