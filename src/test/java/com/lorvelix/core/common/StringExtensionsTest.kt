/*
 * Checks extractInitials: it uses the first two words only, returns empty for a single word, and
 * ignores extra spaces.
 */
package com.lorvelix.core.common

import org.junit.Assert.assertEquals
import org.junit.Test

class StringExtensionsTest {
  @Test
  fun initialsComeFromTheFirstTwoWordsOnly() {
    assertEquals("AL", "Ada Lovelace King".extractInitials())
    assertEquals("", "Ada".extractInitials())
    assertEquals("AL", " Ada  Lovelace".extractInitials())
  }
}
