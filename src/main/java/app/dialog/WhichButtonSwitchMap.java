/*
 * Maps each WhichButton ordinal to a case number so switches can branch on an int: POSITIVE gives
 * 1, NEGATIVE 2 and NEUTRAL 3, and every other slot stays 0.
 */
package app.dialog;

import com.afollestad.materialdialogs.WhichButton;

public final class WhichButtonSwitchMap {
    public static final int[] $SwitchMap$com$afollestad$materialdialogs$WhichButton = new int[WhichButton.values().length];

    static {
        $SwitchMap$com$afollestad$materialdialogs$WhichButton[WhichButton.POSITIVE.ordinal()] = 1;
        $SwitchMap$com$afollestad$materialdialogs$WhichButton[WhichButton.NEGATIVE.ordinal()] = 2;
        $SwitchMap$com$afollestad$materialdialogs$WhichButton[WhichButton.NEUTRAL.ordinal()] = 3;
    }
}
