/*
 * Shows a support message and an icon that opens an Instagram profile. Opening the screen resets a
 * stored flag to false. The activity is the icon's click listener, and the link first targets the
 * Instagram app and then any app that can view it.
 */
package com.belmevik.skool.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import com.belmevik.skool.R
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.databinding.ActivityIpCheckBinding
import com.belmevik.skool.sharef.AppPreferenceManager

class IpCheckActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityIpCheckBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIpCheckBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUi()
    }

    fun initUi() {
        // This runs on every creation, so the flag reads false as soon as this screen has been
        // shown.
        AppPreferenceManager.getInstanced(this)
            .setBoolean(AppConstant.PreferenceKey.ipcheckactivityopen, false)
        binding.ivIpInsta.setOnClickListener(this)
        binding.tvTeamSupport.text =
            HtmlCompat.fromHtml(getString(R.string.team_support), HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.iv_ip_insta) {
            openInstagram()
        }
    }

    private fun openInstagram() {
        val uri: Uri = Uri.parse("https://www.instagram.com/example_account/")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.setPackage("com.instagram.android")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.instagram.com/example_account/")))
        }
    }

    override fun onBackPressed() {
        finish()
    }

}
