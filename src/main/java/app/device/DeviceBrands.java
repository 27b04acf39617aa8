/*
 * Holds the device manufacturer string and a fixed set of three brand names.
 */
package app.device;

import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;

/**
 * 设备品牌工具类
 */
public abstract class DeviceBrands {
/**
 * 设备制造商名称
 * 通过Build.MANUFACTURER获取
 */
public static final String manufacturer = Build.MANUFACTURER;
/**
 * 特殊系统品牌集合（各厂商定制系统）
 */
public static final HashSet<String> specialBrands;

static {
new HashSet<>(Arrays.asList(
"XIAOMI",
"meizu"
));
// HashSet lookups are case-sensitive, so a string tested against this set must match the mixed
// case of these entries exactly.
specialBrands = new HashSet<>(Arrays.asList(
"XIAOMI",
"meizu",
"OPPO"
));
}
}
