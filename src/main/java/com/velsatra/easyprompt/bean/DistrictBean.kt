/*
 * Models a three-level region tree: a district holds cities and each city holds counties, with
 * each level keeping an id, a level label, a name and a parent id.
 */
package com.velsatra.easyprompt.bean

/**
 * Both child lists and their items are nullable, so any walk down the tree needs null checks.
 */
data class DistrictBean(
    var id: Int = 0,
    var level: String? = null,
    var list: MutableList<CityBean?>? = null,
    var name: String? = null,
    var parent_id: Int? = null
) {
    //市------------------------------------
    data class CityBean(
        var id: Int = 0,
        var level: String? = null,
        var list: MutableList<CountyBean?>? = null,
        var name: String? = null,
        var parent_id: Int? = null
    ) {
        //县-------------------------------------
        data class CountyBean(
            var id: Int = 0,
            var level: String? = null,
            var name: String? = null,
            var parent_id: Int? = null
        )
    }
}
