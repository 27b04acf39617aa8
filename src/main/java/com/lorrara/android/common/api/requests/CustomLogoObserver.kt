/*
 * Handles two MainActivity results. As a Consumer it takes a CustomLogo and runs the logo work on
 * the IO scheduler. As a SingleObserver it handles the notification-list request: its subscription
 * is added to the activity's disposables, success toggles the unread badge, and errors are logged
 * and handled.
 */
package com.lorrara.android.common.api.requests

import io.reactivex.schedulers.Schedulers
import com.lorrara.android.common.beans.CustomLogo
import com.lorrara.android.common.beans.CustomLogoItem
import com.lorrara.android.common.beans.NotificationModelWrapper
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.ToastHelper
import com.lorrara.android.home.MainActivity
import app.di.AccountSession
import app.delegate.DelegatingHolder
import app.ui5.CollectionUtils2
import io.reactivex.Completable
import io.reactivex.SingleObserver
import io.reactivex.functions.Consumer
import app.dispatch2.ApiException
import app.dispatch2.ResultException
import app.bill.convert.NoticeMergeObserver
import io.reactivex.disposables.Disposable

/**
 * MainActivity 中自定义 Logo 与通知列表的结果回调。
 */
class CustomLogoObserver(@JvmField val activity: MainActivity) : Consumer<Any?>, SingleObserver<Any?> {

    override fun accept(t: Any?) {
        val customLogo = t as CustomLogo
        val customLogoSetting: List<CustomLogoItem> = customLogo.customLogoSetting
        val page = DelegatingHolder(activity, customLogoSetting, 16)
        // The logo work runs on the IO scheduler, off the main thread.
        Completable.fromAction(page).subscribeOn(Schedulers.io()).subscribe(NoticeMergeObserver())
    }

    override fun onSubscribe(d: Disposable) {
        activity.disposables.add(d)
    }

    override fun onError(e: Throwable) {
        LogUtils.logThrowable(e)
        if (e is ResultException) {
            val exception: ApiException = e
            val errorMessage = exception.errorMessage
            // DEVICE_NOT_FOUND re-registers a token made of "fake_" plus the device unique id;
            // other result errors show their description, and any other throwable is only logged.
            if ("DEVICE_NOT_FOUND" == errorMessage) {
                LorraraRequest.registerNotificationToken("fake_" + AccountSession.getInstance(activity).getDeviceUniqueId())
            } else {
                ToastHelper.showToastMessage(exception.errorDescription)
            }
        }
    }

    override fun onSuccess(t: Any) {
        val wrapper = t as NotificationModelWrapper
        // The badge shows whenever the returned list has any entries.
        val unread = CollectionUtils2.isNotEmpty(wrapper.notificationList)
        activity.showNotificationBadge(unread)
    }
}
