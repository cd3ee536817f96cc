/*
 * Robolectric tests of the policy screen. The COMMING_FROM extra picks the title and page, and the
 * stored country code decides whether the URL comes from the cached global config or from the
 * fixed site. In the page, mailto links open an email chooser and other links load in the same
 * WebView, and the close icon finishes the activity. open seeds the preferences with a country and
 * a config JSON, then launches with the extra.
 */
package com.belmevik.skool.activity

import android.content.Intent
import android.net.Uri
import android.preference.PreferenceManager
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import com.belmevik.skool.R
import com.belmevik.skool.common.AppConstant.PreferenceKey
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val site = "https://quizsite.example/cbseclass10thmaths/"

    private fun open(comingFrom: String, country: String): PrivacyPolicyActivity {
        // Every call rewrites both keys with commit, so each case starts from known preferences
        // whatever the previous case left; the JSON follows BaseResponse's nested shape.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(PreferenceKey.COUNTRY_CODE, country)
            .putString("global_config_response",
                """{"response":{"multiApp":{"privacy_policy_url":"https://config.example/privacy","toc_url":"https://config.example/toc"}}}""")
            .commit()
        val intent = Intent(app, PrivacyPolicyActivity::class.java)
            .putExtra(PreferenceKey.COMMING_FROM, comingFrom)
        return Robolectric.buildActivity(PrivacyPolicyActivity::class.java, intent).setup().get()
    }

    private fun PrivacyPolicyActivity.webView() = findViewById<WebView>(R.id.web_view)!!

    @Test
    fun extraPicksTitleAndPageByCountryAndCloseIconCloses() {
        // Each row is extra, country, expected title, expected URL. For privacy and terms, IN
        // takes the config URLs and US the site pages. The cookie row with IN still expects the
        // site page, ManageDataPref expects the privacy page with an empty title, and Unknown
        // expects an empty title and no load at all.
        val cases = listOf(
            listOf(PreferenceKey.PRIVECY_POLICY, "IN", "Privacy Policy", "https://config.example/privacy"),
            listOf(PreferenceKey.PRIVECY_POLICY, "US", "Privacy Policy", site + "privacy-policy.html"),
            listOf(PreferenceKey.TERM_CONDITION, "IN", "Terms of Use", "https://config.example/toc"),
            listOf(PreferenceKey.TERM_CONDITION, "US", "Terms of Use", site + "termsofuse.html"),
            listOf(PreferenceKey.COOKIES_POLICEY, "IN", "Cookies Policy", site + "cookie_policy.html"),
            listOf("ManageDataPref", "IN", "", site + "privacy-policy.html"),
            listOf("Unknown", "IN", "", null),
        )
        for ((comingFrom, country, title, url) in cases) {
            // The rows are List<String?> because of the null URL, hence !! on the two values every
            // row sets.
            val activity = open(comingFrom!!, country!!)
            // The extra is passed as the assertion message, so a failure names its row.
            assertEquals(comingFrom, title, activity.findViewById<TextView>(R.id.tv_status)!!.text.toString())
            assertEquals(comingFrom, url, shadowOf(activity.webView()).lastLoadedUrl)
            activity.findViewById<View>(R.id.iv_cancle)!!.performClick()
            assertTrue(activity.isFinishing)
        }
        // With the config removed and country US, the privacy page must still come from the site,
        // and the launch must not fail for lack of config.
        PreferenceManager.getDefaultSharedPreferences(app).edit().remove("global_config_response")
            .putString(PreferenceKey.COUNTRY_CODE, "US").commit()
        val intent = Intent(app, PrivacyPolicyActivity::class.java).putExtra(PreferenceKey.COMMING_FROM, PreferenceKey.PRIVECY_POLICY)
        val noConfig = Robolectric.buildActivity(PrivacyPolicyActivity::class.java, intent).setup().get()
        assertEquals(site + "privacy-policy.html", shadowOf(noConfig.webView()).lastLoadedUrl)
    }

    @Test
    fun mailtoLinkOpensEmailChooserAndOtherLinksLoadInPlace() {
        val activity = open(PreferenceKey.PRIVECY_POLICY, "US")
        val webView = activity.webView()
        val client = shadowOf(webView).webViewClient

        // true means the client handled the URL itself instead of letting the WebView load it.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("mailto:help@skool.example")))
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // getParcelableExtra with only a key is deprecated on newer APIs, hence the suppression.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("message/rfc822", send.type)
        // EXTRA_EMAIL holds the bare address, with the mailto: scheme removed.
        assertArrayEquals(arrayOf("help@skool.example"), send.getStringArrayExtra(Intent.EXTRA_EMAIL))

        assertTrue(client.shouldOverrideUrlLoading(webView, request(site + "faq.html")))
        assertEquals(site + "faq.html", shadowOf(webView).lastLoadedUrl)
        // A page whose name merely contains mailto still loads in place, so the mail check must
        // not match on that bare word.
        assertTrue(client.shouldOverrideUrlLoading(webView, request(site + "mailto-help.html")))
        assertEquals(site + "mailto-help.html", shadowOf(webView).lastLoadedUrl)
        // Null confirms that neither in-place load started another activity.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    /**
     * A minimal request in which only the URL matters; the other answers describe an ordinary
     * user-initiated GET of the main frame.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
