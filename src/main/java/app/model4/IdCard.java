/*
 * Describes one kind of identity card: a display name, an icon URL, a list named matchingRegexes,
 * a ReadMethod and a type string. equals compares all five fields, readMethod by reference and the
 * rest by value. hashCode combines the same five in declaration order through HashUtils and
 * BuilderHelpers, so the two methods stay consistent.
 */
package app.model4;

import app.cardadd.AppendHelper;
import app.request.ReadMethod;
import app.ui6.HashUtils;
import app.order3.BuilderHelpers;
import java.util.ArrayList;

public final class IdCard {
    public final String displayName;
    public final String iconUrl;
    public final ArrayList matchingRegexes;
    public final ReadMethod readMethod;
    public final String type;

    public IdCard(String displayName, String iconUrl, ArrayList matchingRegexes, ReadMethod readMethod, String type) {
        this.displayName = displayName;
        this.iconUrl = iconUrl;
        this.matchingRegexes = matchingRegexes;
        this.readMethod = readMethod;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdCard)) {
            return false;
        }
        IdCard idCard = (IdCard) obj;
        // readMethod uses ==, so equality requires both sides to hold the very same ReadMethod
        // object.
        if (this.displayName.equals(idCard.displayName) && this.iconUrl.equals(idCard.iconUrl) && this.matchingRegexes.equals(idCard.matchingRegexes) && this.readMethod == idCard.readMethod && this.type.equals(idCard.type)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in this order: displayName times 31, then iconUrl, then
        // matchingRegexes, then readMethod with a final times 31, and type is added last.
        // Reordering changes the hash values but keeps them consistent with equals as long as
        // every field stays in.
        return this.type.hashCode() + ((this.readMethod.hashCode() + BuilderHelpers.hashObject(this.matchingRegexes, HashUtils.combineString(this.displayName.hashCode() * 31, 31, this.iconUrl), 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IdCard(displayName=");
        sb.append(this.displayName);
        sb.append(", iconUrl=");
        sb.append(this.iconUrl);
        sb.append(", matchingRegexes=");
        sb.append(this.matchingRegexes);
        sb.append(", readMethod=");
        sb.append(this.readMethod);
        sb.append(", type=");
        // AppendHelper.finishWithString receives the type and the closing parenthesis and
        // completes the builder.
        return AppendHelper.finishWithString(this.type, ")", sb);
    }
}
