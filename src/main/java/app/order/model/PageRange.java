/*
 * Immutable closed integer range with a membership test and value equality on both bounds.
 */
package app.order.model;

public final class PageRange {
    public final int end;
    public final int start;

    /**
     * Bounds are stored as given; with start greater than end, contains is false for every index.
     */
    public PageRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    /** Whether a day index lies in this range, both ends included. */
    public boolean contains(int index) {
        // A range of 2 to 4 contains 2, 3 and 4 but not 1 or 5.
        return index >= this.start && index <= this.end;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageRange)) {
            return false;
        }
        PageRange pageRange = (PageRange) obj;
        if (this.start != pageRange.start) {
            return false;
        }
        return this.end == pageRange.end;
    }

    @Override
    public int hashCode() {
        // Start 2 and end 4 hash to 2*31+4 = 66.
        return (Integer.hashCode(this.start) * 31) + Integer.hashCode(this.end);
    }

    @Override
    public String toString() {
        return "PageRange(start=" + this.start + ", end=" + this.end + ")";
    }
}
