package com.lorvelix.core.common

import android.text.SpannedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MaxDigitsInputFilterTest {
  private val filter = MaxDigitsInputFilter(2, '.')

  private fun type(current: String, typed: String): CharSequence? =
    filter.filter(typed, 0, typed.length, SpannedString(current), current.length, current.length)

  @Test
  fun acceptsDigitsUpToTheAllowedDecimalPlacesAndRejectsMore() {
    assertNull(type("12.3", "4"))
    assertEquals("", type("12.34", "5"))
    assertEquals("", type("12.3", "."))
    assertNull(filter.filter("", 0, 0, SpannedString("12.34"), 4, 5))
  }
}
