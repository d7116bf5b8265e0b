/*
 * Holds a poster material's title and image text, both empty by default.
 */
package com.velsatra.easyprompt.bean

class PosterMaterialBean {

    var title: String=""

    var image_text: String=""
}
