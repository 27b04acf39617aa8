package app.dispatch2;

import app.di.AccountSession;
import app.di.JsonConfig;
import app.di.TokenLoginCallback;

import androidx.collection.ArrayMap;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrara.android.common.MyApplication;
import com.lorrara.android.common.api.requests.GeneralRequest;
import com.lorrara.android.common.beans.OAuthToken;
import com.lorrara.android.common.utils.CommonUtils;
import com.lorrara.android.common.utils.LogUtils;
import com.lorrara.android.common.utils.StringUtils;

import java.io.File;
import java.util.Calendar;
import java.util.HashSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Abstract asynchronous HTTP API request that builds the request URL, sends the request
 * through the request queue, reads cached responses, delivers the result to a callback and
 * refreshes the access token after a 401 (Unauthorized) response.
 */
public abstract class ApiRequestTask extends AsyncTask {

    /**
     * Values are stored as strings. For request type 0 they become query parameters in index
     * order.
     */
    public final ArrayMap<String, String> params = new ArrayMap<>();
    /**
     * Always sent in the query string, whatever the request type.
     */
    public final ArrayMap<String, String> queryParams = new ArrayMap<>();

    public String url;
    /** A file upload's multipart body (FileUploadBody), sent in place of the params. */
    public com.lorrara.android.common.api.requests.FileUploadBody upload;
    /**
     * Set when the request is sent over the network, cleared when the cache is read
     */
    public boolean fromCache;
    public Object result;
    public boolean isCancelled;
    /**
     * Authorization token
     */
    public String authToken;
    /**
     * Indicates if this request needs a Access Token
     */
    public boolean needsAuth;
    /**
     * Cache key for this task
     */
    public String cacheKey;
    /**
     * Request path
     */
    public String requestPath;
    /**
     * Headers
     */
    public ArrayMap<String, String> headers;
    /**
     * Final request url
     */
    public String requestUrl;
    public boolean isRetry;
    /**
     * Set, a failure reaches the listener without being logged (a background check whose errors
     * are expected).
     */
    public boolean ignoreError;
    /**
     * Request type
     */
    public int requestType;
    /**
     * Cache lifetime in seconds
     */
    public long timestamp;
    public ApiException errorResponse;
    public RequestTransformer callback;
    /**
     * Response callback
     */
    public ApiCallback listener;
    public ApiRequest requestEditor;
    public com.android.volley.RetryPolicy progress;

    /** The name TaskRunner's card query gives progress. */
    public com.android.volley.RetryPolicy getRetryPolicy() {
        return progress;
    }

    public void setRetryPolicy(com.android.volley.RetryPolicy retryPolicy) {
        this.progress = retryPolicy;
    }
    /**
     * Http request type
     */
    public int statusCode;
    public CountDownLatch latch;

    /** Readies task for path, its parameters put by setter; enqueue then sends it. */
    public static ApiRequestTask create(ApiRequestTask task, String path, com.lorrara.android.common.utils.OnTaskReadyListener setter) {
        task.requestPath = path;
        if (setter != null) {
            setter.onTaskReady(task);
        }
        return task;
    }

    /** Sends the request readied by create; its answer or failure goes to callback. */
    public final void enqueue(ApiCallback callback) {
        this.listener = callback;
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, this.requestPath);
    }

    /**
     * String.valueOf turns a null value into the text "null".
     */
    public final void putParam(Object value, String key) {
        this.params.put(key, String.valueOf(value));
    }

    public final void putStringParam(String key, String value) {
        this.params.put(key, value);
    }

    /** putStringParam under the name the newer callers use. */
    public final void addParam(String key, String value) {
        putStringParam(key, value);
    }

    /** putParam under the name the newer callers use: the value first, then its name. */
    public final void addParam(Object value, String key) {
        putParam(value, key);
    }

    /** putParam under the name the newer callers use: the value first, then its name. */
    public final void addIntParam(int value, String key) {
        putParam(value, key);
    }

    /**
     * Gets a {@link String} represents the base URL for the API.
     *
     * @return The base URL to use for request
     */
    public String getBaseUrl() {
        return "https://api.service.example/v2.1";
    }

    public abstract int getRequestType(String requestPath);

    /**
     * needsAuth under the name its callers set it by (NoticeProcessor's account, entrance and face requests, the scan pay
     * result's order sync), each on a request made with the two-argument constructor, which sets no needsAuth.
     */
    public final boolean getSilent() {
        return needsAuth;
    }

    public final void setSilent(boolean silent) {
        this.needsAuth = silent;
    }

    /** The cache mode, requestType, as the Kotlin requests name it. */
    public final int getRequestMode() {
        return requestType;
    }

    public final void setRequestMode(int requestMode) {
        this.requestType = requestMode;
    }

    /** Responses are cached whenever the cache mode is nonzero; turning caching off sets mode 0. */
    public final boolean getCacheEnabled() {
        return requestType != 0;
    }

    public final void setCacheEnabled(boolean enabled) {
        if (!enabled) {
            this.requestType = 0;
        }
    }

    public final int getCacheMode() {
        return requestType;
    }

    public final void setCacheMode(int cacheMode) {
        this.requestType = cacheMode;
    }

    /** The cache lifetime in seconds (timestamp). */
    public final long getCacheSeconds() {
        return timestamp;
    }

    public final void setCacheSeconds(long cacheSeconds) {
        this.timestamp = cacheSeconds;
    }

    public abstract Class getResponseClass(String path);

    /**
     * Delivers at most once. Clearing listener and callback makes later calls do nothing. Null
     * data without an error is reported as an empty ApiException.
     */
    public final void deliverResult(Object data, ApiException error) {
        ApiCallback listener = this.listener;
        if (listener == null) {
            return;
        }
        String str = "release";
        if (error != null) {
            if (!ignoreError && !TextUtils.equals("release", str) && !TextUtils.equals("release", "vivo") && !"no_network".equals(error.errorMessage)
                    && !"invalid_grant".equals(error.errorMessage)) {
                LogUtils.logErrorWithMessage(this.requestPath, error);
            }
            this.listener.onError2(error);
        } else if (data == null) {
            listener.onError2(new ApiException());
        } else {
            listener.onResult(data);
        }
        this.listener = null;
        this.callback = null;
    }

    @Override
    public final void onPostExecute(Object data) {
        // Types 1 and 5 deliver the value returned by doInBackground. Types 0 and 2 deliver the
        // network fields. Types 3 and 4 depend on where the data came from. Any other type
        // delivers nothing and keeps the listener.
        int i = this.requestType;
        if (i == 1 || i == 5) {
            ApiCallback apiCallback = this.listener;
            if (apiCallback != null) {
                if (data == null) {
                    apiCallback.onError2(new ApiException());
                } else {
                    apiCallback.onResult(data);
                }
                this.listener = null;
                this.callback = null;
            }
        } else if (i == 0 || i == 2) {
            deliverResult(this.result, this.errorResponse);
            return;
        } else if (i != 3 && i != 4) {
            return;
        } else {
            // fromCache is true only when execute ran after the last readCache, so the network
            // result and error are delivered.
            if (this.fromCache) {
                deliverResult(this.result, this.errorResponse);
                return;
            }
            // Here the data came from readCache. A cache miss falls back to the recorded network
            // error, if any.
            ApiException apiException = this.errorResponse;
            ApiCallback apiCallback2 = this.listener;
            if (apiCallback2 == null) {
                return;
            }
            if (data == null) {
                if (apiException == null) {
                    apiCallback2.onError2(new ApiException());
                } else {
                    apiCallback2.onError2(apiException);
                }
            } else {
                apiCallback2.onResult(data);
            }
            this.listener = null;
            this.callback = null;
        }
    }

    /**
     * Runs the request in the background and returns the network or cached result.
     *
     * @param params [url]
     * @return {@link Object}
     */
    @Override
    public final Object doInBackground(Object... params) {
        if (params.length != 1 && !(params[0] instanceof String))
            throw new IllegalArgumentException("The parameter should be [URL]");
        this.requestPath = (String) params[0];
        // This value becomes statusCode and is passed to ApiRequest. The cache mode below follows
        // the field requestType instead.
        int requestType = getRequestType(requestPath);

        if (TextUtils.isEmpty(requestPath))
            throw new IllegalArgumentException("Request url should not be null, did you forget to return the valid url?");
        // The path is appended directly, so it needs a leading slash.
        String fullUrl = getBaseUrl() + this.requestPath;
        ArrayMap<String, String> parameters = this.params;
        if (!queryParams.isEmpty()) {
            Uri.Builder builder = Uri.parse(fullUrl).buildUpon();
            for (int i = 0; i < queryParams.size(); ++i) {
                builder.appendQueryParameter(queryParams.keyAt(i), queryParams.valueAt(i));
            }
            fullUrl = builder.toString();
        }
        // Request type 0 sends its parameters in the query string
        if (requestType == 0 && parameters.size() != 0) {
            Uri.Builder builder = Uri.parse(fullUrl).buildUpon();
            int size = parameters.size();

            for (int i = 0; i < size; ++i) {
                String k = (String) parameters.keyAt(i);
                builder.appendQueryParameter(k, (String) parameters.get(k));
            }

            fullUrl = builder.toString();
        }

        this.statusCode = requestType;
        this.requestUrl = fullUrl;
        // The key covers both the full URL and the params text, so requests differing only in body
        // parameters get separate entries.
        this.cacheKey = CommonUtils.md5(requestUrl + parameters.toString());
        int state = this.requestType;

        // Modes other than 0, 2 and 4 read the cache first
        if (state != 0 && state != 2 && state != 4) {
            Object cached = this.readCache();
            int mode = this.requestType;
            // Mode 3 uses the cache first and goes to the network only on a miss.
            if (mode == 3 && cached == null) {
                this.execute(true, true);
                return this.result;
            }
            // Mode 5 returns the cached value and also starts a network request without waiting.
            // Mode 1 only reads the cache.
            if (mode == 5) {
                this.execute(false, true);
            }
            return cached;
        }
        this.execute(true, true);
        // Mode 4 goes to the network first and falls back to the cache on an error or a null
        // result. Modes 0 and 2 use only the network.
        if (this.requestType == 4 && (this.errorResponse != null || this.result == null)) {
            return this.readCache();
        }
        return this.result;
    }

    /**
     * Returns null on a miss, an expired entry or a parse failure, and marks the result as not
     * from the network.
     */
    public final Object readCache() {
        this.fromCache = false;
        ApiCache apiCache = ApiCache.get(MyApplication.appContext);
        String key = this.cacheKey;
        // The in-memory key set is checked before looking for the file.
        if (!((HashSet) apiCache.cachedKeys).contains(key)) {
            File cacheDir = apiCache.getCacheDir();
            if (cacheDir == null || !new File(cacheDir, key).isFile()) {
                return null;
            }
        }

        long cachedAt = ((SharedPreferences) apiCache.prefs).getLong(this.cacheKey, 0L);
        // timestamp is in seconds. With timestamp 60 and an entry saved at T ms, it is valid until
        // T + 60000. A missing save time reads as 0, which is normally expired.
        if (Calendar.getInstance().getTimeInMillis() > this.timestamp * 1000L + cachedAt) {
            return null;
        }

        String pkg = this.cacheKey;
        Class responseClass = this.getResponseClass(this.requestPath);
        ParameterizedTypeImpl type = new ParameterizedTypeImpl(responseClass);

        try {
            Gson gson = JsonConfig.gson;
            String json = apiCache.readString(pkg);
            return gson.fromJson(json, TypeToken.get(type));
        } catch (Exception e) {
            LogUtils.logThrowable(e);
            return null;
        }
    }


    private static RequestQueue requestQueue;

    /**
     * The shared Volley queue, created lazily under the class lock, so concurrent tasks get one
     * instance.
     */
    public static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(context.getApplicationContext(), new app.ui4.ProxiedHurlStack());
        return requestQueue;
    }

    /**
     * Each call creates a new latch, so the retry below waits on its own request.
     */
    public final void execute(boolean async, boolean reLogin) {
        this.fromCache = true;
        this.latch = new CountDownLatch(1);
        this.requestEditor = new ApiRequest(this.statusCode, this.requestUrl, this.params, this, this);
        if (this.headers != null) {
            this.requestEditor.headers.putAll((java.util.Map<String, String>) this.headers);
        }

        com.android.volley.RetryPolicy retryPolicy;
        if ((retryPolicy = this.progress) != null) {
            this.requestEditor.setRetryPolicy(retryPolicy);
        }

        ApiRequest requestEditor = this.requestEditor;
        requestEditor.useJson = this.isRetry;
        requestEditor.config = this;
        if (this.needsAuth) {
            // A token set with setToken wins over the session authorization. A blank token sends
            // no header.
            String token = TextUtils.isEmpty(this.authToken) ? AccountSession.getInstance(MyApplication.appContext).authorization : this.authToken;
            // A user signed in through the GraphQL login has the token in SessionManager only: the legacy session's is empty.
            if (TextUtils.isEmpty(token)) token = app.auth4.SessionManager.getInstance(MyApplication.appContext).blockingString();

            if (!StringUtils.isNullOrBlank(token)) {
                requestEditor.headers.put("Authorization", token);
            }
        }

        getRequestQueue(MyApplication.appContext).add(requestEditor);

        // When async is true, this thread blocks until the latch is counted down. When false it
        // returns at once, as mode 5's background refresh does.
        if (async) {
            try {
                this.latch.await();
            } catch (InterruptedException e) {
                LogUtils.logString("InterruptedException");
                e.printStackTrace();
            }

            ApiException error;
            // Only a 401 on a request that sends auth triggers a token refresh.
            boolean unauthorized = this.needsAuth && (error = this.errorResponse) != null && error.statusCode == 401;

            if (reLogin && unauthorized) {
                AccountSession session = AccountSession.getInstance(MyApplication.appContext);
                // Start a token refresh unless one is already running
                synchronized (session) {
                    // refreshed below requires tokenExpired to be cleared again after this point.
                    session.tokenExpired = true;
                    if (!StringUtils.isNullOrEmpty(session.refreshToken)) {
                        CountDownLatch refreshLatch = session.refreshLatch;
                        // A refresh starts only when none is pending. Otherwise this thread joins
                        // the running one.
                        if (refreshLatch == null || refreshLatch.getCount() <= 0L) {
                            session.refreshLatch = new CountDownLatch(1);
                            LogUtils.logString("refreshToken");
                            GeneralRequest.refreshToken(session.refreshToken, new TokenLoginCallback(session));
                        }
                    }
                }
                try {
                    CountDownLatch refreshLatch = session.refreshLatch;
                    if (refreshLatch != null) {
                        // Long.MAX_VALUE milliseconds makes this wait effectively unbounded.
                        refreshLatch.await(Long.MAX_VALUE, TimeUnit.MILLISECONDS);
                    }
                } catch (InterruptedException e) {
                    LogUtils.logThrowable(e);
                    e.printStackTrace();
                }
                boolean refreshed;
                synchronized (session) {
                    refreshed = session.isLoggedIn() && !session.tokenExpired
                            && session.expiresAt > Calendar.getInstance().getTimeInMillis();
                }
                // Retry once with the refreshed token
                if (refreshed) {
                    // Old fields are cleared so the retry's outcome is not mixed with the earlier
                    // failure.
                    this.result = null;
                    this.errorResponse = null;
                    // reLogin is false, so a second 401 ends here instead of refreshing again.
                    execute(true, false);
                }
            }
        }
    }


    /**
     * Sets the OAuth token for this request.
     *
     * @param token The token to set
     */
    public final void setToken(OAuthToken token) {
        // A null token leaves authToken unchanged.
        if (token == null) return;
        // Joins token type and access token with a single space.
        this.authToken = token.getTokenType() + " " + token.getAccessToken();
    }
}
