package com.lorvelix.core.common;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * EditText input filter that limits the total number of digits and the number of digits after the
 * separator.
 */
public final class MaxDigitsInputFilter implements InputFilter {
  public final char separator;
  public final int maxDigitsAfterSeparator;
  public final int maxLength;

  public MaxDigitsInputFilter(int maxDigitsAfterSeparator, char separator) {
    // Fixed at 307 whatever the caller passes. Lengths count every character, including a minus
    // sign.
    this.maxLength = 307;
    this.maxDigitsAfterSeparator = maxDigitsAfterSeparator;
    this.separator = separator;
  }

  @Override
  public final CharSequence filter(
      CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
    // An empty source means a deletion, which is always accepted.
    if (start == end) {
      // Do not change.
      return null;
    }

    // Builds the text as it would read after the edit. For example, dest "12.3" with dstart = dend
    // = 4 and source "4" gives "12.34".
    String result = new StringBuilder().append(dest, 0, dstart).append(source, start, end)
        .append(dest, dend, dest.length()).toString();

    // Returning "" rejects the whole edit; returning null keeps it unchanged.
    if (result.contains(String.valueOf(separator))) {
      // Example: in "12.345" the separator is at index 2, so 6 - 2 - 1 = 3 digits follow it.
      int indexOfSeparator = result.indexOf(separator);
      if (indexOfSeparator > maxLength) {
        return "";
      } else if (maxDigitsAfterSeparator == 0) {
        return "";
        // After the separator should be at most maxDigitsAfterSeparator digits.
      } else if (result.length() - indexOfSeparator - 1 > maxDigitsAfterSeparator) {
        return "";
        // There should be only one separator.
      } else if (result.indexOf(separator) != result.lastIndexOf(separator)) {
        return "";
      }
    } else if (result.length() > maxLength) {
      // Number of digits is until maxLength for a non fractional input.
      return "";
    }

    return null;
  }
}
