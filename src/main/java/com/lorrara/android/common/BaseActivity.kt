package com.lorrara.android.common

import android.app.ProgressDialog
import androidx.fragment.app.Fragment
import app.dispatch2.ApiRequestTask
import com.lorrara.android.common.utils.ToastHelper

/**
 * The base of the legacy login screen (LoginActivity): the app's activity base with the hooks that screen
 * overrides (its own back steps, its progress indicators) and the helpers it calls.
 */
abstract class BaseActivity : app.di.BaseActivity() {
    private var progressDialog: ProgressDialog? = null

    /** The screen looks its views up itself. */
    override fun bindViews() {}

    /** The screen's own back step; true when it used the press, so the default back handling does not run. */
    open fun afterOnBackPressed(): Boolean = false

    override fun shouldInterceptBack(): Boolean = afterOnBackPressed()

    /** A plain spinner dialog while a request runs. */
    @Suppress("DEPRECATION")
    open fun showProgressDialog() {
        val dialog = progressDialog ?: ProgressDialog(this).also { progressDialog = it }
        dialog.setCancelable(false)
        dialog.show()
    }

    open fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }

    fun showToast(resId: Int) = ToastHelper.showToast(resId)

    /** A failed request as a toast: its description, or the network error. */
    fun toastException(e: Throwable) = showError(e)

    /** Keeps a sent request so that it is cancelled when the screen goes. */
    fun addTask(task: ApiRequestTask) {
        pendingTasks?.add(task)
    }

    fun replaceFragmentInActivity(containerId: Int, fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }
}
