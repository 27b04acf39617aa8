// Not built: ZXing's luminance-source crop (PlanarYUVLuminanceSource) and white-rectangle corner detector merged under an app name; the scanner (ZXingScannerView) uses the library's PlanarYUVLuminanceSource and nothing builds this copy.
package app.crop;

import C7.b_2;

import app.ui5.DeviceUtils;

import app.ui6.HashUtils;

import barcode.core.i;
import barcode.core.n_2;

/**
 * 裁剪图像数据，或在位矩阵中查找矩形区域的四个角
 */
public final class CropRegion {

    /**
     * In the byte-array constructor width and height are the crop size; in the matrix constructors
     * width takes encoded.b and height encoded.a, and detectCorners uses them as the limits for
     * bottom and right.
     */
    public final int width;
    public final int height;
    /**
     * These four mean different things per constructor: for a byte array, left is the full data
     * width, right the full data height, bottom the crop's left offset and top its top offset, so
     * crop row y starts at (y + top) * left + bottom; for a matrix they are the edges of a square
     * around the start point.
     */
    public final int left;
    public final int bottom;
    public final int right;
    public final int top;
    /**
     * Holds either the byte array or the matrix object, and each method casts it to the one it
     * needs, so matrix methods work only after a matrix constructor and byte methods only after
     * the byte constructor; otherwise the cast fails.
     */
    public final Cloneable data;
    /**
     * 1 for byte data and 0 for matrix data; toString draws text only in mode 1.
     */
    public int renderMode = 1;


    /**
     * Rejects crops that run past the data's right or bottom edge; negative left or top values are
     * not checked. Example: 640-wide data with left 100 and width 600 fails because 700 > 640.
     */
    public CropRegion(byte[] pixels, int dataWidth, int dataHeight, int left, int top, int width, int height) {
        this.renderMode = 1;
        this.width = width;
        this.height = height;
        if (width + left > dataWidth || height + top > dataHeight) {
            throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
        }
        this.data = pixels;
        this.left = dataWidth;
        this.right = dataHeight;
        this.bottom = left;
        this.top = top;
    }


    /**
     * Builds a square of side border around (x, y), with half-border 5 for border 10, and throws
     * i.a() when any edge leaves the matrix: top or left below zero, bottom reaching width, or
     * right reaching height. An odd border loses one, so border 11 also gives half 5.
     */
    public CropRegion(b_2 encoded, int border, int x, int y) throws i {
        this.renderMode = 0;
        this.data = encoded;
        this.width = encoded.b;
        this.height = encoded.a;
        int borderHalf = border / 2;
        this.left = x - borderHalf;
        this.right = x + borderHalf;
        this.top = y - borderHalf;
        this.bottom = y + borderHalf;
        if ((this.top < 0) || (this.left < 0) || (this.bottom >= this.width) || (this.right >= this.height)) {
            throw i.a();
        }
    }

    /**
     * Starts from the middle, with x = aBitMatrix.a / 2 and y = aBitMatrix.b / 2. Example: a = 100
     * and b = 80 give x 50 and y 40, so left 45, right 55, top 35 and bottom 45, which passes the
     * check because 45 < 80 and 55 < 100.
     */
    public CropRegion(b_2 aBitMatrix) throws i {
        // default border 10
        this(aBitMatrix, 10, aBitMatrix.a / 2, aBitMatrix.b / 2);
    }

    /**
     * Returns true as soon as matrix.b reports true for any index from start through end
     * inclusive; horizontal puts the index first and fixed second, otherwise fixed goes first. An
     * empty range (start > end) returns false.
     */
    public boolean hasBlackInRange(int start, int end, int fixed, boolean horizontal) {
        b_2 matrix = (b_2) this.data;
        int i;
        boolean result = false;
        if (horizontal) {
            for (i = start; i <= end; i++) {
                if (matrix.b(i, fixed)) {
                    result = true;
                    break;
                }
            }
        }else {
            for (i = start; i <= end; i++) {
                if (matrix.b(fixed, i)) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * 四个角的点
     */
    public n_2[] detectCorners() throws i {
        int left = this.left;
        int right = this.right;
        int top = this.top;
        int bottom = this.bottom;
        int width = this.width;
        int height = this.height;
        boolean foundOnRight = false;
        boolean foundOnBottom = false;
        boolean foundOnLeft = false;
        boolean foundOnTop = false;
        boolean sizeExceeded = false;
        // foundOnBorder starts true so the first pass runs; each pass clears it, and any side that
        // moves because of a hit sets it again, so passes repeat until a full round, in the order
        // right, bottom, left, top, moves no side on a hit.
        boolean foundOnBorder = true;
        // in this mode right is bounded by height and bottom by width
        while (true){
            if (!foundOnBorder) {
                break;
            }
            foundOnBorder = false;
            boolean rightHasBlack = true;
            // A side keeps moving outward over clear lines until it first meets a hit, then moves
            // while hits continue and stops on the first clear line. Its found flag stays set
            // across passes, so in later passes the side moves only if a new hit appears on its
            // current line.
            while ((rightHasBlack || !foundOnRight) && right < height) {
                rightHasBlack = hasBlackInRange(top, bottom, right, false);
                if (rightHasBlack) {
                    ++right;
                    foundOnRight = true;
                    foundOnBorder = true;
                } else if (!foundOnRight) {
                    ++right;
                }
            }
            // A side reaching its limit ends the search and the method throws i.a(); bottom, left
            // and top are handled the same way below.
            if (right >= height) {
                sizeExceeded = true;
                break;
            }
            boolean bottomHasBlack = true;
            while ((bottomHasBlack || !foundOnBottom) && bottom < width) {
                bottomHasBlack = hasBlackInRange(left, right, bottom, true);
                if (bottomHasBlack) {
                    ++bottom;
                    foundOnBottom = true;
                    foundOnBorder = true;
                } else if (!foundOnBottom) {
                    ++bottom;
                }
            }
            if (bottom >= width) {
                sizeExceeded = true;
                break;
            }
            boolean leftHasBlack = true;
            while ((leftHasBlack || !foundOnLeft) && left >= 0) {
                leftHasBlack = hasBlackInRange(top, bottom, left, false);
                if (leftHasBlack) {
                    --left;
                    foundOnLeft = true;
                    foundOnBorder = true;
                } else if (!foundOnLeft) {
                    --left;
                }
            }
            if (left < 0) {
                sizeExceeded = true;
                break;
            }
            boolean topHasBlack = true;
            while ((topHasBlack || !foundOnTop) && top >= 0) {
                topHasBlack = hasBlackInRange(left, right, top, true);
                if (topHasBlack) {
                    --top;
                    foundOnTop = true;
                    foundOnBorder = true;
                } else if (!foundOnTop) {
                    --top;
                }
            }
            if (top < 0) {
                sizeExceeded = true;
                break;
            }
        }
        if (sizeExceeded) {
            throw i.a();
        }
        // Each corner search tests diagonal segments of growing length across one corner of the
        // box, with step running from 1 to maxSize - 1. The first hit on the shortest such segment
        // becomes that corner's point, and a corner with no hit throws. p2 is searched at
        // left-bottom, p3 at left-top, p4 at right-top and p5 at right-bottom.
        final int maxSize = right - left;
        n_2 p2 = null;
        n_2 p3 = null;
        n_2 p4 = null;
        n_2 p5 = null;
        int step = 1;
        while (p2 == null && step < maxSize) {
            // With left 40 and bottom 60, step 1 scans from (40, 59) to (41, 60), and step 2 from
            // (40, 58) to (42, 60).
            p2 = this.findBlackPointOnLine(left, bottom - step, left + step, bottom);
            ++step;
        }
        if (p2 == null) {
            throw i.a();
        }
        step = 1;
        while (p3 == null && step < maxSize) {
            p3 = this.findBlackPointOnLine(left, top + step, left + step, top);
            ++step;
        }
        if (p3 == null) {
            throw i.a();
        }
        step = 1;
        while (p4 == null && step < maxSize) {
            p4 = this.findBlackPointOnLine(right, top + step, right - step, top);
            ++step;
        }
        if (p4 == null) {
            throw i.a();
        }
        step = 1;
        while (p5 == null && step < maxSize) {
            p5 = this.findBlackPointOnLine(right, bottom - step, right - step, bottom);
            ++step;
        }
        if (p5 == null) {
            throw i.a();
        }
        final float p5x = p5.a;
        final float p5y = p5.b;
        final float p2x = p2.a;
        final float p2y = p2.b;
        final float p4x = p4.a;
        final float p4y = p4.b;
        final float p3x = p3.a;
        final float p3y = p3.b;
        n_2[] res;
        // The direction of each one-unit nudge depends on whether p5's x lies below half of
        // height; with height 100 the split is at 50. Both branches return the points in the order
        // p3, p2, p4, p5.
        if (p5x < height / 2.0f) {
            res = new n_2[] { new n_2(p3x - 1.0f, p3y + 1.0f), new n_2(p2x + 1.0f, p2y + 1.0f), new n_2(p4x - 1.0f, p4y - 1.0f), new n_2(p5x + 1.0f, p5y - 1.0f) };
        }
        else {
            res = new n_2[] { new n_2(p3x + 1.0f, p3y + 1.0f), new n_2(p2x + 1.0f, p2y - 1.0f), new n_2(p4x - 1.0f, p4y + 1.0f), new n_2(p5x - 1.0f, p5y - 1.0f) };
        }
        return res;
    }

    /**
     * Walks from a toward b in length equal steps, where length is DeviceUtils.round of
     * DeviceUtils.distance of the two points, and returns the first rounded position where the
     * matrix reports true, or null. i stops at length - 1, so b itself is never tested: a rounded
     * length of 3 tests a, then one third and two thirds of the way. A length of 0 tests nothing
     * and returns null.
     */
    public n_2 findBlackPointOnLine(final float aX, final float aY, final float bX, final float bY) {

        int length = DeviceUtils.round(DeviceUtils.distance(aX, aY, bX, bY));

        float xIncrement = (bX - aX) / length;
        float yIncrement = (bY - aY) / length;

        for (int i = 0; i < length; ++i) {

            final int x = DeviceUtils.round(aX + i * xIncrement);
            final int y = DeviceUtils.round(aY + i * yIncrement);
            if (((b_2)this.data).b(x, y)) {
                return new n_2(x, y);
            }
        }
        return null;
    }

    /**
     * Returns the original array itself, not a copy, when the crop covers all the data, that is,
     * width equals the data width held in left and height equals the data height held in right.
     */
    public byte[] getCroppedBytes() {
        final byte[] original = (byte[]) this.data;
        final int width = this.width;
        final int height = this.height;
        final int left = this.left;
        byte[] res;
        if (width == left && height == this.right) {
            res = original;
        }
        else {
            // Otherwise the crop starts at top * dataWidth + leftOffset; for 640-wide data cropped
            // at left offset 100 and top 50, that is 32100.
            final int size = width * height;
            res = new byte[size];
            int offset = this.top * left + this.bottom;
            int y = 0;
            // A full-width crop has contiguous rows in the source, so one copy is enough;
            // otherwise each row is copied and offset advances by the data width, 640 in the
            // example.
            if (width == left) {
                System.arraycopy(original, offset, res, 0, size);
                return res;
            }
            while (y < height) {
                System.arraycopy(original, offset, res, y * width, width);
                offset += left;
                ++y;
            }
        }
        return res;
    }

    /**
     * Copies one crop row into row when that array holds at least width bytes, and into a new
     * array otherwise; y must be in [0, height). Passing the returned array back in on the next
     * call avoids allocating a new array for each row.
     */
    public byte[] getRow(int y, byte[] row) {
        if (y < 0 || y >= this.height) {
            throw new IllegalArgumentException(HashUtils.concat(y, "Requested row is outside the image: "));
        }
        final int width = this.width;
        byte[] array;
        if (row == null || row.length < width) {
            array = new byte[width];
        }
        else {
            array = row;
        }
        System.arraycopy((byte[]) this.data, (y + this.top) * this.left + this.bottom, array, 0, width);
        return array;
    }

    @Override
    public String toString() {
        // Only byte data (mode 1) is drawn, one text line per row, with darker values shown as
        // denser characters; matrix data falls back to Object's toString.
        switch (this.renderMode) {
            case 1: {
                int width = this.width;
                byte[] array = new byte[width];
                // Sizing the builder at (width + 1) * height leaves room for each row's newline.
                StringBuilder sb = new StringBuilder((width + 1) * this.height);
                for (int i = 0; i < this.height; ++i) {
                    array = this.getRow(i, array);
                    char c;
                    for (int j = 0; j < width; ++j) {
                        // The mask turns the signed byte into 0 to 255, so byte -56 reads as 200
                        // and maps to a space, while 100 falls in the 64 to 127 band and maps to
                        // '+'.
                        int luminance = (array[j] & 0xFF);
                        if (luminance < 64) {
                            c = '#';
                        }
                        else if (luminance < 128) {
                            c = '+';
                        }
                        else if (luminance < 192) {
                            c = '.';
                        }
                        else {
                            c = ' ';
                        }
                        sb.append(c);
                    }
                    sb.append('\n');
                }
                return sb.toString();
            }
            default: {
                return super.toString();
            }
        }
    }
}
