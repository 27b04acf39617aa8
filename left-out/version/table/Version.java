// Not built: zxing's QR code version table under an app name; the app uses the real zxing core, and nothing builds this copy.
package version.table;

import app.collections.AlertDialogBuilder;
import ecc.ECBlock;

/**
 * Immutable description of one symbol size: its number, outer width and height, inner width and
 * height, error-correction block layout, and a total codeword count worked out once in the
 * constructor. VERSIONS holds every instance built here, and toString reduces an entry to its
 * number.
 */
public final class Version {

    /**
     * Entries are in ascending number order from 1 to 48, so an entry's index is its number minus
     * 1. Entries 1 to 24 are square (width equals height) and 25 to 48 are rectangular. Every
     * entry but 24 uses the integer-plus-one-block form of AlertDialogBuilder; 24 passes the
     * integer and two ECBlock groups instead.
     */
    public static final Version[] VERSIONS = {
        new Version(1, 10, 10, 8, 8, new AlertDialogBuilder(5, new ECBlock(1, 3, 2))),
        new Version(2, 12, 12, 10, 10, new AlertDialogBuilder(7, new ECBlock(1, 5, 2))),
        new Version(3, 14, 14, 12, 12, new AlertDialogBuilder(10, new ECBlock(1, 8, 2))),
        new Version(4, 16, 16, 14, 14, new AlertDialogBuilder(12, new ECBlock(1, 12, 2))),
        new Version(5, 18, 18, 16, 16, new AlertDialogBuilder(14, new ECBlock(1, 18, 2))),
        new Version(6, 20, 20, 18, 18, new AlertDialogBuilder(18, new ECBlock(1, 22, 2))),
        new Version(7, 22, 22, 20, 20, new AlertDialogBuilder(20, new ECBlock(1, 30, 2))),
        new Version(8, 24, 24, 22, 22, new AlertDialogBuilder(24, new ECBlock(1, 36, 2))),
        new Version(9, 26, 26, 24, 24, new AlertDialogBuilder(28, new ECBlock(1, 44, 2))),
        new Version(10, 32, 32, 14, 14, new AlertDialogBuilder(36, new ECBlock(1, 62, 2))),
        new Version(11, 36, 36, 16, 16, new AlertDialogBuilder(42, new ECBlock(1, 86, 2))),
        new Version(12, 40, 40, 18, 18, new AlertDialogBuilder(48, new ECBlock(1, 114, 2))),
        new Version(13, 44, 44, 20, 20, new AlertDialogBuilder(56, new ECBlock(1, 144, 2))),
        new Version(14, 48, 48, 22, 22, new AlertDialogBuilder(68, new ECBlock(1, 174, 2))),
        new Version(15, 52, 52, 24, 24, new AlertDialogBuilder(42, new ECBlock(2, 102, 2))),
        new Version(16, 64, 64, 14, 14, new AlertDialogBuilder(56, new ECBlock(2, 140, 2))),
        new Version(17, 72, 72, 16, 16, new AlertDialogBuilder(36, new ECBlock(4, 92, 2))),
        new Version(18, 80, 80, 18, 18, new AlertDialogBuilder(48, new ECBlock(4, 114, 2))),
        new Version(19, 88, 88, 20, 20, new AlertDialogBuilder(56, new ECBlock(4, 144, 2))),
        new Version(20, 96, 96, 22, 22, new AlertDialogBuilder(68, new ECBlock(4, 174, 2))),
        new Version(21, 104, 104, 24, 24, new AlertDialogBuilder(56, new ECBlock(6, 136, 2))),
        new Version(22, 120, 120, 18, 18, new AlertDialogBuilder(68, new ECBlock(6, 175, 2))),
        new Version(23, 132, 132, 20, 20, new AlertDialogBuilder(62, new ECBlock(8, 163, 2))),
        new Version(24, 144, 144, 22, 22, new AlertDialogBuilder(62, new ECBlock(8, 156, 2), new ECBlock(2, 155, 2))),
        new Version(25, 8, 18, 6, 16, new AlertDialogBuilder(7, new ECBlock(1, 5, 2))),
        new Version(26, 8, 32, 6, 14, new AlertDialogBuilder(11, new ECBlock(1, 10, 2))),
        new Version(27, 12, 26, 10, 24, new AlertDialogBuilder(14, new ECBlock(1, 16, 2))),
        new Version(28, 12, 36, 10, 16, new AlertDialogBuilder(18, new ECBlock(1, 22, 2))),
        new Version(29, 16, 36, 14, 16, new AlertDialogBuilder(24, new ECBlock(1, 32, 2))),
        new Version(30, 16, 48, 14, 22, new AlertDialogBuilder(28, new ECBlock(1, 49, 2))),
        new Version(31, 8, 48, 6, 22, new AlertDialogBuilder(15, new ECBlock(1, 18, 2))),
        new Version(32, 8, 64, 6, 14, new AlertDialogBuilder(18, new ECBlock(1, 24, 2))),
        new Version(33, 8, 80, 6, 18, new AlertDialogBuilder(22, new ECBlock(1, 32, 2))),
        new Version(34, 8, 96, 6, 22, new AlertDialogBuilder(28, new ECBlock(1, 38, 2))),
        new Version(35, 8, 120, 6, 18, new AlertDialogBuilder(32, new ECBlock(1, 49, 2))),
        new Version(36, 8, 144, 6, 22, new AlertDialogBuilder(36, new ECBlock(1, 63, 2))),
        new Version(37, 12, 64, 10, 14, new AlertDialogBuilder(27, new ECBlock(1, 43, 2))),
        new Version(38, 12, 88, 10, 20, new AlertDialogBuilder(36, new ECBlock(1, 64, 2))),
        new Version(39, 16, 64, 14, 14, new AlertDialogBuilder(36, new ECBlock(1, 62, 2))),
        new Version(40, 20, 36, 18, 16, new AlertDialogBuilder(28, new ECBlock(1, 44, 2))),
        new Version(41, 20, 44, 18, 20, new AlertDialogBuilder(34, new ECBlock(1, 56, 2))),
        new Version(42, 20, 64, 18, 14, new AlertDialogBuilder(42, new ECBlock(1, 84, 2))),
        new Version(43, 22, 48, 20, 22, new AlertDialogBuilder(38, new ECBlock(1, 72, 2))),
        new Version(44, 24, 48, 22, 22, new AlertDialogBuilder(41, new ECBlock(1, 80, 2))),
        new Version(45, 24, 64, 22, 14, new AlertDialogBuilder(46, new ECBlock(1, 108, 2))),
        new Version(46, 26, 40, 24, 18, new AlertDialogBuilder(38, new ECBlock(1, 70, 2))),
        new Version(47, 26, 48, 24, 22, new AlertDialogBuilder(42, new ECBlock(1, 90, 2))),
        new Version(48, 26, 64, 24, 14, new AlertDialogBuilder(50, new ECBlock(1, 118, 2)))};
    /**
     * Block layout as passed in. The constructor reads its ecPerBlock and blocks once, so
     * totalCodewords reflects them as they were at construction.
     */
    public final AlertDialogBuilder ecBlocks;
    /**
     * For entries 1 to 24 height equals width. For entries 25 to 48 height is the larger side,
     * e.g. entry 25 is 8 wide and 18 high.
     */
    public final int height;
    /**
     * innerWidth and innerHeight are not derived from width and height. In entries 1 to 9 they are
     * two less (10 gives 8), but from entry 10 on they are much smaller (32 gives 14, 144 gives
     * 22). Rectangular entries set each side separately (8 by 18 gives 6 by 16).
     */
    public final int innerHeight;
    public final int innerWidth;
    /**
     * Equals the entry's index in VERSIONS plus one, and toString returns it unchanged.
     */
    public final int number;
    /**
     * Sum over all block groups of data codewords plus EC codewords per block, times the block
     * count; fixed at construction.
     */
    public final int totalCodewords;
    public final int width;

    public Version(int number, int width, int height, int innerWidth, int innerHeight, AlertDialogBuilder ecBlocks) {
        this.number = number;
        this.width = width;
        this.height = height;
        this.innerWidth = innerWidth;
        this.innerHeight = innerHeight;
        this.ecBlocks = ecBlocks;
        // One EC-per-block value applies to every group, so entry 24's two groups are both charged
        // the same EC count per block.
        int ecPerBlock = ecBlocks.ecPerBlock;
        int total = 0;
        for (ECBlock block : (ECBlock[]) ecBlocks.blocks) {
            // Each group adds (dataCodewords + ecPerBlock) * count. For example, a group of 2
            // blocks with 10 data codewords and 7 EC codewords per block adds (10 + 7) * 2 = 34,
            // and a second group's product is added on top.
            total += (block.dataCodewords + ecPerBlock) * block.count;
        }
        this.totalCodewords = total;
    }

    /**
     * Prints only the number, so entry 24 reads as "24" with no size information.
     */
    @Override
    public final String toString() {
        return String.valueOf(this.number);
    }
}
