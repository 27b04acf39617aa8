// Not built: ML Kit barcode scanning's bundled protobuf messages (library internals); nothing in the app builds them.
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.L_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m0_2;

import proto.MessageBuilder;

public final class ScanSettingsProto extends L_2 implements f0_2 {
    private int bitField0;
    /**
     * The three string fields start empty, not null.
     */
    private String name_ = "";

    public String getName() {
        return name_;
    }

    private String label_ = "";

    public String getLabel() {
        return label_;
    }

    private String value_ = "";

    public String getValue() {
        return value_;
    }

    /**
     * Holds the raw stored number; callers read it through getMode, which shifts it up by one and
     * never yields 0.
     */
    private int mode_;

    // Maps the stored number 0, 1, 2 to 1, 2, 3; anything else becomes 1.
    public int getMode() {
        int result;
        switch (mode_) {
            case 0:
                result = 1;
                break;
            case 1:
                result = 2;
                break;
            case 2:
                result = 3;
                break;
            default:
                result = 0;
                break;
        }
        // Catches any stored number outside 0 to 2, such as 5 or -1, which the switch left at 0,
        // so getMode always returns 1, 2 or 3. An unset mode_ of 0 reads as 1.
        if (result == 0) {
            result = 1;
        }
        return result;
    }

    // Dispatches on the operation code passed by the base message class.
    @Override
    public final Object m(int method, L_2 arg) {
        switch (method - 1) {
            case 0:
                // No initialization flag is kept, so code 1 answers 1 every time.
                return (byte) 1;
            case 2: {
                // Six entries, the third being ModeVerifier.INSTANCE rather than a string; the
                // array goes into m0_2 with the default instance.
                Object[] objects = new Object[]{"", "", ModeVerifier.INSTANCE, "", "", ""};
                String info = "";
                return new m0_2(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new ScanSettingsProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Code 2 and unknown codes return null without touching any field.
                return null;
        }
    }

    private static final ScanSettingsProto DEFAULT_INSTANCE;

    static {
        // The stored default is the same object L_2.h receives, and codes 3, 5 and 6 of m reuse
        // it.
        ScanSettingsProto defaultInstance = new ScanSettingsProto();
        DEFAULT_INSTANCE = defaultInstance;
        L_2.h(ScanSettingsProto.class, defaultInstance);
    }

    public static ScanSettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
