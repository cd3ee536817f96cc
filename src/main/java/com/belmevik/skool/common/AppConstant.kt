/*
 * Gathers the string keys in one place, so the screen that writes a preference or extra and the
 * screen that reads it use the same key; each value equals its constant's name.
 */
package com.belmevik.skool.common

object AppConstant {
    /**
     * Keys of the app's preferences and of the extras that screens pass each other.
     */
    object PreferenceKey {
        const val ipcheckactivityopen = "ipcheckactivityopen"
        const val COMMING_FROM = "COMMING_FROM"
        const val PRIVECY_POLICY = "PRIVECY_POLICY"
        const val TERM_CONDITION = "TERM_CONDITION"
        const val COOKIES_POLICEY = "COOKIES_POLICEY"
        const val COUNTRY_CODE = "COUNTRY_CODE"
    }
}
