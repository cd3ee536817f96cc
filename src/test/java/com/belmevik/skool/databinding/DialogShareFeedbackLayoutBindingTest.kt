/*
 * Checks the feedback dialog binding from inflation onward. inflate must find every required view,
 * the custom text views must carry their asset fonts, and bind must report a removed view by its
 * full resource name.
 */
package com.belmevik.skool.databinding

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import com.belmevik.skool.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogShareFeedbackLayoutBindingTest {
    /**
     * The theme wrapper gives inflation the app theme, which the AppCompat views in the layout
     * need.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    /**
     * Robolectric records the asset path a typeface was loaded from as its family name, so
     * endsWith tells which font file was used.
     */
    private fun font(typeface: Typeface) = shadowOf(typeface).fontDescription.familyName

    @Test
    fun inflateGivesEveryViewInItsFontAndBindNamesAMissingView() {
        val binding = DialogShareFeedbackLayoutBinding.inflate(inflater)

        assertEquals(R.id.adView, binding.adView.id)
        assertEquals(R.id.adViewExtra, binding.adViewExtra.id)
        assertEquals(R.id.linearLayoutFeedBack, binding.linearLayoutFeedBack.id)
        assertTrue(font(binding.etFeedBack.typeface).endsWith("fonts/Montserrat-Regular.ttf"))
        assertTrue(font(binding.tvBtnSubmit.typeface).endsWith("fonts/Montserrat-Bold.ttf"))
        assertEquals("Submit", binding.tvBtnSubmit.text.toString())

        (binding.etFeedBack.parent as ViewGroup).removeView(binding.etFeedBack)
        // With etFeedBack detached from the tree, a fresh bind over the same root fails at that
        // lookup; runCatching keeps the exception so its type and message can be checked.
        val error = runCatching { DialogShareFeedbackLayoutBinding.bind(binding.root) }.exceptionOrNull()
        assertTrue(error is NullPointerException)
        assertEquals("Missing required view with ID: com.belmevik.skool:id/etFeedBack", error!!.message)
    }
}
