/*
 * Runs a four-page tutorial in a ViewPager that the user steps through with two text buttons:
 * tvNext goes forward and tvSkipn goes back. initUI wires both buttons and a page listener. Each
 * page change then decides which buttons show and what tvNext says, and onClick reads that label
 * to choose between advancing and closing. The label text is therefore the state shared by the
 * listener and the click handler, so both must use the same string resources. The language field
 * switches labels to the _hi resource variants when it equals "hi".
 */
package com.belmevik.skool.mix_and_match_tutorial.view

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.belmevik.skool.R
import com.belmevik.skool.databinding.ActivityMixnMatchTutorialBinding
import com.belmevik.skool.mix_and_match_tutorial.introfragment.IntroFragmentFour
import com.belmevik.skool.mix_and_match_tutorial.introfragment.IntroFragmentOne
import com.belmevik.skool.mix_and_match_tutorial.introfragment.IntroFragmentThree
import com.belmevik.skool.mix_and_match_tutorial.introfragment.IntroFragmentTwo

class MixnMatchTutorialActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityMixnMatchTutorialBinding
    var handler: Handler? = null
    /**
     * Compared only with "hi"; null or any other value selects the default strings.
     */
    var language: String? = null
    /**
     * Set to this activity in onCreate; reading it before that throws, because it is lateinit.
     */
    lateinit var context : Context
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The orientation is left unspecified only on API level 26 exactly; every other level
        // locks the screen to portrait.
        requestedOrientation =
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = ActivityMixnMatchTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this
        initUI()
    }

    fun initUI() {
        if (language == "hi") {
            val content = getString(R.string.sdk_prev_hi)
            val spannableString = SpannableString(content)
            spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
            binding.tvSkipn.text = content
        } else {
            val content = getString(R.string.sdk_prev)
            val spannableString = SpannableString(content)
            spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
            // The visible underline on the previous button comes from this paint flag, which
            // copies tvNext's flags and adds underline.
            binding.tvSkipn.paintFlags = binding.tvNext.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.tvSkipn.text = content
        }
        // While a fake drag is active, ViewPager ignores touch events, so pages change only
        // through the two buttons.
        binding.vpIntroSlider.beginFakeDrag()
        binding.tvNext.setOnClickListener(this)
        binding.tvSkipn.setOnClickListener(this)
        val adapter = TutorialAdapter(supportFragmentManager)
        binding.vpIntroSlider.adapter = adapter


        binding.vpIntroSlider.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // This is not called for the first page during setup, which is why initUI also calls
            // nextVisibility once at the end.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        binding.tvSkipn.visibility = View.GONE
                        nextVisibility()
                    }

                    1 -> {
                        binding.tvSkipn.visibility = View.VISIBLE
                        nextVisibility()
                    }

                    2 -> {
                        binding.tvSkipn.visibility = View.VISIBLE
                        nextVisibility()
                    }

                    // On the last page, proceedShow writes the finish label and nextGone then
                    // rewrites it by language. With the default language, tvNext ends up as
                    // sdk_finish, which onClick treats as the signal to close.
                    3 -> {
                        binding.tvSkipn.visibility = View.VISIBLE
                        proceedShow()
                        nextGone()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Sets the forward label for page 0, since no page-selected event fires for the initial
        // page.
        nextVisibility()
    }

    fun proceedShow() {
        val content = getString(R.string.sdk_finish)
        val spannableString = SpannableString(content)
        spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
        binding.tvNext.text = content
    }

    /**
     * Shows tvNext with the forward label for the current language, underlined through its paint
     * flag.
     */
    private fun nextVisibility() {
        binding.tvNext.visibility = View.VISIBLE

        val content = if (language == "hi") {
            getString(R.string.sdk_next_hi)
        } else {
            getString(R.string.sdk_next)
        }
        val spannableString = SpannableString(content)
        spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
        binding.tvNext.paintFlags = binding.tvNext.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvNext.text = content
    }

    /**
     * Picks the target page from the current index, so page 1 becomes page 2.
     */
    private fun onNextClick() {
        when (binding.vpIntroSlider.currentItem) {
            0 -> binding.vpIntroSlider.currentItem = 1

            1 -> binding.vpIntroSlider.currentItem = 2

            2 -> binding.vpIntroSlider.currentItem = 3

            3 -> binding.vpIntroSlider.currentItem = 4
            else -> callActivity()
        }
    }

    /**
     * Moves one page back; on page 0 no branch matches and nothing happens.
     */
    private fun onPreviousClick() {
        when (binding.vpIntroSlider.currentItem) {

            1 -> binding.vpIntroSlider.currentItem = 0

            2 -> binding.vpIntroSlider.currentItem = 1

            3 -> binding.vpIntroSlider.currentItem = 2
        }
    }

    private fun nextGone() {
        if (language == "hi") {
            val content = getString(R.string.sdk_next_hi)
            val spannableString = SpannableString(content)
            spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
            binding.tvNext.text = spannableString
            binding.tvSkipn.visibility = View.VISIBLE
        } else {
            val content = getString(R.string.sdk_finish)
            val spannableString = SpannableString(content)
            spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
            binding.tvNext.text = spannableString
            binding.tvSkipn.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Compares the label as plain text, so the underline span does not affect the match.
            // For example, on page 3 with the default language the label equals sdk_finish and the
            // activity closes; on other pages the pager advances.
            R.id.tvNext -> if (binding.tvNext.text.toString() == getString(R.string.sdk_finish)) callActivity() else onNextClick()
            R.id.tvSkipn -> onPreviousClick()
        }
    }

    /**
     * Ends the tutorial by finishing this activity.
     */
    fun callActivity() {
        finish()
    }

    /**
     * Supplies the four tutorial fragments; the count of 4 must match the page indices 0 to 3
     * handled in onPageSelected and the click handlers.
     */
    class TutorialAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return 4
        }

        override fun getItem(position: Int): Fragment {
            when (position) {
                0 -> return IntroFragmentOne()
                1 -> return IntroFragmentTwo()
                2 -> return IntroFragmentThree()
                3 -> return IntroFragmentFour()
            }
            // Any position outside 0 to 3 falls back to the first fragment.
            return IntroFragmentOne()
        }
    }
}
