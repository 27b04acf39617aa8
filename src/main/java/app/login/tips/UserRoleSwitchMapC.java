package app.login.tips;

import api.input.StatusEnum;

/**
 * Maps each StatusEnum ordinal to the values 1 to 5 in the order ClientMember, TemporaryUser,
 * Unknown, User, UNKNOWN__. The array is sized by values(), so any further constant reads as 0.
 */
public abstract class UserRoleSwitchMapC {
    public static final int[] $SwitchMap$api$input$StatusEnum;

    static {
        int[] iArr = new int[StatusEnum.values().length];
        try {
            // A NoSuchFieldError for one constant is swallowed here, leaving that entry at 0 while
            // the rest of the table is still filled.
            iArr[StatusEnum.ClientMember.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[StatusEnum.TemporaryUser.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[StatusEnum.Unknown.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[StatusEnum.User.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[StatusEnum.UNKNOWN__.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$api$input$StatusEnum = iArr;
    }
}
