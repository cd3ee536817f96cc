/*
 * Sets the typeface from assets/fonts/Montserrat-Bold.ttf each time one is built; @JvmOverloads
 * makes both the one-argument constructor for code and the two-argument one for layout inflation.
 */
package com.belmevik.skool.view.customview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView drawn in Montserrat Bold.
 */
class MontserratBoldText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    init {
        typeface = Typeface.createFromAsset(context.assets, "fonts/Montserrat-Bold.ttf")
    }
}
