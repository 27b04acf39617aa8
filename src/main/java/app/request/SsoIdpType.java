package app.request;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.ui5.ListUtils;
import com.apollographql.apollo.api.EnumType;
import java.util.List;

/**
 * Lists identity provider types, each with a raw string equal to its name. The static block builds
 * an Apollo EnumType whose value list holds eight of the nine constants, leaving out UNKNOWN__.
 */
public enum SsoIdpType {

    LocalSSOIDP("LocalSSOIDP"),

    LorraraMgrIDP("LorraraMgrIDP"),

    LorraraPartnerIDP("LorraraPartnerIDP"),

    LorraraUserIDP("LorraraUserIDP"),

    NationClientIDP("NationClientIDP"),

    UNRECOGNIZED("UNRECOGNIZED"),

    /**
     * Unknown and UNKNOWN__ are distinct constants with different raw strings, and only Unknown
     * appears in the EnumType list.
     */
    Unknown("Unknown"),

    UserCenterIDP("UserCenterIDP"),

    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES;
    public static final SsoIdpTypeCompanion Companion;
    private static final EnumType type;
    private final String rawValue;

    SsoIdpType(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Public static route to the private type field, used by callers outside the enum.
     */
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
        Companion = new SsoIdpTypeCompanion();
        String str = UNRECOGNIZED.rawValue;
        // The list keeps declaration order, so UNRECOGNIZED sits sixth between NationClientIDP and
        // Unknown.
        List<String> rawValues = ListUtils.listOf(new String[]{LocalSSOIDP.rawValue, LorraraMgrIDP.rawValue, LorraraPartnerIDP.rawValue, LorraraUserIDP.rawValue, NationClientIDP.rawValue, str, Unknown.rawValue, UserCenterIDP.rawValue});
        type = new EnumType("UserCenterSsoV2IdpType", rawValues);
    }
}
