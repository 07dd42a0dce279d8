/*
 * View model with no members beyond what BaseViewModel provides.
 */
package com.draletia.xd.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class MyGemViewModel : BaseViewModel()
