/*
 * Groups two optional nested records: team counts kept as ints starting at zero, and commission
 * amounts as nullable BigDecimal values that stay null until set.
 */
package com.velsatra.easyprompt.bean

import java.math.BigDecimal

class MyProfitTeamNumberBean {

    var teaminfo: TeamInfoBean? = null

    var commissioninfo: CommissionInfoBean? = null

    class TeamInfoBean {
        //县级数量
        var zteam_num = 0
        //市级数量
        var jteam_num = 0
        //自己分享
        var myteam_num = 0
    }


    class CommissionInfoBean {

        var total_commission_price: BigDecimal? = null

        var my_commission_price: BigDecimal? = null

        var my_team_price: BigDecimal? = null

    }

}
