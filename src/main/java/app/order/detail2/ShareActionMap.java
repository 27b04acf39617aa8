/*
 * Builds, once at class load, a table from ItemType2 ordinal to switch case number: CopyLink 1,
 * the forward option 2, UNKNOWN__ 3, and others 0.
 */
package app.order.detail2;

import api.input.ItemType2;

public abstract class ShareActionMap {
    public static final int[] $SwitchMap$api$input$ItemType2;

    static {
        int[] ordinals = new int[ItemType2.values().length];
        // Swallowing NoSuchFieldError keeps class loading going when a constant is absent.
        try {
            ordinals[ItemType2.CopyLink.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ItemType2.ForwardWechat.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ItemType2.UNKNOWN__.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$api$input$ItemType2 = ordinals;
    }
}
