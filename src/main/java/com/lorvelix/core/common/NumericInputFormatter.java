/*
 * Formats doubles and parses typed numeric strings with one NumberFormat configured for a locale,
 * and exposes that locale's decimal separator and minus sign, which parseNumber also checks.
 */
package com.lorvelix.core.common;

import android.icu.text.DecimalFormatSymbols;

import com.lorvelix.core.logging.LorvelixLogger;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

/**
 * Parses locale-formatted numeric text input.
 */
public final class NumericInputFormatter {

  public final NumberFormat numberFormat;
  public final char decimalSeparator;
  public final char minusSign;

  public NumericInputFormatter(Locale locale, int maxFractionalDigits) {
    numberFormat = NumberFormat.getInstance(locale);
    // Grouping is off, so format(1234.5) gives 1234.5 rather than 1,234.5 in an English locale.
    numberFormat.setGroupingUsed(false);
    numberFormat.setMaximumFractionDigits(maxFractionalDigits);
    numberFormat.setMaximumIntegerDigits(307);

    final DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(locale);
    decimalSeparator = symbols.getDecimalSeparator();
    minusSign = symbols.getMinusSign();
  }

  public final String format(double number) {
    return numberFormat.format(number);
  }

  public final Double parseNumber(String s) {
    if (s.isEmpty() || s.equals(String.valueOf(decimalSeparator))
        || s.equals(String.valueOf(minusSign))) {
      // Empty input or a lone separator or minus sign counts as zero.
      return 0.0;
    } else {
      try {
        // parse reads only a leading number and ignores trailing text; a ParseException arises
        // only when no number starts the string.
        Number number = numberFormat.parse(s);
        if (number instanceof Double) {
          return (Double) number;
        } else {
          // NumberFormat.parse returns a Long for whole values: for example, "12" gives Long 12,
          // which is converted through its text to 12.0.
          return Double.valueOf(number.toString());
        }
      } catch (ParseException e) {
        LorvelixLogger.logErrorWithCause("Number parsing exception", e);
        return 0.0;
      }
    }
  }
}
