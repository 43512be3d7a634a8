/*
 * View contract that receives the presenter type it is bound to.
 */
package com.gardebex.mobile.fondations

interface BaseView<T : BasePresenter> {
    fun setPresenter(presenter: T)
}
