/*
 * Verifies that an object put on an ARouter route with withObject goes through the app's
 * JsonService and parses back to an equal UserInfoBean from the opened screen's arguments. The
 * bean carries an id, a non-ASCII nickname, a BigDecimal and a nested bean, so a single round trip
 * covers numeric, text, decimal and nested fields.
 */
package json

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.launcher.ARouter
import com.velsatra.easyprompt.bean.UserInfoBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Host
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class JsonServiceRouteTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() { Host.serve() }
    }

    /** An object put on a route with withObject reaches the opened screen and reads back whole through ARouter's JSON service. */
    @Test
    fun objectPassedThroughARouteArrivesIntact() {
        val main = Host.main()
        val sent = UserInfoBean().apply {
            user_id = 42; nickname = "提词"; team_price = BigDecimal("12.50")
            commissioninfo = UserInfoBean.CommissioninfoBean().apply { my_team_price = "3.20" }
        }
        val path = "/mine/CommonProblemListFragment"
        // withObject turns the object into a JSON string in the extras, and the screen receives it
        // as its "user" argument.
        val screen = Host.open(main, path, ARouter.getInstance().build(path).withObject("user", sent).extras)
        val json = ARouter.getInstance().navigation(SerializationService::class.java)
        // The SerializationService ARouter resolves must be the app's JsonService, or the round
        // trip would go through another serializer.
        assertTrue(json is JsonService)
        val got = json.parseObject<UserInfoBean>(screen.requireArguments().getString("user"), UserInfoBean::class.java)!!
        // user_id was set as 42 and reads back as a Long.
        assertEquals(42L, got.user_id)
        assertEquals("提词", got.nickname)
        // BigDecimal equality compares scale, so the value must come back as 12.50, not 12.5.
        assertEquals(BigDecimal("12.50"), got.team_price)
        assertEquals("3.20", got.commissioninfo!!.my_team_price)
    }
}
