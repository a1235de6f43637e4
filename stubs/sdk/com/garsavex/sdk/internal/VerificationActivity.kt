// Stand-in for the identity-verification SDK's verification screen (camera capture and the
// vendor's server can't be had here). It shows the session's host in the session's branding and
// language and returns a com.garsavex.Result as the SDK does: Verify ends it DONE, Cancel or back
// CANCELED; a session it can't open (no http(s) URL or no configuration) ends at once in ERROR.
package com.garsavex.sdk.internal

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.garsavex.Configuration
import com.garsavex.R
import com.garsavex.Result

class VerificationActivity : Activity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val session = intent.getStringExtra(GeneralConfig.INTENT_EXTRA_SESSION_URL)?.let(Uri::parse)
    @Suppress("DEPRECATION")
    val configuration = intent.getSerializableExtra(GeneralConfig.INTENT_EXTRA_CONFIGURATION) as Configuration?
    if (configuration == null || session?.scheme !in setOf("http", "https") || session?.host.isNullOrEmpty()) {
      return finishWith(Result.Status.ERROR, Result.Error.UNKNOWN_ERROR)
    }
    val branding = configuration.branding
    val localized = createConfigurationContext(
      android.content.res.Configuration(resources.configuration).apply { setLocale(configuration.locale) },
    )
    fun button(text: Int, color: Int, textColor: Int, status: Result.Status) = Button(this).apply {
      this.text = localized.getString(text)
      setTextColor(textColor)
      background = GradientDrawable().apply { setColor(color); cornerRadius = branding.buttonRadius * resources.displayMetrics.density }
      setOnClickListener { finishWith(status, null) }
    }
    setContentView(LinearLayout(this).apply {
      orientation = LinearLayout.VERTICAL
      setBackgroundColor(branding.background)
      setPadding(48, 48, 48, 48)
      addView(ImageView(context).apply { setImageResource(branding.logo) })
      addView(TextView(context).apply {
        text = localized.getString(R.string.garsavex_verify_title)
        setTextColor(branding.heading)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
      })
      addView(TextView(context).apply { text = session!!.host; setTextColor(branding.text) })
      addView(button(R.string.garsavex_verify_button, branding.primary, branding.onPrimary, Result.Status.DONE))
      addView(button(R.string.garsavex_cancel_button, branding.background, branding.link, Result.Status.CANCELED))
    })
  }

  @Deprecated("The platform's back callback, which a plain Activity gets")
  override fun onBackPressed() = finishWith(Result.Status.CANCELED, null)

  private fun finishWith(status: Result.Status, error: Result.Error?) {
    val data = Intent().putExtra(GeneralConfig.INTENT_EXTRA_STATUS, status.name).putExtra(GeneralConfig.INTENT_EXTRA_ERROR_CODE, error?.name)
    setResult(if (status == Result.Status.DONE) RESULT_OK else RESULT_CANCELED, data)
    finish()
  }
}
