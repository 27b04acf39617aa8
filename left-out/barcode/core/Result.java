// Not built: zxing's Result under an app package; the app uses the real zxing core, and only the left-out DataBar14Reader named it.
package barcode.core;

import java.util.EnumMap;
import java.util.Map;

public final class Result {
    /**
     * Stays null until putMetadata or addAllMetadata fills it; addAllMetadata can adopt the
     * caller's own map, so later puts then write into that map.
     */
    public Map metadata;
    public final String text;
    public final byte[] rawBytes;
    public final BaseBean barcodeFormat;
    public ResultPoint[] resultPoints;


    public Result(String text, byte[] rawBytes, ResultPoint[] resultPoints, BaseBean barcodeFormat) {
        this(text, rawBytes, resultPoints, barcodeFormat, 0);
    }

    /**
     * The timestamp argument is not kept in any field, and metadata always starts out null.
     */
    public Result(String text, byte[] rawBytes, ResultPoint[] resultPoints,
                  BaseBean barcodeFormat, int timestamp) {
        this.text = text;
        this.rawBytes = rawBytes;
        this.resultPoints = resultPoints;
        this.barcodeFormat = barcodeFormat;
        this.metadata = null;
    }


    /**
     * A null argument is ignored; when no map exists yet the given map itself becomes this
     * result's map, without a copy.
     */
    public final void addAllMetadata(Map metadata) {
        if (metadata != null) {
            if (this.metadata == null) {
                this.metadata = metadata;
            } else {
                this.metadata.putAll(metadata);
            }
        }
    }

    /**
     * Creates an EnumMap on first use; putting a type that is already present replaces its earlier
     * value.
     */
    public final void putMetadata(ResultMetadataType type, Object value) {
        if (metadata == null) {
            metadata = new EnumMap<ResultMetadataType, Object>(ResultMetadataType.class);
        }
        metadata.put(type, value);
    }

    public final String toString() {
        return text;
    }
}
