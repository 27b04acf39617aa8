/*
 * Maps a numeric face error code back to its FaceErrorCode constant by scanning every entry in
 * declaration order and taking the first one whose code matches.
 */
package app.addface;

import java.util.Iterator;

public final class ErrorCodeLookup {
    public static FaceErrorCode fromCode(int code) {
        Object obj;
        Iterator it = FaceErrorCode.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((FaceErrorCode) obj).getCode() == code) {
                break;
            }
        }
        FaceErrorCode faceErrorCode = (FaceErrorCode) obj;
        // No match gives Unknow, so 10003 yields IMAGE_LOW_QUALITY and 42 yields Unknow.
        return faceErrorCode == null ? FaceErrorCode.Unknow : faceErrorCode;
    }
}
