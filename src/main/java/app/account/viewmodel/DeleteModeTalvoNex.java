/*
 * Maps each DeleteMode ordinal to a case number for switch statements over DeleteMode: Delete to
 * 1, RESTORE_FROM_U to 2, RESTORE_FROM_C to 3.
 */
package app.account.viewmodel;

public abstract class DeleteModeTalvoNex {

    public static final int[] $SwitchMap$app$account$viewmodel$DeleteMode;

    static {
        int[] deleteModes = new int[DeleteMode.values().length];
        // A NoSuchFieldError leaves that slot at 0 instead of failing class initialization.
        try {
            deleteModes[DeleteMode.Delete.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            deleteModes[DeleteMode.RESTORE_FROM_U.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            deleteModes[DeleteMode.RESTORE_FROM_C.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$account$viewmodel$DeleteMode = deleteModes;
    }
}
