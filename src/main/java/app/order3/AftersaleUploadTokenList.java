/*
 * Pairs a list of upload tokens with a size limit. Both take part in equality, and the hash is the
 * tokens' hash plus 31 times the limit.
 */
package app.order3;

import java.util.ArrayList;
import java.util.List;

public final class AftersaleUploadTokenList {
    public final int sizeLimit;
    public final List<Token2> tokens;

    public AftersaleUploadTokenList(List<Token2> arrayList, int i) {
        this.sizeLimit = i;
        this.tokens = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AftersaleUploadTokenList)) {
            return false;
        }
        AftersaleUploadTokenList aftersaleUploadTokenList = (AftersaleUploadTokenList) obj;
        return this.sizeLimit == aftersaleUploadTokenList.sizeLimit && this.tokens.equals(aftersaleUploadTokenList.tokens);
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so a limit of 3 with a tokens hash of 10 gives
        // 10 + 93 = 103.
        return this.tokens.hashCode() + (Integer.hashCode(this.sizeLimit) * 31);
    }

    public final String toString() {
        return "UserOrderAftersaleUploadFileTokenListV1(sizeLimit=" + this.sizeLimit + ", tokens=" + this.tokens + ")";
    }
}
