/*
 * Navigation destinations, each with a fixed lowercase key string and a Chinese display label,
 * both read through getters.
 */
package app.settings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavEntry {
    ME("lorrara_me", "我的"),
    FACE_SETTING("lorrara_face_setting", "人脸设置"),
    FACE_ADD("lorrara_face_add", "新增人脸"),
    MAP_LIST("lorrara_map_list", "地图列表"),
    MAP_DETAIL("lorrara_map_detail", "地图详情"),
    PAY("lorrara_pay", "支付");

    /**
     * Built once at class load, in declaration order from ME to PAY.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String desc;
    private final String key;

    /**
     * Parameters are key first, then desc, which matches the order of each constant's arguments,
     * such as "lorrara_pay" as the key for PAY.
     */
    NavEntry(String key, String desc) {
        this.key = key;
        this.desc = desc;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getDesc() {
        return desc;
    }

    public final String getKey() {
        return key;
    }
}
