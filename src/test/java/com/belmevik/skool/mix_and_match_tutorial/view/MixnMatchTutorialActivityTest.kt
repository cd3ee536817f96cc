/*
 * Walks the tutorial pager through its four pages with the tvNext and tvSkipn views. After each
 * step it checks the page index, the fragment shown, the Next label and whether tvSkipn is
 * visible, and finally that Next on the last page closes the activity.
 */
package com.belmevik.skool.mix_and_match_tutorial.view

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.belmevik.skool.R
import com.belmevik.skool.mix_and_match_tutorial.introfragment.IntroFragmentFour
import com.belmevik.skool.mix_and_match_tutorial.introfragment.IntroFragmentOne
import com.belmevik.skool.mix_and_match_tutorial.introfragment.IntroFragmentThree
import com.belmevik.skool.mix_and_match_tutorial.introfragment.IntroFragmentTwo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MixnMatchTutorialActivityTest {
    @Test
    fun nextAndPreviousWalkTheFourPagesAndFinishCloses() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(
            MixnMatchTutorialActivity::class.java, Intent(app, MixnMatchTutorialActivity::class.java)
        ).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.vp_intro_slider)!!
        val next = activity.findViewById<TextView>(R.id.tvNext)!!
        val previous = activity.findViewById<TextView>(R.id.tvSkipn)!!
        val pages = listOf(IntroFragmentOne::class.java, IntroFragmentTwo::class.java,
            IntroFragmentThree::class.java, IntroFragmentFour::class.java)
        fun assertShows(page: Int, label: String, previousShown: Boolean) {
            // Idling the main looper runs pending fragment transactions and page changes, so the
            // checks see the state after the click.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(page, pager.currentItem)
            // The pager adapter marks only the current page's fragment menu-visible, so single
            // both finds the shown page and fails unless exactly one is marked.
            val shown = activity.supportFragmentManager.fragments.single { it.isMenuVisible }
            assertEquals(pages[page], shown.javaClass)
            assertTrue(shown.requireView().isShown)
            assertEquals(label, next.text.toString())
            assertEquals(previousShown, previous.visibility == View.VISIBLE)
        }

        // Page 0 expects Next with tvSkipn hidden, pages 1 and 2 expect Next with it shown, and
        // page 3 expects Finish.
        assertShows(0, "Next", false)
        next.performClick()
        assertShows(1, "Next", true)
        next.performClick()
        assertShows(2, "Next", true)
        next.performClick()
        assertShows(3, "Finish", true)
        // tvSkipn steps back one page rather than skipping ahead, and the label goes back to Next.
        previous.performClick()
        assertShows(2, "Next", true)
        next.performClick()
        assertShows(3, "Finish", true)
        // Reaching the last page alone must not finish the activity; only a click of Next there
        // does.
        assertFalse(activity.isFinishing)
        next.performClick()
        assertTrue(activity.isFinishing)
    }
}
