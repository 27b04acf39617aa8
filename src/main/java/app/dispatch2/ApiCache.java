package app.dispatch2;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorrara.android.common.MyApplication;
import com.lorrara.android.common.utils.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.HashSet;

import app.di.JsonConfig;

/**
 * The legacy disk cache: responses and beans kept as JSON files named by their key (an md5),
 * with the time each was saved in the "api_cache" preferences. ApiRequestTask reads it by age.
 */
public final class ApiCache {
    private static ApiCache instance;

    /** The keys written by this process, checked before the files. */
    public final HashSet<String> cachedKeys = new HashSet<>();
    public final SharedPreferences prefs;
    private final File dir;

    private ApiCache(Context context) {
        prefs = context.getSharedPreferences("api_cache", Context.MODE_PRIVATE);
        dir = new File(context.getCacheDir(), "api_cache");
    }

    public static synchronized ApiCache get(Context context) {
        if (instance == null) instance = new ApiCache(context.getApplicationContext());
        return instance;
    }

    public static ApiCache getInstance(Context context) {
        return get(context);
    }

    public static ApiCache getInstance() {
        return get(MyApplication.appContext);
    }

    public static ApiCache instance() {
        return getInstance();
    }

    public HashSet<String> getKeys() {
        return cachedKeys;
    }

    public SharedPreferences getPreferences() {
        return prefs;
    }

    /** Null when the directory can't be made. */
    public File getCacheDir() {
        return dir.isDirectory() || dir.mkdirs() ? dir : null;
    }

    public File cacheDir() {
        return getCacheDir();
    }

    /** Writes value as JSON under key and stamps the time. A failed write is logged and dropped. */
    public synchronized void put(Object value, String key) {
        File cacheDir = getCacheDir();
        if (value == null || cacheDir == null) return;
        try (FileOutputStream out = new FileOutputStream(new File(cacheDir, key))) {
            out.write(JsonConfig.gson.toJson(value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            LogUtils.logThrowable(e);
            return;
        }
        cachedKeys.add(key);
        prefs.edit().putLong(key, Calendar.getInstance().getTimeInMillis()).apply();
    }

    public void saveCache(Object value, String key) {
        put(value, key);
    }

    public void saveResponse(Object value, String key) {
        put(value, key);
    }

    public void saveGroupData(Object value, String key) {
        put(value, key);
    }

    /** The JSON saved under key, or null. */
    public synchronized String readString(String key) {
        File cacheDir = getCacheDir();
        if (cacheDir == null) return null;
        File file = new File(cacheDir, key);
        if (!file.isFile()) return null;
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) break;
                read += n;
            }
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            LogUtils.logThrowable(e);
            return null;
        }
    }

    /** The value saved under key, whatever its age; null on a miss or a parse failure. */
    public Object get(Class type, String key) {
        return fromJson(type, readString(key));
    }

    public Object fromJson(Class type, String json) {
        if (json == null || json.isEmpty()) return null;
        try {
            return JsonConfig.gson.fromJson(json, type);
        } catch (RuntimeException e) {
            LogUtils.logThrowable(e);
            return null;
        }
    }
}
