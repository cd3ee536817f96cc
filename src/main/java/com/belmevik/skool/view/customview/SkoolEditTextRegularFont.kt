/*
 * Loads assets/fonts/Montserrat-Regular.ttf as the typeface on every construction; @JvmOverloads
 * provides the context-only constructor and the context-plus-attributes one that layout inflation
 * uses.
 */
package com.belmevik.skool.view.customview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An EditText drawn in the app's regular font, Montserrat Regular.
 */
class SkoolEditTextRegularFont @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {
    init {
        typeface = Typeface.createFromAsset(context.assets, "fonts/Montserrat-Regular.ttf")
    }
}
