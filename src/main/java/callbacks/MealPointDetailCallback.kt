package callbacks

import app.balance.RechargeDetailFragment
import com.lorrara.android.common.beans.ChargeModel
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * Kind 27: the answer to a meal-point bill's detail request (/paymentadapter/user/meal-point/transaction/show):
 * the page shows the charge and its loading ends; on an error the loading ends with the failure shown,
 * as the base detail page does.
 */
class MealPointDetailCallback(private val fragment: RechargeDetailFragment, private val kind: Int) : SingleObserver<Any?> {
    override fun onSubscribe(d: Disposable) {
        fragment.disposables.add(d)
    }

    override fun onSuccess(o: Any) {
        val charge = o as ChargeModel
        fragment.onChargeLoaded(charge)
        fragment.showCharge(charge)
    }

    override fun onError(e: Throwable) {
        fragment.cleanupActivity()
        fragment.showError(e)
    }
}
