/*
 * Names the app's page locations as constants whose raw value repeats the constant name exactly,
 * with both prefixes and underscores kept. The static block builds the entries list in declaration
 * order and a GraphQL EnumType listing all twenty-four page names but not UNKNOWN__. Raw values
 * are read through getRawValue, and the Companion field holds a single instance of the companion
 * class.
 */
package api.input;

import com.apollographql.apollo.api.EnumType;
import app.ui5.ListUtils;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum PageLocation {
    Mct5_MenuCalendar_Cafeteria("Mct5_MenuCalendar_Cafeteria"),

    Mct5_MenuCalendar_Takeaway("Mct5_MenuCalendar_Takeaway"),

    Mct5_Menu_Cafeteria("Mct5_Menu_Cafeteria"),

    Mct5_Menu_Takeaway("Mct5_Menu_Takeaway"),

    Mct5_Order_Takeaway("Mct5_Order_Takeaway"),

    Mct5_Order_V3Takeaway("Mct5_Order_V3Takeaway"),

    Mct5_Product("Mct5_Product"),

    Lorrara_App_Square("Lorrara_App_Square"),

    Lorrara_Balance("Lorrara_Balance"),

    Lorrara_ConsumeMap("Lorrara_ConsumeMap"),

    Lorrara_DineIn_Pay("Lorrara_DineIn_Pay"),

    Lorrara_Home("Lorrara_Home"),

    Lorrara_Home_Sub("Lorrara_Home_Sub"),

    Lorrara_MealCard("Lorrara_MealCard"),

    Lorrara_Merchant_List("Lorrara_Merchant_List"),

    Lorrara_Merchant_Menu("Lorrara_Merchant_Menu"),

    Lorrara_Notification_List("Lorrara_Notification_List"),

    Lorrara_Notification_Setting("Lorrara_Notification_Setting"),

    Lorrara_Order_Confirm("Lorrara_Order_Confirm"),

    Lorrara_Order_Detail("Lorrara_Order_Detail"),

    Lorrara_Order_List("Lorrara_Order_List"),

    Lorrara_Pay("Lorrara_Pay"),

    Lorrara_Pickup("Lorrara_Pickup"),

    Lorrara_Register("Lorrara_Register"),

    /**
     * UNKNOWN__ is the only constant without a page behind it and is left out of the registered
     * names.
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    private static final EnumEntries entries;
    public static EnumEntries getEntries() {
        return entries;
    }

    public static final PageLocationCompanion Companion = new PageLocationCompanion();

    PageLocation(String rawValue) {
        this.rawValue = rawValue;
    }

    private static final EnumType type;

    static {
        // Constants already exist when this static block runs, so entries holds all twenty-five,
        // UNKNOWN__ last.
        entries = EnumEntriesKt.enumEntries(values());
        // The name array must list the same strings as the raw values above; a constant added
        // without its name here is missing from the EnumType.
        type = new EnumType("PageLocation", ListUtils.register(new String[]{"Mct5_MenuCalendar_Cafeteria", "Mct5_MenuCalendar_Takeaway", "Mct5_Menu_Cafeteria", "Mct5_Menu_Takeaway", "Mct5_Order_Takeaway", "Mct5_Order_V3Takeaway", "Mct5_Product", "Lorrara_App_Square", "Lorrara_Balance", "Lorrara_ConsumeMap", "Lorrara_DineIn_Pay", "Lorrara_Home", "Lorrara_Home_Sub", "Lorrara_MealCard", "Lorrara_Merchant_List", "Lorrara_Merchant_Menu", "Lorrara_Notification_List", "Lorrara_Notification_Setting", "Lorrara_Order_Confirm", "Lorrara_Order_Detail", "Lorrara_Order_List", "Lorrara_Pay", "Lorrara_Pickup", "Lorrara_Register"}));
    }
}
