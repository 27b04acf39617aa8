/*
 * Builds and runs one Volley HTTP call for an ApiRequestTask, whose fields steer it: upload, url,
 * requestPath, callback, requestType, cacheKey and isCancelled. The constructor fixes the URL,
 * retry policy and headers. Volley then asks getBody and getBodyContentType, which must agree on
 * upload, JSON or form. On a worker thread, parseNetworkResponse decodes the body, records the
 * server clock offset, parses into the task's response class, runs the task's transformer and may
 * cache the result. deliverResponse or deliverError then writes result or errorResponse into the
 * task and counts down its latch, which releases the waiting thread.
 */
package app.dispatch2;

import app.di.AccountSession;
import app.di.JsonConfig;

import android.net.Uri;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lorrara.android.common.MyApplication;
import com.lorrara.android.common.utils.LogUtils;

import app.ui6.LocaleUtils;

import app.settings.ApiConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The Volley request of an ApiRequestTask: its headers and body, the parsing of the response into
 * the task's response class, and the hand-over of the result or the error to the waiting task.
 */
public final class ApiRequest extends com.android.volley.Request<Object> {
    /**
     * Starts as the same task as extraConfig and is the task field read everywhere below;
     * defaultConfig and extraConfig are only stored by this class.
     */
    public ApiRequestTask config;
    public final ApiRequestTask defaultConfig;
    public boolean useJson;
    /**
     * The caller's map, kept by reference: getParams2 removes null-valued entries from it in
     * place.
     */
    public final ArrayMap<String, String> params;
    public final ArrayMap<String, String> headers;
    public final ApiRequestTask extraConfig;

    /**
     * Requests whose URL contains the API host marker get the client credentials appended, and
     * that is done before the URL is handed to Volley.
     */
    public ApiRequest(int method, String url, ArrayMap<String, String> map, ApiRequestTask task, ApiRequestTask task2) {
        // The credentials must be added inside the super call because Volley keeps the URL given
        // here. The null listener means results reach the task only through deliverResponse and
        // deliverError.
        super(method, withClientCredentials(url), null);
        this.defaultConfig = task2;
        this.params = map;
        this.extraConfig = task;
        this.config = task;
        // 10 s timeout and one retry.
        setRetryPolicy(new DefaultRetryPolicy(10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        this.headers = new ArrayMap<>();
        this.headers.put("Accept", "application/json");
        this.headers.put("Accept-Charset", "utf-8");
        // The language header follows the app's current locale and is read once per request.
        this.headers.put("Accept-Language", LocaleUtils.getLanguageCode(MyApplication.appContext));
        AccountSession instance = AccountSession.getInstance(MyApplication.appContext);
        // The device id header is added only when the session holds an access token.
        if (instance.hasAccessToken()) {
            this.headers.put("x-mc-device", instance.deviceUniqueId);
        }
    }

    private static String withClientCredentials(String url) {
        // Requests to the own API hosts carry the client credentials
        if (url.contains("foodco")) {
            // A URL that already has a query gets the pair joined with '&', so /items?page=2
            // becomes /items?page=2&client_id=...; otherwise '?' starts the query.
            if (url.contains("?")) {
                url = url + "&client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET";
            } else {
                url = url + "?client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET";
            }
        }
        return url;
    }

    public static byte[] encodeParams(Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        try {
            // Each pair is URL-encoded as UTF-8 and followed by '&', so {q: "a b"} yields q=a+b&
            // with a trailing separator; an empty map yields an empty array.
            for (Map.Entry entry : map.entrySet()) {
                // A null key or value fails the whole request instead of being skipped; getBody
                // passes its params through getParams2 first, which drops null values.
                if (entry.getKey() == null || entry.getValue() == null) {
                    throw new IllegalArgumentException(String.format("Request#getParams() or Request#getPostParams() returned a map containing a null key or value: (%s, %s). All keys and values must be non-null.", new Object[]{entry.getKey(), entry.getValue()}));
                }
                sb.append(URLEncoder.encode((String) entry.getKey(), "UTF-8"));
                sb.append('=');
                sb.append(URLEncoder.encode((String) entry.getValue(), "UTF-8"));
                sb.append('&');
            }
            return sb.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Encoding not supported: UTF-8", e);
        }
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * JSON takes precedence. Otherwise the type matches the form encoding of encodeParams.
     */
    @Override
    public final String getBodyContentType() {
        // An upload supplies its own content type, which wins over both JSON and form, in the same
        // order getBody checks.
        if (config.upload != null) return config.upload.contentType();
        if (useJson) {
            return "application/json; charset=utf-8";
        }
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    /**
     * A JSON request sends the JSON its task built (task.url), else its params as JSON; others
     * send the params as a form. A GET sent them in its query already.
     */
    @Override
    public byte[] getBody() {
        if (getMethod() == Method.GET) return null;
        if (config.upload != null) return config.upload.bytes();
        // The params are pruned of null values even for JSON, so neither the Gson fallback nor
        // encodeParams sees them.
        Map<String, String> body = getParams2();
        if (useJson) {
            String json = config.url != null ? config.url : JsonConfig.gson.toJson(body);
            try {
                return json.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("Encoding not supported: UTF-8", e);
            }
        }
        // With no params, no body is sent at all rather than an empty form.
        return body == null || body.isEmpty() ? null : encodeParams(body);
    }

    public final ArrayMap<String, String> getParams2() {
        // This works on the shared params map itself, so a removal below is permanent for this
        // request and visible to whoever built the map.
        ArrayMap<String, String> resultCache = this.params;
        if (resultCache != null && resultCache.size() > 0) {
            Iterator<String> iterator = resultCache.keySet().iterator();
            // Entries whose value is null are dropped; logging happens only when the task's
            // isCancelled flag is set.
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (resultCache.get(key) == null) {
                    iterator.remove();
                    if (this.config.isCancelled) {
                        LogUtils.logError(key + "'s value is null");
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

    @Override
    public final Response<Object> parseNetworkResponse(NetworkResponse networkResponse) {
        byte[] data = networkResponse.data;
        Map<String, String> map;
        Object result;
        String body;
        try {
            map = networkResponse.headers;
            // The charset comes from the Content-Type header, with Volley's default when the
            // header names none.
            body = new String(data, HttpHeaderParser.parseCharset(map));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(networkResponse));
        }
        int length = data.length;
        String url = getUrl();
        // 524288 bytes is 512 KB. A 600000-byte body is logged as too large with size 585KB and is
        // still parsed.
        if (length > 524288) {
            HashMap logParams = LogUtils.getGlobalParams();
            logParams.put("url", url);
            logParams.put("size", (length / 1024) + "KB");
            LogUtils.log("error", "response.data too large", null, null, logParams);
        }
        // The raw body and status are logged only when the task's isCancelled flag is set.
        if (this.config.isCancelled) {
            LogUtils.logString(body);
            LogUtils.logString(url + " ==> " + networkResponse.statusCode);
        }
        try {
            String dateHeader = map == null ? null : map.get("Date");
            // A missing or unparsable Date header gives 0 and leaves the stored offset unchanged.
            long serverTime = dateHeader != null ? HttpHeaderParser.parseDateAsEpoch(dateHeader) : 0;
            if (serverTime > 0) {
                // Offset between server and device clock
                long timeDiff = serverTime - System.currentTimeMillis();
                AccountSession instance = AccountSession.getInstance(MyApplication.appContext);
                instance.timeDiff = timeDiff;
                instance.preferences.edit().putLong("diffTime", timeDiff).apply();
            }
            Gson gson = JsonConfig.gson;
            ApiRequestTask apiRequestTask = this.config;
            // The task chooses the response class per request path.
            Class responseClass = apiRequestTask.getResponseClass(apiRequestTask.requestPath);
            // A String response class takes the body as it is.
            if (responseClass == String.class) {
                result = body;
            } else {
                // Gson receives the response class together with the type arguments of its first
                // generic interface; see ParameterizedTypeImpl.
                ParameterizedTypeImpl parameterizedTypeImpl = new ParameterizedTypeImpl(responseClass);
                result = gson.fromJson(body, TypeToken.get(parameterizedTypeImpl));
            }
        } catch (JsonSyntaxException e) {
            // A parse failure is logged with its body except for three host prefixes, the last of
            // them chosen by ApiConfig.useSandbox. The request fails with ParseError either way.
            if (!url.startsWith("https://apps.foodco.example") && !url.startsWith("https://collectd.planetfoodco.example")) {
                if (!url.startsWith(ApiConfig.useSandbox ? "https://test-misc-api.foodco.example" : "https://misc-api.foodco.example")) {
                    LogUtils.logErrorWithMessage(url + " ==>\n" + body, e);
                }
            }
            return Response.error(new ParseError(networkResponse));
        }
        // Gson returns null for an empty body, which ends in ParseError at the bottom instead of a
        // null success.
        if (result != null) {
            RequestTransformer requestTransformer = this.config.callback;
            if (requestTransformer != null) {
                try {
                    // A transformer exception becomes a VolleyError without a network response, so
                    // ApiException.from reports it to the task with errorMessage no_network.
                    result = requestTransformer.transform(result);
                } catch (Exception e) {
                    return Response.error(new VolleyError(e));
                }
            }
            // The parsed object goes to ApiCache whenever requestType is nonzero, independent of
            // the HTTP caching headers.
            if (this.config.requestType != 0) {
                ApiCache apiCache = ApiCache.getInstance(MyApplication.appContext);
                // What is cached is the transformed result, stored under the task's cacheKey.
                apiCache.saveResponse(result, this.config.cacheKey);
            }
            // The HTTP cache headers still feed Volley's own cache entry.
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(networkResponse));
        }
        return Response.error(new ParseError(networkResponse));
    }

    /** Hands the parsed value to the task and wakes the thread waiting on it. */
    @Override
    protected void deliverResponse(Object response) {
        // The result is written before countDown, so the thread released by the latch reads it;
        // errorResponse is cleared so the task sees only the result.
        config.result = response;
        config.errorResponse = null;
        config.latch.countDown();
    }

    /** Hands the failure to the task as an ApiException and wakes the thread waiting on it. */
    @Override
    public void deliverError(VolleyError error) {
        // Every failure, including ParseError and transformer errors, reaches the task as an
        // ApiException. When a response exists, that exception carries the status code and the
        // server's error fields.
        config.errorResponse = ApiException.from(error);
        config.latch.countDown();
    }
}
