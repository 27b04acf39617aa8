package com.lorrara.android.common.utils

import android.content.Context
import com.lorrara.android.common.beans.CalendarItem
import io.sentry.S0_2
import io.sentry.protocol.E_2
import session.SessionManager

object SentryHelper {

    @JvmField
    var sentryReady = false

    /**
     * Does nothing without an access token and user account, so no user is attached before login.
     */
    @JvmStatic
    fun setSentryUser(context: Context?) {
        if (!S0_2.e()) {
            return
        }
        val l = SessionManager.getInstance(context)
        if (!l.hasAccessToken()) {
            return
        }
        val userAccount = l.userAccount ?: return
        val user = E_2()
        user.c = userAccount.nameForShow
        user.a = userAccount.email
        S0_2.g(user)
    }

    /**
     * Keys are added only for parts that exist; a missing userTab, corp or openingTime leaves its
     * keys out rather than sending null.
     */
    @JvmStatic
    fun onEventPostboxOpeningTimeIsNull(calendarItem: CalendarItem) {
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
