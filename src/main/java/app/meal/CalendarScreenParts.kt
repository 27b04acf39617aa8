package app.meal

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.auth4.AuthManager
import app.cart.detail.isUserOnlyLogging
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.time.LocalDate

/** A day the pager is asked to move to, as yyyy-MM-dd. */
data class JumpTarget(val date: String)

/** The meal pager's dates: a pending jump target, and the calendar's range of days. */
class CalendarDateState(private val viewModel: CalendarViewModel) {
    val jumpTarget: MutableState<JumpTarget?> = mutableStateOf(null)

    /** From the calendar's first day to its last available one; null before it has loaded. */
    fun dateRange(): ClosedRange<LocalDate>? = viewModel.repository.getCalendarState()?.let {
        it.startDay..it.startDay.plusDays(it.lastAvailableIndex.toLong())
    }
}

/** The account's user-only flag, as the meal screen reads it (accountRepository.preferences.isUserOnly). */
class UserOnlyPreferences(sessionRepository: AuthManager) {
    val preferences get() = this
    val isUserOnly: Flow<Boolean> = sessionRepository.session.accountInfoFlow.map { it.isUserOnlyLogging() }
}
