// Not built: ML Kit barcode scanning's bundled protobuf messages (library internals); nothing in the app builds them.
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.L_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m0_2;

import proto.MessageBuilder;

public final class LocationProto extends L_2 implements f0_2 {

    /**
     * Starts at 2, a value the default branch of m never writes, so code 1 reports 2 until that
     * branch has run once.
     */
    private byte memoizedIsInitialized = 2;
    private int bitField0;

    /**
     * Stays 0.0 until assigned. Both getters return the raw doubles, with no flag for an unset
     * value.
     */
    private double latitude_;

    public double getLatitude() {
        return latitude_;
    }

    private double longitude_;

    public double getLongitude() {
        return longitude_;
    }

    // Dispatches on the operation code passed by the base message class.
    @Override
    public final Object m(int method, L_2 arg) {
        // The switch works on method minus 1. Code 1 reads the flag, 3 builds an m0_2 from the
        // default instance, 4 makes a new empty message, 5 makes a MessageBuilder over the
        // default, and 6 returns the default itself. Code 2 and any other value fall to the
        // default branch.
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2: {
                Object[] objects = new Object[]{"", "", ""};
                String info = "";
                return new m0_2(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new LocationProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Stores 1 when arg is non-null and 0 when it is null, then returns null.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    private static final LocationProto DEFAULT_INSTANCE;

    static {
        // DEFAULT_INSTANCE is assigned before the instance is handed to L_2.h, so
        // getDefaultInstance and codes 3, 5 and 6 of m all use that same object.
        LocationProto defaultInstance = new LocationProto();
        DEFAULT_INSTANCE = defaultInstance;
        L_2.h(
                LocationProto.class, defaultInstance);
    }

    public static LocationProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
