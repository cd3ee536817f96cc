package com.belmevik.skool.mix_and_match_tutorial.introfragment

import androidx.fragment.app.Fragment
import com.belmevik.skool.R

/**
 * Page 1 of the mix-n-match tutorial.
 */
class IntroFragmentOne : Fragment(R.layout.fragment_intro_one)
