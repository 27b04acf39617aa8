/*
 * Implements the Protobuf annotation interface as a plain object, so code can attach a field tag
 * and integer encoding without reflection. Equality and hashing are defined member by member
 * against the annotation's tag and intEncoding.
 */
package app.ui5;

import com.google.firebase.encoders.proto.Protobuf;

public final class ProtobufTagImpl implements Protobuf {
    public final int tag;
    public final Protobuf.IntEncoding intEncoding;

    @Override
    public final Class annotationType() {
        return Protobuf.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Protobuf) {
            Protobuf that = (Protobuf) obj;
            // Any Protobuf counts as equal, not only this class, when its tag and intEncoding
            // match. A null intEncoding here would throw.
            if (tag == that.tag() && intEncoding.equals(that.intEncoding())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // There is one term per member, a constant XORed with the member's hash, and the terms are
        // summed. An int's hash is the int itself, so tag is XORed directly.
        return (0x79ad669e ^ intEncoding.hashCode()) + (0xde0d66 ^ tag);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + tag + "intEncoding=" + intEncoding + ")";
    }

    public ProtobufTagImpl(int tag, Protobuf.IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public final int tag() {
        return tag;
    }

    @Override
    public final Protobuf.IntEncoding intEncoding() {
        return intEncoding;
    }
}
