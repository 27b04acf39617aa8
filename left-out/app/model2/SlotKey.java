// Not built: ZXing's RSS-expanded pair (two data characters and a finder pattern) under an app name; nothing in the app builds it.
package app.model2;

import app.barcode.BarcodeIndex;
import app.barcode.BarcodeSlot;

import java.util.Objects;

/**
 * Value key over two slots and a position. The fields are final but not copied, and equality
 * compares all three with the null-safe Objects.equals.
 */
public final class SlotKey {
    public final BarcodeSlot     first;
    public final BarcodeSlot     second;
    public final BarcodeIndex position;

    public SlotKey(final BarcodeSlot first, final BarcodeSlot second, final BarcodeIndex position) {
        this.first  = first;
        this.second = second;
        this.position   = position;
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof SlotKey)) return false;
        final SlotKey key = (SlotKey) o;
        return Objects.equals(this.first,  key.first)
                && Objects.equals(this.second, key.second)
                && Objects.equals(this.position,   key.position);
    }

    @Override
    public final int hashCode() {
        // XOR ignores order, so swapping first and second keeps the same hash while equals still
        // tells the keys apart. A null field adds 0.
        return Objects.hashCode(this.first)
                ^ Objects.hashCode(this.second)
                ^ Objects.hashCode(this.position);
    }

    @Override
    public final String toString() {
        // A null position prints as null; otherwise its value field is printed, not its toString.
        return "[ " + this.first
                + " , " + this.second
                + " : " + (this.position == null ? "null" : this.position.value)
                + " ]";
    }
}
