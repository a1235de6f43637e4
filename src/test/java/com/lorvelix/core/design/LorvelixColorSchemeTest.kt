/*
 * Renders the theme once to capture its colour scheme. Then every stored colour is compared with
 * the app colour resource whose name is the field name in snake case. Reflection finds the roles,
 * so the check covers every long field without listing them.
 */
package com.lorvelix.core.design

import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.compose.ui.graphics.Color

@RunWith(RobolectricTestRunner::class)
class LorvelixColorSchemeTest {
  @get:Rule val compose = createComposeRule()

  @Test
  fun everyRoleHoldsTheColourResourceNamedAfterIt() {
    lateinit var scheme: LorvelixColorScheme
    compose.setContent { LorvelixTheme { scheme = LorvelixTheme.colorScheme } }
    compose.waitForIdle()

    val context = ApplicationProvider.getApplicationContext<Context>()
    // The 41 roles are the scheme's stored colours (a Color is stored as a long).
    val roles = LorvelixColorScheme::class.java.declaredFields.filter { it.type == Long::class.java }
    // Pinning the count at 41 means adding or removing a role must also update this test.
    assertEquals(41, roles.size)
    val expected = roles.map { role ->
      val name = role.name.replace(Regex("[A-Z]")) { "_" + it.value.lowercase() }
      role.name to context.getColor(context.resources.getIdentifier(name, "color", context.packageName))
    }
    // The private field holds the packed Color as a long. Rebuilding the Color and taking toArgb
    // makes it comparable with the int that getColor returns.
    val actual = roles.map { role -> role.isAccessible = true; role.name to Color(role.getLong(scheme).toULong()).toArgb() }
    assertEquals(expected, actual)
  }
}
