package app.dispatch2;

import app.state.PasswordLambda;

import C4.m_2;
import C4.n_2;
import C4.o_2;
import C4.p_2;
import C4.r_2;
import C4.s_2;

import app.di.AccountSession;
import app.di.JsonConfig;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrara.android.common.MyApplication;
import com.lorrara.android.common.api.requests.GeneralRequest;
import com.lorrara.android.common.beans.FileModel;
import com.lorrara.android.common.utils.LogUtils;

import app.ui5.BillApi;

import ei.w_2;

import app.ui6.LocaleUtils;

import app.settings.ApiConfig;

import app.util.CommonUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ApiRequest implements Comparable {
    public final Object lock;
    public final int method;
    public final String url;
    public Integer sequence;
    public ApiRequestTask config;
    public final ApiRequestTask defaultConfig;
    public o_2 requestQueue;
    public final int urlHash;
    public C4.e_2 retryPolicy;
    public ApiCache waitingRequestManager;
    public boolean canceled;
    public boolean useJson;
    public FileModel uploadFile;
    public final X.e_2<String, String> params;
    public final X.e_2<String, String> headers;
    public final boolean shouldCache;
    public final ApiRequestTask extraConfig;
    public final r_2 eventLog;
    public C4.b_2 cacheEntry;

    /**
     * Requests whose URL contains the API host marker get the client credentials appended, and
     * that is done before url and urlHash are stored so both see the final URL.
     */
    public ApiRequest(int method, String url, X.e_2<String, String> map, ApiRequestTask task, ApiRequestTask task2) {
        this.shouldCache = true;
        this.canceled = false;
        this.cacheEntry = null;
        // Requests to the own API hosts carry the client credentials
        if (url.contains("foodco")) {
            // Pick the separator so an existing query string stays valid, for example "a?x=1"
            // becomes "a?x=1&client_id=…".
            if (url.contains("?")) {
                url = url + "&client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET";
            } else {
                url = url + "?client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET";
            }
        }
        // The event log exists only when r_2.c is set at construction, and every use below checks
        // the same flag.
        this.eventLog = r_2.c ? new r_2() : null;
        this.lock = new Object();
        this.method = method;
        this.url = url;
        this.defaultConfig = task2;
        this.retryPolicy = new C4.e_2(2500, 1);
        int i = 0;
        // urlHash covers only the host, so all requests to one host share it. An empty URL or one
        // with no host gives 0.
        if (!TextUtils.isEmpty(url)) {
            Uri parse = Uri.parse(url);
            if (!(parse == null || parse.getHost() == null)) {
                i = parse.getHost().hashCode();
            }
        }
        this.urlHash = i;
        this.params = map;
        this.extraConfig = task;
        // This replaces the policy assigned above, so the 10000 value is the one in effect.
        this.retryPolicy = new DefaultRetryPolicy(10000, 1);
        this.headers = new X.e_2<>(0);
        this.headers.put("Accept", "application/json");
        this.headers.put("Accept-Charset", "utf-8");
        this.headers.put("Accept-Language", LocaleUtils.getLanguageCode(MyApplication.appContext));
        AccountSession instance = AccountSession.getInstance(MyApplication.appContext);
        // The device id header is sent only while an access token exists.
        if (instance.hasAccessToken()) {
            this.headers.put("x-mc-device", instance.deviceUniqueId);
        }
    }

    /**
     * Builds a form-urlencoded body in map iteration order, with every pair followed by '&'. For
     * example {a:"b c"} gives "a=b+c&", and an empty map gives zero bytes. A null key or value
     * throws IllegalArgumentException.
     */
    public static byte[] encodeParams(X.e_2<String, String> map) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry entry : map.entrySet()) {
                if (entry.getKey() == null || entry.getValue() == null) {
                    throw new IllegalArgumentException(String.format("Request#getParams() or Request#getPostParams() returned a map containing a null key or value: (%s, %s). All keys and values must be non-null.", new Object[]{entry.getKey(), entry.getValue()}));
                }
                sb.append(URLEncoder.encode((String) entry.getKey(), "UTF-8"));
                sb.append('=');
                sb.append(URLEncoder.encode((String) entry.getValue(), "UTF-8"));
                sb.append('&');
            }
            // UTF-8 is always available on the Java platform, so the catch only satisfies the
            // checked exception.
            return sb.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Encoding not supported: UTF-8", e);
        }
    }

    public final void logEvent(String str) {
        if (r_2.c) {
            this.eventLog.a(Thread.currentThread().getId(), str);
        }
    }

    /**
     * Drops this request from the queue's set under that set's lock before calling queue.c().
     */
    public final void finish(final String str) {
        o_2 queue = this.requestQueue;
        if (queue != null) {
            synchronized (queue.c) {
                queue.c.remove(this);
            }
            synchronized (queue.k) {
                Iterator it = queue.k.iterator();
                if (it.hasNext()) {
                    if (it.next() == null) {
                        throw null;
                    }
                    throw new ClassCastException();
                }
            }
            queue.c();
        }
        if (r_2.c) {
            final long id = Thread.currentThread().getId();
            // Event log writes happen on the main thread. From any other thread they are posted
            // there with the calling thread's id.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                new Handler(Looper.getMainLooper()).post(new m_2(this, str, id));
            } else {
                this.eventLog.a(id, str);
                this.eventLog.b(toString());
            }
        }
    }

    @Override
    public final int compareTo(Object obj) {
        // Ordering uses only sequence, lower first. Both requests need sequence set, or unboxing
        // throws NullPointerException.
        ApiRequest request = (ApiRequest) obj;
        n_2 priority = n_2.LOW;
        return this.sequence.intValue() - request.sequence.intValue();
    }

    /**
     * JSON takes precedence over an upload file. Otherwise the type matches the form encoding of
     * encodeParams.
     */
    public final String getBodyContentType() {
        if (useJson) {
            return "application/json; charset=utf-8";
        }
        if (uploadFile != null) {
            return w_2.g.a;
        }
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    /**
     * Methods 0 and -1 use the bare URL. Others are prefixed so methods stay distinct, for example
     * method 1 on "u" gives "1-u".
     */
    public final String getCacheKey() {
        String str = this.url;
        int i = this.method;
        return (i == 0 || i == -1) ? str : Integer.toString(i) + "-" + str;
    }

    /**
     * Removes null-valued entries from the params map itself, in place, so encodeParams will not
     * throw on them. A null map is returned unchanged.
     */
    public final X.e_2<String, String> getParams2() {
        X.e_2<String, String> resultCache = this.params;
        if (resultCache != null && resultCache.c > 0) {
            X.a_2 iterator = (X.a_2) resultCache.keySet().iterator();
            while (iterator.hasNext()) {
                String str = (String) iterator.next();
                if (resultCache.get(str) == null) {
                    iterator.remove();
                    if (this.config.isCancelled) {
                        LogUtils.logError(str + "'s value is null");
                    }
                }
            }
            if (this.config.isCancelled) {
                LogUtils.logString(resultCache.toString());
            }
            return resultCache;
        }
        return resultCache;
    }

    public final boolean isCanceled() {
        boolean z;
        synchronized (this.lock) {
            z = this.canceled;
        }
        return z;
    }

    /**
     * The manager is read under the lock, but the callback runs outside it.
     */
    public final void notifyFinished() {
        ApiCache apiCache;
        synchronized (this.lock) {
            apiCache = this.waitingRequestManager;
        }
        if (apiCache != null) {
            apiCache.onNoUsableResponseReceived(this);
        }
    }

    /**
     * Waiting requests with the same cache key get this response only if a cache entry exists and
     * its final expiry e has not passed. Otherwise the manager is told no usable response arrived.
     */
    public final void releaseWaitingRequests(PasswordLambda passwordLambda) {
        ApiCache apiCache;
        synchronized (this.lock) {
            apiCache = this.waitingRequestManager;
        }
        if (apiCache != null) {
            C4.b_2 entry = (C4.b_2) passwordLambda.cacheEntry;
            if (entry != null) {
                if (!(entry.e < System.currentTimeMillis())) {
                    String cacheKey = getCacheKey();
                    List waiting;
                    synchronized (apiCache) {
                        // The list is removed under the manager's monitor, so each waiting list is
                        // delivered at most once.
                        waiting = (List) apiCache.waitingRequests.remove(cacheKey);
                    }
                    if (waiting != null) {
                        if (s_2.a) {
                            s_2.c("Releasing %d waiting requests for cacheKey=%s.", Integer.valueOf(waiting.size()), cacheKey);
                        }
                        for (Object waitingRequest : waiting) {
                            apiCache.responseDelivery.I((ApiRequest) waitingRequest, passwordLambda, null);
                        }
                    }
                    return;
                }
            }
            apiCache.onNoUsableResponseReceived(this);
        }
    }

    public final PasswordLambda parseNetworkResponse(C4.k_2 networkResponse) {
        byte[] bArr = networkResponse.b;
        Map map;
        Object obj;
        String str;
        try {
            map = networkResponse.c;
            // The charset comes from the response headers. An unsupported one turns into an error
            // result.
            str = new String(bArr, BillApi.parseCharset(map));
            obj = str;
        } catch (UnsupportedEncodingException e) {
            C4.a_2 error = new C4.a_2(networkResponse);
            return new PasswordLambda((p_2) error);
        }
        int length = bArr.length;
        String str2 = this.url;
        // 524288 bytes is 512 KB. A 600000-byte body is logged as "585KB" and is still parsed.
        if (length > 524288) {
            HashMap logParams = LogUtils.createParams();
            logParams.put("url", str2);
            logParams.put("size", (length / 1024) + "KB");
            LogUtils.log("error", "response.data too large", null, null, logParams);
        }
        if (this.config.isCancelled) {
            LogUtils.logString(str);
            LogUtils.logString(str2 + " ==> " + networkResponse.a);
        }
        try {
            String str3 = (String) map.get("Date");
            // A missing or unparseable Date leaves the stored clock offset unchanged. A positive
            // offset means the server clock is ahead.
            long f = str3 != null ? BillApi.parseDateAsEpoch(str3) : 0;
            if (f > 0) {
                // Offset between server and device clock
                long timeDiff = f - System.currentTimeMillis();
                AccountSession instance = AccountSession.getInstance(MyApplication.appContext);
                instance.timeDiff = timeDiff;
                instance.preferences.edit().putLong("diffTime", timeDiff).apply();
            }
            Gson gson = JsonConfig.gson;
            ApiRequestTask apiRequestTask = this.config;
            Class responseClass = apiRequestTask.getResponseClass(apiRequestTask.requestPath);
            // Gson gets the response class together with its first generic interface's type
            // arguments.
            ParameterizedTypeImpl parameterizedTypeImpl = new ParameterizedTypeImpl(responseClass);
            obj = gson.fromJson(str, TypeToken.get(parameterizedTypeImpl));
        } catch (com.google.gson.m_2 e4) {
            // Parse failures are logged except for the listed hosts.
            if (!str2.startsWith("https://apps.foodco.example") && !str2.startsWith("https://collectd.planetfoodco.example")) {
                int kind = GeneralRequest.KIND_Z;
                if (!str2.startsWith(ApiConfig.useSandbox ? "https://test-misc-api.foodco.example" : "https://misc-api.foodco.example")) {
                    LogUtils.logErrorWithMessage(str2 + " ==>\n" + str, e4);
                }
            }
            C4.a_2 error = new C4.a_2(networkResponse);
            return new PasswordLambda((p_2) error);
        }
        // A null deserialization result becomes an error.
        if (obj != null) {
            RequestTransformer requestTransformer = this.config.callback;
            if (requestTransformer != null) {
                try {
                    obj = requestTransformer.transform(obj);
                } catch (Exception e2) {
                    p_2 error = new p_2(e2);
                    return new PasswordLambda(error);
                }
            }
            // The parsed object goes to ApiCache whenever requestType is nonzero, independent of
            // the HTTP caching headers below.
            if (this.config.requestType != 0) {
                ApiCache apiCache = ApiCache.getInstance(MyApplication.appContext);
                apiCache.saveResponse(obj, this.config.cacheKey);
            }
            long currentTimeMillis2 = System.currentTimeMillis();
            String str4 = (String) map.get("Date");
            long j = str4 != null ? BillApi.parseDateAsEpoch(str4) : 0;
            String str5 = (String) map.get("Cache-Control");
            C4.b_2 entry = null;
            // Build the cache entry from the HTTP caching headers; no-cache/no-store leaves it null
            parseHeaders:
            {
                boolean hasCacheControl = false;
                boolean mustRevalidate = false;
                long maxAge = 0;
                long staleWhileRevalidate = 0;
                if (str5 != null) {
                    for (String trim : str5.split(",", 0)) {
                        trim = trim.trim();
                        if (trim.equals("no-cache") || trim.equals("no-store")) {
                            break parseHeaders;
                        }
                        // An unparseable number is ignored, leaving 0.
                        if (trim.startsWith("max-age=")) {
                            try {
                                maxAge = Long.parseLong(trim.substring(8));
                            } catch (Exception e3) {
                            }
                        } else if (trim.startsWith("stale-while-revalidate=")) {
                            try {
                                staleWhileRevalidate = Long.parseLong(trim.substring(23));
                            } catch (Exception e3) {
                            }
                        } else if (trim.equals("must-revalidate") || trim.equals("proxy-revalidate")) {
                            mustRevalidate = true;
                        }
                    }
                    // Any Cache-Control header, even one with only unknown directives, makes
                    // Expires ignored.
                    hasCacheControl = true;
                }
                String str6 = (String) map.get("Expires");
                long f2 = str6 != null ? BillApi.parseDateAsEpoch(str6) : 0;
                str6 = (String) map.get("Last-Modified");
                long f3 = str6 != null ? BillApi.parseDateAsEpoch(str6) : 0;
                String str7 = (String) map.get("ETag");
                long softExpire;
                long finalExpire;
                if (hasCacheControl) {
                    // With max-age=60 and stale-while-revalidate=30 at time t, soft expiry is
                    // t+60000 and final expiry is t+90000. With must-revalidate, both are t+60000.
                    softExpire = (maxAge * 1000) + currentTimeMillis2;
                    finalExpire = mustRevalidate ? softExpire : (staleWhileRevalidate * 1000) + softExpire;
                } else if (j > 0 && f2 >= j) {
                    // Uses Expires minus Date added to the local clock, so server clock skew
                    // cancels. A Date of 10:00 with Expires 10:05 gives now+300000.
                    softExpire = (f2 - j) + currentTimeMillis2;
                    finalExpire = softExpire;
                } else {
                    // Zero means already expired, so releaseWaitingRequests will not reuse this
                    // entry.
                    finalExpire = 0;
                    softExpire = 0;
                }
                entry = new C4.b_2();
                entry.a = bArr;
                entry.b = str7;
                entry.f = softExpire;
                // e is the final expiry that releaseWaitingRequests checks. f is the soft expiry.
                entry.e = finalExpire;
                entry.c = j;
                entry.d = f3;
                entry.g = map;
                entry.h = networkResponse.d;
            }
            return new PasswordLambda(obj, entry);
        }
        C4.a_2 error = new C4.a_2(networkResponse);
        return new PasswordLambda((p_2) error);
    }

    /**
     * Only notifies the queue. Unlike finish, it does not remove this request from the queue's
     * set.
     */
    public final void removeFromQueue() {
        o_2 queue = this.requestQueue;
        if (queue != null) {
            queue.c();
        }
    }

    @Override
    public final String toString() {
        String str = "0x" + Integer.toHexString(this.urlHash);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[ ] ");
        synchronized (this.lock) {
        }
        CommonUtils.appendFourStrings(stringBuilder, this.url, " ", str, " ");
        stringBuilder.append(n_2.NORMAL);
        stringBuilder.append(" ");
        stringBuilder.append(this.sequence);
        return stringBuilder.toString();
    }
}
