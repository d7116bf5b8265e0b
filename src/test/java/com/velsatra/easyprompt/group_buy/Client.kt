package com.velsatra.easyprompt.group_buy

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import start.Host

/** Another client of the server: a Douyin sign-in as a new user, or this app's signed-in user by its token. */
class Client(val token: String, val userId: String) {
    private var accountId: String? = null

    fun vip() = Host.server.setVip(userId, true)

    /** Binds a Douyin account (a new one by a code, or the sign-in's own) with a user id set; returns its id. */
    fun account(secUid: String = "MS4w$userId"): String {
        val id = accountId ?: call("/api/user/dy_login", "code" to "own$userId$token".take(24)).get("id").asString
        call("/api/user/getDOuyinPage", "user_douyin_id" to id, "sec_uid" to secUid)
        accountId = id
        return id
    }

    fun accounts(): List<JsonObject> = call("/api/user/getUserDouyin").getAsJsonArray("data").map { it.asJsonObject }

    /** Starts a group paid from the balance; returns the group's id. */
    fun start(): String {
        if (accountId == null) account()
        Host.server.setBalance(userId, "100")
        pay("1", "")
        return call("/api/sendgroup/sendGroupRecord").getAsJsonArray("data").last().asJsonObject["sendgroup_id"].asString
    }

    fun join(group: String) { if (accountId == null) account(); pay("2", group) }

    private fun pay(kind: String, group: String) {
        call("/api/sendgroup/createSendGroupOrder", "pay_type" to "40", "order_type_status" to kind, "sendgroup_id" to group, "user_douyin_id" to accountId!!)
    }

    fun call(path: String, vararg form: Pair<String, String>): JsonObject {
        val body = okhttp3.FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
        val request = okhttp3.Request.Builder().url(Host.server.baseUrl().trimEnd('/') + path).header("token", token).post(body).build()
        okhttp3.OkHttpClient().newCall(request).execute().use {
            val env = JsonParser.parseString(it.body!!.string()).asJsonObject
            check(env["code"].asInt == 1) { "$path: ${env["msg"]}" }
            return if (env["data"].isJsonObject) env["data"].asJsonObject else JsonObject().apply { add("value", env["data"]) }
        }
    }

    companion object {
        /** A new user who signs in with Douyin ([code] is Douyin's auth code); the account comes with it. */
        fun dy(code: String): Client {
            val c = Client("", "")
            val out = c.call("/api/user/dy_login", "code" to code)
            val user = out.getAsJsonObject("userinfo")
            return Client(user["token"].asString, user["id"].asString).also { it.accountId = out["id"].asString; it.account() }
        }

        /** This app's signed-in user, by the token the app keeps. */
        fun own(code: String): Client {
            val token = me.charity.core.util.MmkvUtil.getString("token", "")!!
            val me = Client(token, "")
            val id = me.call("/api/user/index")["id"].asString
            return Client(token, id).also { if (code.isNotEmpty()) it.accountId = it.call("/api/user/dy_login", "code" to code)["id"].asString }
        }
    }
}
