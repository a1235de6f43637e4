/*
 * Gives every screen a common shell. It applies a saved font scale, locks the screen to portrait,
 * and inflates a base layout. The subclass's layout goes into the app bar, or its Compose content
 * goes into its own container. Two lifecycle-bound coroutines keep security in step: one shows the
 * setup-prompt container while security is off, and the other watches lockout state and switches
 * security on when it fires. Subclasses steer this by overriding the open flags and hooks, and
 * each user interaction is reported to the tracker.
 */
package com.lorvelix.feature.common

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.makeHeading
import com.lorvelix.core.interactiontracker.InteractionTrackerApi
import com.lorvelix.core.sharedpreferences.GlobalPreferences
import com.lorvelix.feature.assistant.AssistantWebViewActivity
import com.lorvelix.feature.common.databinding.BaseActivityBinding
import com.lorvelix.feature.root.RootActivity
import com.lorvelix.feature.security.api.SecurityFeatureApi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity() {
  @Inject lateinit var securityApi: SecurityFeatureApi
  @Inject lateinit var interactionTracker: InteractionTrackerApi

  companion object {
    const val DEFAULT_VALUE = 0
  }

  private val securityEnabled = true
  /**
   * Overriding this to false makes the lockout coroutine in onCreate return before it subscribes
   * to anything.
   */
  open val isSecurityEnabled
    get() = securityEnabled

  lateinit var baseBinding: BaseActivityBinding

  open val contentLayoutId = R.layout.activity_default
  open val isComposableContent = false

  /** False keeps the user from leaving with back. */
  open val backEnabled = true

  /** Subclasses give their content as either Content or ContentView. */
  @Composable open fun Content() {
    ContentView()
  }

  @Composable open fun ContentView() {}

  /** Hook for a Hilt base that injects through a listener of its own. */
  open fun inject() {}

  /**
   * Registered in a property initializer so registration happens before the activity starts, as
   * the Activity Result API requires; every result is passed to handleResult.
   */
  val resultLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      handleResult(result)
    }

  open fun handleResult(result: ActivityResult) {
    // do nothing
  }

  /**
   * Needs baseBinding, so it only works once onCreate has run. Loading true shows the progress
   * view and hides whichever content container matches isComposableContent; false does the
   * reverse.
   */
  fun setLoading(loading: Boolean) {
    if (isComposableContent) {
      baseBinding.composableContentViewContainer.visibility = if (!loading) VISIBLE else GONE
    } else {
      baseBinding.contentViewContainer.visibility = if (!loading) VISIBLE else GONE
    }
    baseBinding.progress.visibility = if (loading) VISIBLE else GONE
  }

  open fun canShowSecurityDialogs(): Boolean {
    return true
  }

  /**
   * Only AssistantWebViewActivity goes without a toolbar by default. onCreate reads the function
   * below, not this property.
   */
  open val hasToolbar: Boolean
    get() = this !is AssistantWebViewActivity

  open fun hasToolbar(): Boolean {
    return hasToolbar
  }

  final override fun attachBaseContext(newBase: Context) {
    val sharedPref = GlobalPreferences(newBase.applicationContext).sharedPreferences
    // -1 means no scale was saved. A saved 1.3, for example, becomes the fontScale of a copied
    // configuration, applied before super.attachBaseContext so resources built from that context
    // use it.
    if (sharedPref.getFloat("font_scale", -1f) != -1f) {
      val override = Configuration(newBase.resources.configuration)
      override.fontScale = sharedPref.getFloat("font_scale", -1f)
      applyOverrideConfiguration(override)
    }
    super.attachBaseContext(newBase)
  }

  @CallSuper
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Lock the screen to portrait.
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    // An empty callback swallows back presses, so back does nothing for these screens.
    if (!backEnabled) onBackPressedDispatcher.addCallback(this) {}

    baseBinding = BaseActivityBinding.inflate(layoutInflater)
    setContentView(baseBinding.root)
    if (hasToolbar()) {
      layoutInflater.inflate(contentLayoutId, baseBinding.appBarLayout, true)
      // The cast assumes the first child of the app bar, after inflating contentLayoutId, is a
      // Toolbar; any other view throws ClassCastException.
      val toolbar = baseBinding.appBarLayout.getChildAt(0) as Toolbar
      setSupportActionBar(toolbar)
      if (this !is RootActivity) {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationContentDescription(
          getString(R.string.toolbar_navigate_up_content_description)
        )
      }
      toolbar.findViewById<TextView?>(R.id.title)?.makeHeading()
      // Clearing the title stops the action bar from showing its default label over the layout's
      // own title view, which is marked as a heading for accessibility.
      title = null
    }
    baseBinding.composableContentViewContainer.visibility = if (isComposableContent) VISIBLE else GONE
    baseBinding.contentViewContainer.visibility = if (isComposableContent) GONE else VISIBLE

    lifecycleScope.launch {
      // Re-runs each time the lifecycle reaches STARTED, so the setup-prompt container follows the
      // current security state.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        baseBinding.composableDialogContainer.visibility = if (!securityApi.isEnabled) VISIBLE else GONE
      }
    }

    lifecycleScope.launch {
      if (!isSecurityEnabled) return@launch
      // The lockout flow is collected only when the refresh returns true. flowWithLifecycle pauses
      // collection below STARTED, so a lockout arriving while stopped is handled on return.
      if (securityApi.refreshSecurityState()) {
        securityApi
          .getLockoutState()
          .flowWithLifecycle(lifecycle)
          .collect { showLockout ->
            if (showLockout) {
              if (canShowSecurityDialogs()) {
                securityApi.enableSecurity(this@BaseActivity)
              }
            }
          }
      }
    }
    if (isComposableContent) {
      baseBinding.composableContentViewContainer.setContent {
        LorvelixTheme {
          Content()
        }
      }
    }
    // This content is always set, but the prompt is composed only while security is off; finishing
    // setup shows a short toast.
    baseBinding.composableDialogContainer.setContent {
      LorvelixTheme {
        if (!securityApi.isEnabled) {
          securityApi.showSetupPrompt {
            Toast.makeText(
                this@BaseActivity,
                this.getString(R.string.office_mode_setup_toast),
                Toast.LENGTH_SHORT
              )
              .show()
          }
        }
      }
    }
  }

  /**
   * Returning true keeps the menu shown for every subclass.
   */
  final override fun onCreateOptionsMenu(menu: Menu): Boolean {
    super.onCreateOptionsMenu(menu)
    return true
  }

  final override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == R.id.settings_icon) {
      this.finish()
      return true
    }
    // The up arrow goes through the back dispatcher, so a screen with backEnabled false also
    // ignores up.
    if (this !is RootActivity && item.itemId == android.R.id.home) {
      onBackPressedDispatcher.onBackPressed()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  /**
   * Each touch or key event reaches the tracker before anything else handles it.
   */
  final override fun onUserInteraction() {
    super.onUserInteraction()
    interactionTracker.trackInteraction()
  }
}
