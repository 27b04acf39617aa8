package app.request;

import F4.n_2;
import app.ui5.P5_2;
import app.ui6.x;
import kotlin.enums.EnumEntries;

/**
 * rawValue spells out each constant's name exactly; keep the two in step when adding entries.
 */
public enum SsoIdpType {

    LocalSSOIDP("LocalSSOIDP"),

    LorraraMgrIDP("LorraraMgrIDP"),

    LorraraPartnerIDP("LorraraPartnerIDP"),

    LorraraUserIDP("LorraraUserIDP"),

    NationClientIDP("NationClientIDP"),

    UNRECOGNIZED("UNRECOGNIZED"),

    Unknown("Unknown"),

    UserCenterIDP("UserCenterIDP"),

    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES;
    public static final SsoIdpTypeCompanion Companion;
    private static final n_2 type;
    private final String rawValue;

    SsoIdpType(String str) {
        this.rawValue = str;
    }

    public static final n_2 access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    static {
        $ENTRIES = x.d(values());
        Companion = new SsoIdpTypeCompanion();
        String str = UNRECOGNIZED.rawValue;
        // Every constant except UNKNOWN__ is listed here, in declaration order. UNRECOGNIZED is
        // read into str first but keeps its place in the order.
        P5_2.i(new String[]{LocalSSOIDP.rawValue, LorraraMgrIDP.rawValue, LorraraPartnerIDP.rawValue, LorraraUserIDP.rawValue, NationClientIDP.rawValue, str, Unknown.rawValue, UserCenterIDP.rawValue});
        type = new n_2("UserCenterSsoV2IdpType", 1);
    }
}
