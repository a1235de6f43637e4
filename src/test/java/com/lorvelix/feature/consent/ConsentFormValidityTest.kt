/*
 * Checks isFormValid against one required and one optional reason: only the form with the required
 * reason selected, a non-blank name and the signed flag set is valid.
 */
package com.lorvelix.feature.consent

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test
import raldano.app.bff.api.v1.signingReason

/** The signature sheet's submit rule: every required reason, a legal name and a drawn signature. */
class ConsentFormValidityTest {
  private val reasons = listOf(
    signingReason { reasonId = "required"; isRequired = true },
    signingReason { reasonId = "optional" },
  )

  /**
   * isFormValid takes the name and signed flag as Compose states, so each case wraps plain values
   * in fresh ones.
   */
  private fun valid(selected: Set<String>, name: String, signed: Boolean) =
    isFormValid(reasons, selected, mutableStateOf(name), mutableStateOf(signed))

  @Test
  fun onlyAFullySignedFormWithItsRequiredReasonsIsValid() {
    assertEquals(true, valid(setOf("required"), "Jane Doe", signed = true))
    assertEquals(false, valid(setOf("optional"), "Jane Doe", signed = true))
    // A name of only spaces fails, so blankness rather than emptiness is what counts.
    assertEquals(false, valid(setOf("required", "optional"), "  ", signed = true))
    assertEquals(false, valid(setOf("required", "optional"), "Jane Doe", signed = false))
  }
}
