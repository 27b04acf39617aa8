package app.balance

import app.cart.remark.MultiTypeBinder
import app.caldenor.TaggedCallback
import com.lorrara.android.common.api.requests.GeneralRequest
import com.lorrara.android.common.api.requests.ResponseAdapter
import com.lorrara.android.common.beans.SubsidyModel
import com.lorrara.android.common.utils.BalanceBillCombiner
import app.ui5.BillApi
import app.ui5.BillUtils
import support.RequestFactory

/**
 * Balance screen for the subsidy account, which loads the subsidy details and its bills together.
 */
open class SubsidyBalanceFragment : BalanceFragment() {
    final override fun getTitleResId(): Int {
        return 2131952071
    }

    final override fun loadInitialData() {
        adapter.register(SubsidyModel::class.java, MultiTypeBinder(15))
    }

    final override fun createRequest(): jf.m_2<*> {
        val balanceCard = balance
        val billPage = AccountScene.SUBSIDY
        val zipWith = if (balanceCard.isLegacy) {
            // legacy accounts carry their subsidy details on the balance itself
            jf.f_2.e(SubsidyModel().also { subsidyModel ->
                subsidyModel.setDisplayName(balanceCard.getDisplayName())
                subsidyModel.setDesc(balanceCard.getLegacyDescription())
                subsidyModel.setPeriod(balanceCard.getLegacyPeriod())
                subsidyModel.setRule(balanceCard.getLegacyRule())
                subsidyModel.setBalance(balanceCard.getLegacyBalance())
            })
        } else {
            // Non-legacy accounts fetch their subsidy details by the account rn.
            RequestFactory.create(
                GeneralRequest(5), "/paymentadapter/user/subsidy/show",
                RequestParams(balanceCard.getRn(), 14)
            ).a(ResponseAdapter.SUBSIDY_SHOW).e()
        }
        // The legacy bill fetch and the combiner both receive this same flag value.
        val flag = loadFlag
        val billObservable = if (balanceCard.isLegacy) {
            BillUtils.fetchLegacyBills(balanceCard.getLegacyId(), billPage, null, flag).e()
        } else {
            BillApi.fetchBillList(balanceCard.getRn(), null).e()
        }
        // The subsidy details and the bill list are merged into one result by BalanceBillCombiner
        // for the subsidy scene.
        return sf.s_2(jf.f_2.a(zipWith, billObservable, BalanceBillCombiner(billPage, balanceCard, flag)))
    }

    final override fun getScene(): AccountScene {
        return AccountScene.SUBSIDY
    }

    final override fun createExtraRequest(): tf.d_2<*> {
        // Legacy accounts page their bills through the base class, while others fetch the next
        // bill page by rn with extraParams.
        if (balance.isLegacy) {
            return super.createExtraRequest()
        }
        return BillApi.fetchBillList(balance.getRn(), extraParams).a(TaggedCallback(this, 24))
    }
}
