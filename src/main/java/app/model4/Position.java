/*
 * Immutable pair of integer coordinates, transverse and vertical; two positions are equal only
 * when both values match.
 */
package app.model4;

public final class Position {
    public final int transverse;
    public final int vertical;

    public Position(int transverse, int vertical) {
        this.transverse = transverse;
        this.vertical = vertical;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Position) || this.transverse != ((Position) obj).transverse || this.vertical != ((Position) obj).vertical) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is transverse * 31 + vertical, so transverse 2 and vertical 3 give 65, while
        // the swapped pair (3, 2) gives 95. For large coordinates int overflow wraps silently, and
        // the result stays consistent with equals.
        return Integer.hashCode(this.vertical) + (Integer.hashCode(this.transverse) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Position(transverse=");
        sb.append(this.transverse);
        sb.append(", vertical=");
        sb.append(this.vertical);
        sb.append(")");
        return sb.toString();
    }
}
