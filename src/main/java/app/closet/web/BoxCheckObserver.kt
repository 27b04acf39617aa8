package app.closet.web

import android.os.SystemClock
import app.bill.convert.CommonUtils
import app.dispatch2.ResponseErrorException
import app.ui5.ListUtils
import com.lorrara.android.common.beans.BoxStatus
import com.lorrara.android.common.beans.BoxStatus.BoxState
import com.lorrara.android.common.beans.ClosetBoxCheckStatus
import com.lorrara.android.common.utils.LogUtils
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * Inclusive limit. Example: an open stamped at 5_000 and a check at 15_000 give 10_000 ms elapsed,
 * which times out.
 */
private const val BOX_OPEN_TIMEOUT_MS = 10_000L

/**
 * Processes the box-status response returned by [ClosetApiRequest.checkBoxOpened].
 *
 * On success it reconciles [statusMap] with the server's view via three guards:
 *
 * 1. **`openRequestTime < updateTime`** — don't apply a check result that predates the last
 *    open request for the same box.
 * 2. **`checkRequestTime < updateTime`** — don't re-apply a check result that was already
 *    applied in a previous poll.
 * 3. **10 s timeout** — a box still in [BoxState.OPENING] whose open request is at least
 *    [BOX_OPEN_TIMEOUT_MS] older than the check is marked as
 *    [BoxState.TIMEOUT_OPEN_FAILED] and reported as failed.
 *
 * On a [ResponseErrorException] the server's update time from the error data is used; on any
 * other error the local elapsed-time clock and the local request times are used instead.
 *
 * [ClosetFragment.stopPollingIfIdle] is always called at the end so the poller is torn down
 * as soon as no boxes remain in the `OPENING` state.
 */
class BoxCheckObserver(
    private val fragment: ClosetFragment,
    private val statusMap: Map<Int, BoxStatus>,
    private val closetKey: Int
) : SingleObserver<ClosetBoxCheckStatus> {
    /**
     * Tracked in the fragment's disposables alongside the open requests and pollers.
     */
    override fun onSubscribe(d: Disposable) {
        fragment.disposables.add(d)
    }

    override fun onError(e: Throwable) {
        if (e is ResponseErrorException) {
            // The error's data must be a ClosetBoxCheckStatus; any other type throws a
            // ClassCastException here.
            val checkStatus = e.response.data as ClosetBoxCheckStatus
            val updateTime: Long = checkStatus.updateTime
            LogUtils.logObject(updateTime)
            for (boxStatus: BoxStatus? in statusMap.values) {
                if (BoxState.OPENING != boxStatus!!.state) {
                    continue
                }
                // Skip boxes whose open request is not older than this result.
                if (boxStatus.openRequestTime >= updateTime) {
                    continue
                }
                // The timeout is measured on server time, and each timed-out box is reported on
                // its own.
                if (updateTime - boxStatus.openRequestTime >= BOX_OPEN_TIMEOUT_MS) {
                    boxStatus.state = BoxState.TIMEOUT_OPEN_FAILED
                    fragment.notifyOpenFailed(
                        CommonUtils.createClosetClickBean(
                            closetKey,
                            ListUtils.singletonList(boxStatus.boxNumber)
                        )
                    )
                    // The box leaves OPENING here, so later polls skip it at the state check.
                    continue
                }
                if (boxStatus.checkRequestTime >= updateTime) {
                    continue
                }
                // Only the check time is stamped; the box stays OPENING until a later result or a
                // timeout.
                boxStatus.checkRequestTime = updateTime
            }
        } else {
            LogUtils.logThrowable(e)
            val currentTime: Long = SystemClock.elapsedRealtime()
            for (boxStatus: BoxStatus? in statusMap.values) {
                if (BoxState.OPENING != boxStatus!!.state) {
                    continue
                }
                if (boxStatus.localOpenRequestTime >= currentTime) {
                    continue
                }
                if (currentTime - boxStatus.localOpenRequestTime >= BOX_OPEN_TIMEOUT_MS) {
                    boxStatus.state = BoxState.TIMEOUT_OPEN_FAILED
                    fragment.notifyOpenFailed(
                        CommonUtils.createClosetClickBean(
                            closetKey,
                            ListUtils.singletonList(boxStatus.boxNumber)
                        )
                    )
                    continue
                }
                boxStatus.localCheckRequestTime = currentTime
            }
        }
        // Runs after both error branches, so polling stops once every box has left OPENING.
        ClosetFragment.stopPollingIfIdle(fragment, closetKey)
    }

    override fun onSuccess(closetBoxCheckStatus: ClosetBoxCheckStatus) {
        val checkStatus = closetBoxCheckStatus
        // Opened boxes are handled first. A box listed in both lists gets checkRequestTime =
        // updateTime there, so the failed pass skips it and opened wins.
        val opened: MutableList<Int?> = checkStatus.opened
        val failed: MutableList<Int?> = checkStatus.failed
        val updateTime: Long = checkStatus.updateTime

        for (openedBox: Int? in opened) {
            // Boxes not in this closet's map are ignored; a null number throws.
            val boxStatus = statusMap[openedBox!!]
            if (boxStatus != null) {
                if (boxStatus.openRequestTime >= updateTime) {
                    // open request was sent after this check — skip
                } else if (boxStatus.checkRequestTime >= updateTime) {
                    // already processed a newer check result — skip
                } else {
                    // Stamped even when the box is already OPENED, so a repeat of this result is
                    // skipped. The page is only notified on a state change.
                    boxStatus.checkRequestTime = updateTime
                    if (boxStatus.state != BoxState.OPENED) {
                        boxStatus.state = BoxState.OPENED
                        fragment.notifyOpening(
                            CommonUtils.createClosetClickBean(
                                closetKey,
                                ListUtils.singletonList(openedBox)
                            )
                        )
                    }
                }
            }
        }

        for (failedBox: Int? in failed) {
            val boxStatus = statusMap[failedBox!!]
            if (boxStatus != null) {
                if (boxStatus.openRequestTime >= updateTime) {
                    // open request was sent after this check — skip
                } else if (boxStatus.checkRequestTime >= updateTime) {
                    // already processed a newer check result — skip
                } else {
                    boxStatus.checkRequestTime = updateTime
                    if (boxStatus.state != BoxState.OPEN_FAILED) {
                        boxStatus.state = BoxState.OPEN_FAILED
                        fragment.notifyOpenFailed(
                            CommonUtils.createClosetClickBean(
                                closetKey,
                                ListUtils.singletonList(failedBox)
                            )
                        )
                    }
                }
            }
        }

        // Keeps the iteration order of statusMap, so timeout notifications go out in that order.
        val pendingBoxes: MutableMap<Int, BoxStatus> = LinkedHashMap<Int, BoxStatus>()
        for (entry: Map.Entry<Int, BoxStatus> in statusMap.entries) {
            if (entry.value.state == BoxState.OPENING) {
                // Boxes already checked at or after this update time are left out of the timeout
                // pass.
                if (entry.value.checkRequestTime >= updateTime) {
                    continue
                }
                pendingBoxes.put(
                    entry.key,
                    entry.value
                )
            }
        }

        for (key: Int in pendingBoxes.keys) {
            val boxStatus = statusMap[key]
            if (boxStatus != null) {
                // Example: openRequestTime 1_000 and updateTime 11_000 give 10_000 ms, so the box
                // times out. An open stamped after the check gives a negative gap and never times
                // out here.
                if ((updateTime - boxStatus.openRequestTime) >= BOX_OPEN_TIMEOUT_MS) {
                    boxStatus.state = BoxState.TIMEOUT_OPEN_FAILED
                    fragment.notifyOpenFailed(
                        CommonUtils.createClosetClickBean(
                            closetKey,
                            ListUtils.singletonList(key)
                        )
                    )
                }
            }
        }

        // Runs after all state changes, so the stop decision sees this result.
        ClosetFragment.stopPollingIfIdle(fragment, closetKey)
    }
}
