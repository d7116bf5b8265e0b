/*
 * Holds one address record under its snake_case key names, which match the form fields saveAddress
 * sends (province_id, city_id, district_id, is_default).
 */
package com.velsatra.easyprompt.bean

import java.io.Serializable

/**
 * Ids and is_default default to 0, while text and timestamp fields stay nullable.
 */
data class AddressBean(
        var city: String? = null,
        var city_id: Int = 0,
        var created_at: Int? = null,
        var deleted_at: String? = null,
        var detail: String? = null,
        var district: String? = null,
        var district_id: Int = 0,
        var id: Int = 0,
        var is_default: Int = 0,
        var is_delete: Int? = null,
        var latitude: String? = null,
        var location: String? = null,
        var longitude: String? = null,
        var mobile: String? = null,
        var name: String? = null,
        var province: String? = null,
        var province_id: Int = 0,
        var type: Int? = null,
        var updated_at: Int? = null,
        var user_id: Int = 0
) : Serializable
