package billsdk

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The date under which the bill lists group their rows (BillDispatcher kinds 0 to 3): the day of a bill's time. */
object BillDates {
    fun format(time: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(time))
}
