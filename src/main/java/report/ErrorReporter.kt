package report

import app.statistics.StatisticsReporter
import com.lorrara.checkout.core.android.statistics.ErrorStatisticsRequest

/**
 * The recharge error reports (ErrorReportCallback) under their names: the checkout SDK's StatisticsReporter
 * and its error record (account id, message, cause).
 */
typealias ErrorReporter = StatisticsReporter
internal typealias ErrorPayload = ErrorStatisticsRequest
