package app.bill

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrara.checkout.android.balance.api.CellBlock
import java.text.SimpleDateFormat

/** The bill list of all accounts: its pages (BillNextPageLoader) and the date its rows are grouped by (BillDispatcher 1). */
class BillListViewModel : ViewModel() {
    /** SimpleDateFormat is not thread-safe, so use this instance from one thread at a time. */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    var nextPageToken = ""
    val bills = MutableLiveData<List<CellBlock>>()
    val noMoreData = MutableLiveData(false)
}
