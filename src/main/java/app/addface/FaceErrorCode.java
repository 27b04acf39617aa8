/*
 * Enum of face processing error codes in which each constant holds a fixed integer, with Unknow at
 * -1 as the fallback that fromCode returns.
 */
package app.addface;

import app.ui6.AppLog;
import kotlin.enums.EnumEntries;

public enum FaceErrorCode {
    IMAGE_DECODE_ERROR(10001),
    NO_FACE_IN_IMAGE(10002),
    IMAGE_LOW_QUALITY(10003),
    IMAGE_SIZE_TOO_BIG(10004),
    USER_NOT_EXIST(10005),
    USER_ALREADY_EXIST(10006),
    Unknow(-1);

    /**
     * Built from values(), so it keeps declaration order, and that is the order fromCode scans.
     */
    private static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final ErrorCodeLookup Companion = new ErrorCodeLookup();
    /**
     * The codes are all distinct, so each one matches at most one constant.
     */
    private final int code;

    FaceErrorCode(int i) {
        this.code = i;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    /** Kotlin callers' FaceErrorCode.fromCode(code): see {@link ErrorCodeLookup#fromCode(int)}. */
    public static FaceErrorCode fromCode(int code) {
        return ErrorCodeLookup.fromCode(code);
    }

    public final int getCode() {
        return this.code;
    }
}
