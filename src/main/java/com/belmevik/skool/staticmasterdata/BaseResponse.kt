/*
 * Mirrors the nested JSON {"response":{"multiApp":{...}}}, with field names matching the JSON
 * keys; every field defaults to null, so absent parts decode as null.
 */
package com.belmevik.skool.staticmasterdata

/**
 * The global config that the app keeps as JSON under "global_config_response".
 */
data class BaseResponse(val response: Response? = null) {
    data class Response(val multiApp: MultiApp? = null)

    data class MultiApp(val privacy_policy_url: String? = null, val toc_url: String? = null)
}
