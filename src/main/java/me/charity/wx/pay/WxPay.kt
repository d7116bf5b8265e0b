/*
 * Launches a WeChat payment from prepared order data and delivers the outcome to one stored
 * callback. pay saves the callback and rejects incomplete data with error 1001. It then registers
 * with the order's appId, reports 1000 when there is no api or no installed app, and finally
 * copies all seven fields into a PayReq. onPayResult maps the SDK code to success, cancel or error
 * and clears the callback.
 */
package me.charity.wx.pay

import android.app.Activity
import android.text.TextUtils

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq

import h4.PayApi

import i4.PayCallback

import me.charity.wx.code.WxErrorMessages
import me.charity.wx.util.WxUtil

object WxPay : PayApi<WXPayInfoImpl> {

    private var pendingCallback: PayCallback? = null

    override fun pay(activity: Activity, payInfo: WXPayInfoImpl, payCallback: PayCallback) {
        // Stored first so the early failures below also reach the caller through onPayResult.
        pendingCallback = payCallback
        // A null or empty value in any field fails here, before the SDK is touched.
        if (TextUtils.isEmpty(payInfo.appId) ||
            TextUtils.isEmpty(payInfo.partnerId) ||
            TextUtils.isEmpty(payInfo.prepayId) ||
            TextUtils.isEmpty(payInfo.packageValue) ||
            TextUtils.isEmpty(payInfo.nonceStr) ||
            TextUtils.isEmpty(payInfo.timestamp) ||
            TextUtils.isEmpty(payInfo.sign)
        ) {
            onPayResult(1001, WxErrorMessages.getMessage(1001))
            return
        }

        WxUtil.register(activity, payInfo.appId)
        if (WxUtil.api == null || !WxUtil.api!!.isWXAppInstalled) {
            onPayResult(1000, WxErrorMessages.getMessage(1000))
            return
        }

        val req = PayReq()
        req.appId = payInfo.appId
        req.partnerId = payInfo.partnerId
        req.prepayId = payInfo.prepayId
        req.packageValue = payInfo.packageValue
        req.nonceStr = payInfo.nonceStr
        req.timeStamp = payInfo.timestamp
        req.sign = payInfo.sign

        WxUtil.api?.sendReq(req)
    }

    fun onPayResult(code: Int, message: String?) {
        // With no payment pending, a late or repeated response returns quietly.
        val pendingCallback = this.pendingCallback ?: return
        when (code) {
            BaseResp.ErrCode.ERR_OK -> pendingCallback.onSuccess()
            BaseResp.ErrCode.ERR_USER_CANCEL -> pendingCallback.onCancel()
            else -> pendingCallback.onError(code, message)
        }
        this.pendingCallback = null
    }
}
