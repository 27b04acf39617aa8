/*
 * A single callable runs one of many unrelated callbacks, picked by kind and applied to target
 * with the argument p1. Each branch casts target and p1 to the types it expects, so a mismatched
 * pair throws ClassCastException. Kinds 0 to 3 group bill cells by date; the others feed form
 * input, saved state, padding, brightness, uploads and cleanup into their objects. Any kind
 * without its own branch, such as 4, 5 or 16, submits p1 as text through a TextSubmitter, and
 * branches that only act return Unit.
 */
package app.bill

import android.app.Activity
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import billsdk.BillDates

import callbacks.SubmitCallback


import com.lorrara.checkout.android.balance.api.CellBlock
import com.lorrara.checkout.core.android.log.SdkLog

import content.DetailContent

import app.bill.DetailViewModel
import app.bill.DetailViewModel as AccountBillViewModel
import app.bill.HistoryViewModel as PersonalBillViewModel
import app.bill.SettingsViewModel as WalletBillViewModel

import app.union.NameChanged
import app.union.UnionViewModel as NameEditViewModel

import effects.DisposeAction

import app.request.Tableware

import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.Headers

import java.io.Closeable
import java.io.File


import lazylayout.ItemKeyProvider

import app.checkout3.OrderConfirmViewModel
import app.checkout3.RememberRemarkEvent as RemarkRemembered
import app.checkout3.RememberTablewareEvent

import ordermapping.toTablewareOption

import api.input.TablewareType as TablewareOption

import screen.ScreenState

import sdkjob.GlobalJobHolder

import textinput.TextSubmitter

import util.BrightnessUtils

import verify.CodeInputViewModel
import verify.SubmitCodeEvent

// One class serves several unrelated callbacks; kind selects which one runs.
class BillDispatcher(val target: Any?, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // Kinds 0 to 3 share one body across different view models. Each cell is keyed by its
            // caption's first text, parsed with that view model's dateFormat and reformatted by
            // BillDates; a missing caption or a failed parse puts the cell under the empty-string
            // key. The grouped map is returned in a new MutableLiveData.
            0 -> (target as PersonalBillViewModel).let { viewModel ->
                (p1 as List<CellBlock>).groupBy { it.title.caption?.firstText?.let { text -> runCatching { viewModel.dateFormat.parse(text) }.getOrNull()?.let { date -> BillDates.format(date.time) } } ?: "" }.let { MutableLiveData(it) }
            }
            1 -> (target as BillListViewModel).let { viewModel ->
                (p1 as List<CellBlock>).groupBy { it.title.caption?.firstText?.let { text -> runCatching { viewModel.dateFormat.parse(text) }.getOrNull()?.let { date -> BillDates.format(date.time) } } ?: "" }.let { MutableLiveData(it) }
            }
            2 -> (target as AccountBillViewModel).let { viewModel ->
                (p1 as List<CellBlock>).groupBy { it.title.caption?.firstText?.let { text -> runCatching { viewModel.dateFormat.parse(text) }.getOrNull()?.let { date -> BillDates.format(date.time) } } ?: "" }.let { MutableLiveData(it) }
            }
            3 -> (target as WalletBillViewModel).let { viewModel ->
                (p1 as List<CellBlock>).groupBy { it.title.caption?.firstText?.let { text -> runCatching { viewModel.dateFormat.parse(text) }.getOrNull()?.let { date -> BillDates.format(date.time) } } ?: "" }.let { MutableLiveData(it) }
            }
            // Keeps only digits, so pasting "12-34 56" stores "123456"; submission fires only when
            // exactly six digits remain.
            6 -> (target as CodeInputViewModel).let { viewModel ->
                val code = viewModel.code
                (p1 as String).filter { it.isDigit() }.also { code.value = it }
                if (code.value.length == 6) {
                    viewModel.dispatch(SubmitCodeEvent)
                }
                Unit
            }
            // Reads one-shot flags by removing them, so a second call on the same SavedStateHandle
            // skips both blocks; a missing tableware value converts from UNKNOWN__.
            7 -> (target as OrderConfirmViewModel).let { viewModel ->
                (p1 as SavedStateHandle).let { savedStateHandle ->
                    savedStateHandle.remove<Boolean>("rememberTableware")?.also { remember ->
                        val tableware = (savedStateHandle.get<Tableware>("tableware") ?: Tableware.UNKNOWN__).toTablewareOption()
                        viewModel.tablewareOption.value = tableware
                        viewModel.tablewareNeeded.value = remember
                        if (remember) {
                            // Reads back the option assigned just before, so a remembered choice
                            // also becomes the default; otherwise the default is QuantityOfDishes.
                            val previousValue = viewModel.tablewareOption.value
                            viewModel.defaultTablewareOption.value = previousValue
                        } else {
                            viewModel.defaultTablewareOption.value = TablewareOption.QuantityOfDishes
                        }
                        viewModel.dispatch(RememberTablewareEvent.instance)
                    }
                    savedStateHandle.remove<Boolean>("rememberOrderRemark")?.also { remember ->
                        viewModel.orderRemark.value = savedStateHandle.get<String>("remark")
                        if (remember) {
                            viewModel.dispatch(RemarkRemembered)
                        }
                    }
                    Unit
                }
            }
            8 -> (target as GlobalJobHolder).let { holder ->
                SdkLog.e("全局job destroyed")
                // The callback runs at most once per assignment, since it is cleared right after.
                holder.onDestroyed?.invoke()
                holder.onDestroyed = null
                Unit
            }
            9 -> (target as View).let { view ->
                val bottom: Int = p1 as Int
                // Replaces only the bottom padding with p1 in pixels, keeping the other three
                // sides.
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
                Unit
            }
            // Keeps the status and swaps the content for the current detail; a null detail throws
            // NullPointerException.
            10 -> (target as DetailViewModel).let { viewModel ->
                (p1 as ScreenState).let { state ->
                    state.copy(status = state.status, content = DetailContent(viewModel.detail!!))
                }
            }
            11 -> (target as ItemKeyProvider).keyAt(p1 as Int)
            12 -> (target as File).let { file ->
                (p1 as FormBuilder).append("file", file.readBytes(), Headers.build {
                    // The whole file is read into memory and sent as the "file" form part, with
                    // its name quoted in Content-Disposition.
                    append("Content-Disposition", "filename=\"" + file.name + "\"")
                })
                Unit
            }
            13 -> (target as Activity?).let { activity ->
                val brightness = activity?.let { it.window.attributes.screenBrightness }
                // A negative screenBrightness means the window has no override, so it counts as
                // below 0.8 and is raised; a null activity skips the change but still yields a
                // DisposeAction.
                if ((brightness ?: 0f) < 0.8f && activity != null) {
                    BrightnessUtils.setBrightness(activity, 0.8f)
                }
                DisposeAction(activity, 15)
            }
            14 -> (target as NameEditViewModel).let { viewModel ->
                (p1 as String).let { viewModel.dispatch(NameChanged(it)) }
                Unit
            }
            15 -> (target as Collection<*>).let {
                // Membership test using the collection's own equality rules.
                it.contains(p1)
            }
            17 -> (target as Closeable).let {
                it.close()
                Unit
            }
            else -> (target as TextSubmitter).let { submitter ->
                (p1 as String).let { submitter.submit(it, SubmitCallback(4)) }
                Unit
            }
        }
}
