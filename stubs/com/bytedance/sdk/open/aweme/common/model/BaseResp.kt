// STAND-IN for the Douyin open SDK (com.bytedance.sdk.open, not served): BaseResp, the Douyin app's answer. Its body is
// the short-named u0.b_2 (what DouyinShareHelper and Authorization.Response use); this is its real name.
package com.bytedance.sdk.open.aweme.common.model

typealias BaseResp = u0.b_2
