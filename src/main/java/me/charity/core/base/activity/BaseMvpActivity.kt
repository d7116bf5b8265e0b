/*
 * Activity base that ties an injected presenter to the activity lifecycle. The presenter is
 * attached after BaseViewActivity has inflated the binding and set the content view, and it is
 * detached in onDestroy. The BaseView callbacks map onto short toasts and onto BaseViewActivity's
 * shared loading popup.
 */
package me.charity.core.base.activity

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import javax.inject.Inject
import mvp.BasePresenter
import mvp.BaseView

abstract class BaseMvpActivity<VB : ViewBinding, V : BaseView, P : BasePresenter<V>> :
    BaseViewActivity<VB>(), BaseView {

    /**
     * Must be injected before onCreate reaches attachView, or reading this lateinit throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    protected lateinit var mPresenter: P

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        mPresenter.attachView(this as V)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    override fun showToast(message: String) {
        ToastUtils.showShort(message)
    }

    override fun showToastText(message: String) {
        ToastUtils.showShort(message)
    }

    override fun getRequiredContext(): Context {
        return this
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        return this
    }

    override fun showLoading(msg: String) {
        showLoadingDialog(msg)
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun onRetry() {
    }

    override fun onNetworkError() {
        ToastUtils.showShort("网络连接已断开")
    }
}
