/*
 * Rebuilds the waiting screen's state from navigation arguments when the view model is
 * constructed. The "waiting" string is parsed with Gson into CafeteriaWaitingBizData, and
 * "needLogin" is read as a boolean.
 */
package app.cafeteria

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.cart.detail.requireStateBoolean
import app.cart.detail.requireStateString
import app.settings.GsonUtils
import com.lorrara.android.data.model.CafeteriaCallBizData.CafeteriaWaitingBizData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CafeteriaWaitingViewModel @Inject constructor(savedStateHandle: SavedStateHandle) :
    ViewModel() {
    val waitingData: CafeteriaWaitingBizData = GsonUtils.gson.fromJson(
        savedStateHandle.requireStateString("waiting"),
        CafeteriaWaitingBizData::class.java,
    )
    val needLogin = savedStateHandle.requireStateBoolean("needLogin")
}
