/*
 * Renders SettingsScreenLoaded by itself from a Compose state holder and records each toggle
 * callback as a string, so the test can check which callbacks ran and in what order. Reassigning
 * the settings makes the screen recompose, which lets one test walk through every case. A switch
 * turns off at once while the other channel is on. Turning off the last channel that is on opens a
 * confirmation dialog whose text and action name that channel.
 */
package com.lorvelix.feature.settings

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.lorvelix.core.design.LorvelixTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
  @get:Rule val compose = createComposeRule()

  @Test
  fun turningOffTheLastChannelAsksFirstAndTheDialogActsOnThatChannel() {
    val changes = mutableListOf<String>()
    // mutableStateOf makes each reassignment below recompose the content, which is set only once.
    var settings by mutableStateOf(NotificationSettings(emailEnabled = true, pushEnabled = true, emailUpdating = false, pushUpdating = false))
    compose.setContent {
      LorvelixTheme {
        // The first lambda handles e-mail and the second push; each ignores its first argument and
        // logs the new value.
        SettingsScreenLoaded(SettingsScreenState.Loaded(settings), { _, on -> changes += "email $on" }, { _, on -> changes += "push $on" })
      }
    }
    // While the other channel is on, a switch turns off at once.
    compose.onAllNodesWithTag("email_switch").onFirst().performClick()
    assertEquals(listOf("email false"), changes)

    // Push, the last channel on: the dialog speaks of push and turns push off.
    settings = settings.copy(emailEnabled = false)
    compose.onAllNodesWithTag("push_switch").onFirst().performClick()
    compose.onNodeWithText("You will not receive any push notifications, including reminders.").assertExists()
    compose.onNodeWithText("Turn off notifications").performClick()
    assertEquals(listOf("email false", "push false"), changes)

    // E-mail, the last channel on: the dialog speaks of e-mail, and keeping it changes nothing.
    settings = settings.copy(emailEnabled = true, pushEnabled = false)
    compose.onAllNodesWithTag("email_switch").onFirst().performClick()
    compose.onNodeWithText("You will not receive any emails from us, including reminders.").assertExists()
    compose.onNodeWithText("Keep emails").performClick()
    // Keep emails closes the dialog.
    compose.onNodeWithText("Keep emails").assertDoesNotExist()
    // The list is unchanged: keeping the channel sends no callback.
    assertEquals(listOf("email false", "push false"), changes)
  }
}
