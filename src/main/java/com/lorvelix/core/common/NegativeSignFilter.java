package com.lorvelix.core.common;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * EditText input filter that enables customized entering of -. If - is inserted as first character
 * or replacing another character on the first position then it is accepted by the input field, in
 * all other cases it will ignore the insertion.
 */
public final class NegativeSignFilter implements InputFilter {
    public final char minusSign;

    public NegativeSignFilter(char minusSign) {
        this.minusSign = minusSign;
    }

    @Override
    public final CharSequence filter(
        CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Deletions pass without checks.
        if (start == end) {
            // Do not change.
            return null;
        }

        // For example, inserting "-" at 0 into "5" gives "-5", which is kept, while inserting at 1
        // gives "5-", which is rejected.
        String result = new StringBuilder().append(dest, 0, dstart).append(source, start, end)
                .append(dest, dend, dest.length()).toString();

        // Checking the last occurrence also rejects a second minus sign: "--5" has its last minus
        // at index 1.
        if (result.lastIndexOf(minusSign) != -1) {
            // A minus sign is only allowed as the first character.
            if (!(result.lastIndexOf(minusSign) == 0)) {
                return "";
            }
        }
        return null;
    }
}
