// Not built: ML Kit barcode scanning's bundled protobuf messages (library internals); nothing in the app builds them.
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.L_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.S_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m0_2;

import proto.MessageBuilder;

public final class ScanRecordProto extends L_2 implements f0_2 {
    private int bitField0;
    private com.google.android.gms.internal.mlkit_vision_barcode_bundled.n_2 wifiInfo_;
    /**
     * Begins at 2. Code 1 of m returns it as is, and the default branch of m overwrites it with 0
     * or 1.
     */
    private byte memoizedIsInitialized = 2;
    private String ssid_ = "";

    public String getSsid() {
        return ssid_;
    }

    private String password_ = "";

    public String getPassword() {
        return password_;
    }

    private S_2 flagsA_ = l0_2.d;

    public S_2 getFlagsA() {
        return flagsA_;
    }

    /**
     * Field initializers run in textual order, so flagsB_, flagsC_ and flagsD_ each start as the
     * same l0_2.d object that flagsA_ holds; replacing one field later leaves the others
     * unchanged.
     */
    private S_2 flagsB_ = flagsA_;

    public S_2 getFlagsB() {
        return flagsB_;
    }

    private S_2 flagsC_ = flagsB_;

    public S_2 getFlagsC() {
        return flagsC_;
    }

    private S_2 flagsD_ = flagsC_;

    public S_2 getFlagsD() {
        return flagsD_;
    }

    private String extra_ = "";

    /**
     * An unset wifiInfo_ is not handed out as null; the getter falls back to n_2.n() instead.
     */
    public com.google.android.gms.internal.mlkit_vision_barcode_bundled.n_2 getWifiInfo() {
        return wifiInfo_ == null ? com.google.android.gms.internal.mlkit_vision_barcode_bundled.n_2.n() : wifiInfo_;
    }

    // Dispatches on the operation code passed by the base message class.
    @Override
    public final Object m(int method, L_2 arg) {
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2: {
                // The array has twelve entries, three of them Class objects including
                // ScanSettingsProto.class, and it goes unchanged into m0_2 together with the
                // default instance and an empty info string.
                Object[] objects = new Object[]{"", "", "", "", "",
                        com.google.android.gms.internal.mlkit_vision_barcode_bundled.o_2.class, "", ScanSettingsProto.class, "",
                        "", com.google.android.gms.internal.mlkit_vision_barcode_bundled.m_2.class, ""};
                String info = "";
                return new m0_2(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new ScanRecordProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Reached for code 2 and for any code outside 1 and 3 to 6. A null arg stores 0
                // and any other arg stores 1.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    private static final ScanRecordProto DEFAULT_INSTANCE;

    static {
        // Assigning DEFAULT_INSTANCE before L_2.h makes getDefaultInstance and m return the very
        // object that was passed there.
        ScanRecordProto defaultInstance = new ScanRecordProto();
        DEFAULT_INSTANCE = defaultInstance;
        L_2.h(ScanRecordProto.class, defaultInstance);
    }

    public static ScanRecordProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
