/*
 * Bottom dialog that shows the signed-in user's display name. onDecorViewReady binds the title,
 * name, confirm and cancel text views by id and passes the confirm and cancel views to
 * CommonUtils.postRunnableOnView with CancelTask modes 0 and 1. The init block then fills in the
 * title and name.
 */
package com.lorrara.android.common.views

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.bill.convert.CommonUtils
import app.di.AccountSession
import com.google.android.material.bottomsheet.d_2
import com.lorrara.android.R
import com.lorrara.android.common.beans.UserAccount

class AccountNameSheet(context: Context, @JvmField val listener: d_2) : BaseBottomDialog(context) {
    internal lateinit var titleView: TextView
    internal lateinit var nameView: TextView
    internal lateinit var confirmView: TextView
    internal lateinit var cancelView: TextView

    override fun getLayoutResId(): Int {
        return R.layout.account_name_sheet
    }

    override fun onDecorViewReady(view: View) {
        titleView = view.findViewById(2131363033)!!
        nameView = view.findViewById(2131361855)!!
        confirmView = view.findViewById(2131362639)!!
        cancelView = view.findViewById(2131361984)!!
        CommonUtils.postRunnableOnView(confirmView, CancelTask(this,0))
        CommonUtils.postRunnableOnView(cancelView, CancelTask(this,1))
    }

    init {
        // The lateinit views must already be assigned when this block runs, or Kotlin throws on
        // first access.
        titleView.setText(R.string.resume_name)
        // When the session has no account, the name view keeps whatever text the layout gave it.
        if (AccountSession.getInstance(getContext()).getUserAccount() != null) {
            val account: UserAccount? = AccountSession.getInstance(getContext()).getUserAccount()
            val nameForShow = account?.getNameForShow()
            // A null account or an empty name gives "", so a name of "abc" shows "abc" and an
            // empty name shows "".
            nameView.text = if (account == null || TextUtils.isEmpty(nameForShow)) "" else nameForShow!!
        }
    }
}
