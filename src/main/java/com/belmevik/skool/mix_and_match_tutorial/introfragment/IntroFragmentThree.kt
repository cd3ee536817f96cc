package com.belmevik.skool.mix_and_match_tutorial.introfragment

import androidx.fragment.app.Fragment
import com.belmevik.skool.R

/**
 * Page 3 of the mix-n-match tutorial.
 */
class IntroFragmentThree : Fragment(R.layout.fragment_intro_three)
