// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): finds the ViewModel class a base activity or
// fragment subclass names as its generic argument.
package me.hgj.jetpackmvvm.base

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

@Suppress("UNCHECKED_CAST")
internal fun <VM : BaseViewModel> viewModelClassOf(owner: Any): Class<VM> {
    var type: Class<*>? = owner.javaClass
    while (type != null && type != Any::class.java) {
        val generic = type.genericSuperclass
        if (generic is ParameterizedType) {
            generic.actualTypeArguments.firstOrNull {
                it is Class<*> && BaseViewModel::class.java.isAssignableFrom(it)
            }?.let { return it as Class<VM> }
        }
        type = type.superclass
    }
    throw IllegalStateException("${owner.javaClass.name} names no BaseViewModel type argument")
}
