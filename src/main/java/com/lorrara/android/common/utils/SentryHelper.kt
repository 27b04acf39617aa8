/*
 * Sends user identity and one diagnostic event to monitoring. setSentryUser attaches the signed-in
 * account's name and email to Sentry. onEventPostboxOpeningTimeIsNull logs an error event through
 * LogUtils carrying whatever calendar context is present.
 */
package com.lorrara.android.common.utils

import android.content.Context
import com.lorrara.android.common.beans.CalendarItem
import io.sentry.Sentry
import io.sentry.protocol.User
import app.di.AccountSession

object SentryHelper {

    @JvmField
    var sentryReady = false

    @JvmStatic
    fun setSentryUser(context: Context?) {
        // Does nothing unless Sentry is enabled, an access token exists and the session holds an
        // account.
        if (!Sentry.isEnabled()) {
            return
        }
        val session = AccountSession.getInstance(context)
        if (!session.hasAccessToken()) {
            return
        }
        val userAccount = session.userAccount ?: return
        val user = User()
        user.username = userAccount.nameForShow
        user.email = userAccount.email
        Sentry.setUser(user)
    }

    @JvmStatic
    fun onEventPostboxOpeningTimeIsNull(calendarItem: CalendarItem) {
        // Starts from the global log parameters; each extra key is added only when its source
        // object is non-null.
        val map = LogUtils.getGlobalParams()
        val userTab = calendarItem.userTab
        userTab?.let { user ->
            map.put("userTab_Name", user.name)
            user.corp?.let { corp ->
                map.put("corp_name", corp.name)
                map.put("corp_namespace", corp.namespace)
            }
        }
        calendarItem.openingTime?.let { openingTime ->
            map.put("openingTime_Name", openingTime.name)
        }
        LogUtils.log("error", "postboxOpeningTime_isNull", null, null, map)
    }
}
