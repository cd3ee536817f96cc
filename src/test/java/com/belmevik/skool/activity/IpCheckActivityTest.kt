/*
 * Robolectric tests of the IP-check screen. Launching it must clear the ipcheckactivityopen
 * preference, show the support text parsed from HTML with style spans, and close on back. Its icon
 * must open a fixed profile link, targeted at the Instagram package when that start succeeds and
 * as a plain view intent otherwise. launch runs the activity through create, start and resume
 * before returning it.
 */
package com.belmevik.skool.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.preference.PreferenceManager
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView
import com.belmevik.skool.R
import com.belmevik.skool.common.AppConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IpCheckActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val profile = "https://www.instagram.com/example_account/"

    private fun launch() = Robolectric.buildActivity(
        IpCheckActivity::class.java, Intent(app, IpCheckActivity::class.java)
    ).setup().get()

    @Test
    fun openingClearsFlagShowsRenderedSupportTextAndBackCloses() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(app)
        // commit writes synchronously, so the true value is in place before the activity starts.
        preferences.edit().putBoolean(AppConstant.PreferenceKey.ipcheckactivityopen, true).commit()

        val activity = launch()

        // With a default of true, this passes only if the activity stored false; simply removing
        // the key would fail it.
        assertFalse(preferences.getBoolean(AppConstant.PreferenceKey.ipcheckactivityopen, true))
        val text = activity.findViewById<TextView>(R.id.tv_team_support)!!.text
        // No remaining '<' shows the text went through HTML parsing, and the StyleSpan check shows
        // a style tag survived as formatting.
        assertFalse(text.contains("<"))
        assertTrue(text.startsWith("Team Skool"))
        assertTrue((text as Spanned).getSpans(0, text.length, StyleSpan::class.java).isNotEmpty())
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun instagramIconOpensTheAppElseTheSameLinkWithoutPackage() {
        val activity = launch()
        val icon = activity.findViewById<android.view.View>(R.id.iv_ip_insta)!!

        icon.performClick()
        // Robolectric does not check by default whether an intent resolves, so the first click's
        // package-bound intent is recorded as started.
        val inApp = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, inApp.action)
        assertEquals(profile, inApp.dataString)
        assertEquals("com.instagram.android", inApp.`package`)

        // From here on, starting an intent that nothing resolves fails, so the package-bound start
        // fails and the second, package-free intent is the one recorded.
        shadowOf(app).checkActivities(true)
        val browser = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "org.browser"; name = "Browser" }
        }
        // Registers a browser for the plain VIEW intent with the profile URI, so the fallback
        // start has an activity to resolve to.
        shadowOf(app.packageManager)
            .addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(profile)), browser)
        icon.performClick()
        val fallback = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, fallback.action)
        assertEquals(profile, fallback.dataString)
        assertNull(fallback.`package`)
    }
}
