/*
 * Declares a ViewModel with no members beyond those BaseViewModel provides.
 */
package com.draletia.xd.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class EmptyViewModel:BaseViewModel() {

}
