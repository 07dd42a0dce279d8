/*
 * Declares a view model with no members beyond its base class.
 */
package com.draletia.xd.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class PayViewModel : BaseViewModel()
