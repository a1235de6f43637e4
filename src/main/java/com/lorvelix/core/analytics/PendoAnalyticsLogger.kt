package com.lorvelix.core.analytics

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

import sdk.pendo.io.Pendo

/**
 * Core class that handles taking the event calls, performing some processing, and passing them into
 * the Pendo SDK.
 */
class PendoAnalyticsLogger @Inject constructor(
  @ApplicationContext private val context: Context,
  private val config: AnalyticsLoggerConfig,
) : AnalyticsLogger {

  override fun setup() {
    val pendoOptions = Pendo.PendoOptions()

    Pendo.setup(
      context,
      "YOUR_PENDO_APP_KEY",
      pendoOptions,
      null,
    )
  }

  override fun startSession() {
    Pendo.startSession(config.uuid, null, null, null)
  }

  override fun track(analyticsID: AnalyticsID) {
    val screen = analyticsID.screenID
    val control = analyticsID.controlID
    // Create a prefix string based on the potential null parts.
    val prefix = when {
      screen != null && control != null -> "${screen.name}/${control.name}"
      screen != null -> screen.name
      control != null -> control.name
      else -> ""
    }

    // Create the combined properties map.
    val properties =
      when {
        // On a duplicate key the control's value wins, since the right-hand map overrides.
        screen != null && control != null -> screen.properties + control.properties
        screen != null -> screen.properties
        control != null -> control.properties
        else -> emptyMap()
      }

    // Example event name: "Home/Submit.<action value>"; with no IDs it starts with the dot.
    Pendo.track("$prefix.${analyticsID.actionID.value}", properties)
  }
}
