// Not built: ML Kit barcode scanning's bundled protobuf messages (library internals); nothing in the app builds them.
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.L_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m0_2;

import proto.MessageBuilder;

public final class ScanResultProto extends L_2 implements f0_2 {
    private int bitField0;
    /**
     * Every string field here starts as an empty string rather than null, so the getters return a
     * non-null value before anything is assigned.
     */
    private String rawValue_ = "";

    public String getRawValue() {
        return rawValue_;
    }

    private String displayValue_ = "";

    public String getDisplayValue() {
        return displayValue_;
    }

    private String format_ = "";

    public String getFormat() {
        return format_;
    }

    private String typeName_ = "";

    public String getTypeName() {
        return typeName_;
    }

    private String contentText_ = "";

    public String getContentText() {
        return contentText_;
    }

    /**
     * Left null until assigned. getAddressInfo, like getLocationInfo for locationInfo_, returns
     * InfoProto's default instance in that case.
     */
    private InfoProto addressInfo_;

    public InfoProto getAddressInfo() {
        return addressInfo_ == null ? InfoProto.getDefaultInstance() : addressInfo_;
    }

    private InfoProto locationInfo_;

    public InfoProto getLocationInfo() {
        return locationInfo_ == null ? InfoProto.getDefaultInstance() : locationInfo_;
    }

    // Dispatches on the operation code passed by the base message class.
    @Override
    public final Object m(int method, L_2 arg) {
        switch (method - 1) {
            case 0:
                // Unlike LocationProto and ScanRecordProto, this class keeps no cached flag, so
                // code 1 always answers 1.
                return (byte) 1;
            case 2: {
                // The eight entries, all empty strings, go with the default instance and an empty
                // info string into m0_2.
                Object[] objects = new Object[]{"", "", "", "", "", "", "", ""};
                String info = "";
                return new m0_2(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new ScanResultProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Code 2 and any unknown code return null and, unlike the sibling classes, change
                // no state.
                return null;
        }
    }

    private static final ScanResultProto DEFAULT_INSTANCE;

    static {
        // The instance is stored before L_2.h receives it, so getDefaultInstance and codes 3, 5
        // and 6 share one object.
        ScanResultProto defaultInstance = new ScanResultProto();
        DEFAULT_INSTANCE = defaultInstance;
        L_2.h(ScanResultProto.class, defaultInstance);
    }

    public static ScanResultProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
