/*
 * Tests the numeric input filters and the locale number parser. Each filter call follows the
 * Android InputFilter contract: it returns null to keep the typed text, or an empty string to drop
 * it. The type helper inserts text at the end of the current value, so each case reads as "current
 * value plus typed text".
 */
package com.lorvelix.core.common

import android.text.SpannedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MaxDigitsInputFilterTest {
  private val filter = MaxDigitsInputFilter(2, '.')

  /**
   * Both dstart and dend are current.length, so nothing is replaced and `typed` is appended after
   * the last character.
   */
  private fun type(current: String, typed: String): CharSequence? =
    filter.filter(typed, 0, typed.length, SpannedString(current), current.length, current.length)

  @Test
  fun acceptsDigitsUpToTheAllowedDecimalPlacesAndRejectsMore() {
    // "12.3" plus "4" gives two decimals, which the limit of 2 allows. "12.34" plus "5" would give
    // three, so it is dropped. A second '.' is dropped too.
    assertNull(type("12.3", "4"))
    assertEquals("", type("12.34", "5"))
    assertEquals("", type("12.3", "."))
    // Replacing range 4..5 of "12.34" with nothing deletes the last digit, and a deletion is kept
    // even when the value is at the decimal limit.
    assertNull(filter.filter("", 0, 0, SpannedString("12.34"), 4, 5))
  }

  @Test
  fun rejectsAnySeparatorWhenNoDecimalsAreAllowed() {
    // With zero decimals allowed, the ',' separator is refused, while whole digits still pass.
    val wholeNumbers = MaxDigitsInputFilter(0, ',')
    assertEquals("", wholeNumbers.filter(",", 0, 1, SpannedString("12"), 2, 2))
    assertNull(wholeNumbers.filter("3", 0, 1, SpannedString("12"), 2, 2))
  }

  @Test
  fun acceptsTheMinusSignOnlyAsTheFirstCharacter() {
    val minus = NegativeSignFilter('-')
    // The minus is kept only at index 0 of a value that has no sign. Inserting it at index 1 of
    // "5", or into "-5", drops it.
    assertNull(minus.filter("-", 0, 1, SpannedString("5"), 0, 0))
    assertEquals("", minus.filter("-", 0, 1, SpannedString("5"), 1, 1))
    assertEquals("", minus.filter("-", 0, 1, SpannedString("-5"), 1, 1))
  }

  @Test
  fun formatterParsesLocaleNumbersAndReadsEmptyOrLoneSignsOrMalformedInputAsZero() {
    // Locale.GERMANY uses ',' as the decimal separator, so "12,5" parses to 12.5. An empty string,
    // a lone separator, a lone minus and letters all come back as 0.0 instead of failing.
    val german = NumericInputFormatter(Locale.GERMANY, 2)
    assertEquals(12.5, german.parseNumber("12,5"), 0.0)
    assertEquals(-3.0, german.parseNumber("-3"), 0.0)
    assertEquals(0.0, german.parseNumber(""), 0.0)
    assertEquals(0.0, german.parseNumber(","), 0.0)
    assertEquals(0.0, german.parseNumber("-"), 0.0)
    assertEquals(0.0, german.parseNumber("abc"), 0.0)
  }
}
