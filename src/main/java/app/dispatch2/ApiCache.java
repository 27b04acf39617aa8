package app.dispatch2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.viewbinding.ViewBinding;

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
import com.lorrara.android.R;
import app.binding.TotalDetailBinding;
import com.lorrara.android.common.views.BillNewPayTotalDetailLayout;

/**
 * The legacy disk cache: responses and beans kept as JSON files named by their key (an md5),
 * with the time each was saved in the "api_cache" preferences. ApiRequestTask reads it by age.
 * The same class is also the view binding of the layouts made of a root and three looked-up
 * children (kind names the layout; each screen reads the children under its own names).
 */
public final class ApiCache implements ViewBinding {
    private static ApiCache instance;

    /** The keys written by this process, checked before the files. */
    public final HashSet<String> cachedKeys = new HashSet<>();
    public final SharedPreferences prefs;
    private final File dir;

    /** The binding role: the layout's root, its three children in lookup order, and the layout. */
    public final View root;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    private ApiCache(Context context) {
        prefs = context.getSharedPreferences("api_cache", Context.MODE_PRIVATE);
        dir = new File(context.getCacheDir(), "api_cache");
        root = null;
        first = second = third = null;
        kind = -1;
    }

    public ApiCache(View root, Object first, Object second, Object third, int kind) {
        prefs = null;
        dir = null;
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }

    // Kind 17, the ingredient table page: toolbar, list, page layout.
    public Object getToolbar() { return first; }
    public Object getListContent() { return second; }
    public Object getPageLayout() { return third; }

    // Kind 18, the email binding page: code, email and mobile sections.
    public Object getCodeSection() { return first; }
    public Object getEmailSection() { return second; }
    public Object getMobilePage() { return third; }

    // Kind 21, the restaurant list: empty view, network error view, list.
    public Object getFirstChild() { return first; }
    public Object getSecondChild() { return second; }
    public Object getThirdChild() { return third; }

    // Kind 22, the special account bill detail: amount, content layout, time.
    public Object getFirstView() { return first; }
    public Object getSecondView() { return second; }
    public Object getThirdView() { return third; }

    // Kind 23, a dish remark row: dish name, remark input, remark hint.
    public Object getNameView() { return first; }
    public Object getEditText() { return second; }
    public Object getHintView() { return third; }

    // The bill pages' new-pay include: order price row, divider, total and detail row.
    public Object getLayout() { return root; }
    public Object getOrderPrice() { return first; }
    public Object getDividerView() { return second; }
    public Object getTotalDetail() { return third; }
    // The same include under the names the bill pay page reads it by.
    public Object getPayLayout() { return root; }
    public Object getOrderPriceBinding() { return first; }
    public Object getTotalDetailBinding() { return third; }

    // The pay item include of the balance and refund pages: container, pay item, title.
    public Object getContainer() { return first; }
    public Object getPayItemView() { return second; }
    public Object getTitle() { return third; }

    /**
     * Binds an include of a bill or balance page: the new-pay one (kind 24) when it holds the
     * order price row, else the pay item one (kind 25).
     */
    public static ApiCache bind(View view) {
        View orderPrice = view.findViewById(R.id.order_price);
        if (orderPrice != null) {
            View totalDetail = view.findViewById(R.id.total_detail);
            return new ApiCache(view, new TotalDetailBinding(orderPrice, (BillNewPayTotalDetailLayout) orderPrice), view.findViewById(R.id.dividerView),
                    new TotalDetailBinding(totalDetail, (BillNewPayTotalDetailLayout) totalDetail), 24);
        }
        return new ApiCache(view, view.findViewById(R.id.container), view.findViewById(R.id.pay_item_view),
                view.findViewById(R.id.title), 25);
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
