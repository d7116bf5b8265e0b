package me.charity.core.base.activity

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import e4.c_2

abstract class BaseMvpActivity<VB : ViewBinding, V : c_2, P : e4.a_2<V>> :
    BaseViewActivity<VB>(), c_2 {

    /**
     * Must be assigned by the time super.onCreate returns; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @javax.inject.Inject
    protected lateinit var mPresenter: P

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter.c0(this)
    }

    override fun onDestroy() {
        // The presenter is released after the activity's own teardown in super.onDestroy.
        super.onDestroy()
        mPresenter.C0()
    }

    override fun J0(message: String) {
        ToastUtils.W(message)
    }

    override fun o0(message: String) {
        ToastUtils.W(message)
    }

    override fun X1(): Context {
        return this
    }

    override fun l2(): LifecycleOwner {
        return this
    }

    override fun Q1(msg: String) {
        showLoading(msg)
    }

    override fun h0() {
        dismissLoading()
    }

    override fun I1() {
    }

    override fun P1() {
        // Network loss is reported only as a toast; the screen state is left as it is.
        ToastUtils.W("网络连接已断开")
    }
}
