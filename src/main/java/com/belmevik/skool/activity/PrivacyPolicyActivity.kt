/*
 * Shows a policy page in a WebView, chosen by the COMMING_FROM extra of the launching intent. For
 * privacy policy and terms, a stored country code of "IN" takes the URL from a cached config
 * object, and other codes use fixed URLs. The cookie and "ManageDataPref" cases use fixed URLs
 * only. Each load installs MyWebViewClient, which keeps link taps inside the WebView except
 * mailto: links, which open an email chooser.
 */
package com.belmevik.skool.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.belmevik.skool.R
import com.belmevik.skool.common.AppConstant
import com.belmevik.skool.databinding.ActivityPrivacyPolicyBinding
import com.belmevik.skool.sharef.AppPreferenceManager
import com.belmevik.skool.staticmasterdata.BaseResponse

class PrivacyPolicyActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityPrivacyPolicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // For country "IN", the policy and terms URLs come from this cached config, if stored.
        val baseResponse = AppPreferenceManager.getInstanced(this)
            .getObject("global_config_response", BaseResponse::class.java) as BaseResponse?
        val bundle = intent.extras

        // With no extras, no page loads and the cancel icon gets no click listener.
        if (bundle != null) {
            when (bundle.getString(AppConstant.PreferenceKey.COMMING_FROM)) {
                AppConstant.PreferenceKey.PRIVECY_POLICY -> {
                    binding.tvStatus.text = getString(R.string.privacy_policy)
                    if (AppPreferenceManager.getInstanced(this)
                            .getString(AppConstant.PreferenceKey.COUNTRY_CODE).equals("IN")
                    ) {
                        // The safe-call chain yields null when no config was stored or a field is
                        // missing, and toString() then turns that null into the string "null"
                        // before it is passed to loadUrl.
                        loadUrl(baseResponse?.response?.multiApp?.privacy_policy_url.toString())
                    } else {
                        loadUrl("https://quizsite.example/cbseclass10thmaths/privacy-policy.html")
                    }
                }
                AppConstant.PreferenceKey.TERM_CONDITION -> {
                    binding.tvStatus.text = getString(R.string.terms_of_use)
                    if (AppPreferenceManager.getInstanced(this)
                            .getString(AppConstant.PreferenceKey.COUNTRY_CODE).equals("IN")
                    ) {
                        loadUrl(baseResponse?.response?.multiApp?.toc_url.toString())
                    } else {
                        loadUrl("https://quizsite.example/cbseclass10thmaths/termsofuse.html")
                    }
                }
                "ManageDataPref" -> {
                    loadUrl("https://quizsite.example/cbseclass10thmaths/privacy-policy.html")
                }
                AppConstant.PreferenceKey.COOKIES_POLICEY -> {
                    binding.tvStatus.text = getString(R.string.cookies_policy)
                    if (AppPreferenceManager.getInstanced(this)
                            .getString(AppConstant.PreferenceKey.COUNTRY_CODE).equals("IN")
                    ) {
                        loadUrl("https://quizsite.example/cbseclass10thmaths/cookie_policy.html")
                    } else {
                        loadUrl("https://quizsite.example/cbseclass10thmaths/cookie_policy.html")
                    }
                }
            }
            // The listener is set only inside the bundle check, and onClick finishes the activity
            // only for the iv_cancle view.
            binding.ivCancle.setOnClickListener(this)
        }
    }


    private fun loadUrl(url: String) {
        // A new client is attached before each load, so links on the loaded page follow its rules.
        binding.webView.webViewClient = MyWebViewClient(this)
        binding.webView.loadUrl(url)
    }

    override fun onClick(view: View?) {
        if (view!!.id == R.id.iv_cancle) {
            finish()
        }
    }

    class MyWebViewClient(private val activity: Activity) : WebViewClient() {
        /**
         * Returning true stops the WebView from handling the request itself. Every non-mailto URL
         * is reloaded into this same WebView by hand, so links do not leave the screen.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url.toString()

            // A mailto: link opens an email chooser; the address is the URL with its
            // "mailto:" scheme removed.
            if (url.startsWith("mailto:")) {
                val email = url.replaceFirst("mailto:".toRegex(), "")
                val intent = Intent(Intent.ACTION_SEND)
                // The message/rfc822 type limits the chooser to email-capable apps, and
                // EXTRA_EMAIL takes an array of recipients, here holding one.
                intent.type = "message/rfc822"
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                activity.startActivity(Intent.createChooser(intent, "Send mail..."))
                return true
            }
            view?.loadUrl(url)
            return true
        }

        /**
         * This override is empty, so load errors trigger nothing here.
         */
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError
        ) {
        }
    }
}
