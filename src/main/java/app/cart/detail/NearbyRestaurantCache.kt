/*
 * Picks which nearby-restaurant request to return. requestNearRestaurants(true) is returned when
 * forced, when no cached entry exists, or when the session's isActiveMap is false. Otherwise
 * requestNearRestaurants(false) is returned. A stale entry also fires a background request whose
 * result goes to AppUpdateBinding.
 */
@file:JvmName("NearbyRestaurantCache")

package app.cart.detail

import app.di.AccountSession
import app.dispatch2.ApiCache
import com.lorrara.android.common.MyApplication
import com.lorrara.android.common.api.requests.LorraraRequest as ApiRequests
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import com.lorrara.android.common.utils.AppUpdateBinding
import com.lorrara.android.common.utils.CommonUtils
import java.io.File
import java.util.Calendar

fun refreshNearRestaurants(forceRefresh: Boolean, compositeDisposable: CompositeDisposable): Single<*> {
    if (forceRefresh) return ApiRequests.requestNearRestaurants(true)

    val accountSession = AccountSession.getInstance(MyApplication.appContext)
    val apiCache = ApiCache.getInstance()

    // Cached responses are keyed by the md5 of the request url.
    val cacheKey = CommonUtils.md5("https://api.service.example/v2.1/card/getnearrestaurant{}")
    // An entry counts as cached if its key is in ApiCache's key set or a file with that name
    // exists in the cache directory.
    if (!apiCache.keys.contains(cacheKey)) {
        val cacheDir = apiCache.cacheDir
        if (cacheDir == null || !File(cacheDir, cacheKey).isFile) {
            return ApiRequests.requestNearRestaurants(true)
        }
    }

    if (accountSession.isActiveMap) {
        val timestampCache = ApiCache.getInstance()
        val timestampKey = CommonUtils.md5("https://api.service.example/v2.1/card/getnearrestaurant{}")
        // A missing timestamp reads as 0, so the entry always counts as stale and the background
        // request runs.
        val savedAt = timestampCache.preferences.getLong(timestampKey, 0L)
        // Serve the cached copy, refreshing it in the background once it is older than a day.
        if (Calendar.getInstance().timeInMillis > 86_400_000L + savedAt) {
            ApiRequests.requestNearRestaurants(true).subscribe(
                AppUpdateBinding(accountSession, false, compositeDisposable, 25)
            )
        }
        return ApiRequests.requestNearRestaurants(false)
    }

    return ApiRequests.requestNearRestaurants(true)
}

/**
 * Returns Nothing, so callers can put it after an elvis operator without a cast.
 */
fun throwInvalidSavedState(key: String): Nothing {
    throw IllegalArgumentException("""No valid saved state was found for the key '${key}'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.""")
}
