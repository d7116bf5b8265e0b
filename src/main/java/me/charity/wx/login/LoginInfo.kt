/*
 * Holds the string WxLogin hands to WxUtil.register before requesting authorization.
 */
package me.charity.wx.login

import h4.LoginData

class LoginInfo : LoginData {
    var authCode: String? = null
}
