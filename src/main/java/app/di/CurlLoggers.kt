package app.di

import com.moczul.ok2curl.logger.Logger

/**
 * The curl loggers of the OkHttp clients 17 and 20 (ServiceFactory): like the other clients'
 * loggers they drop the curl lines.
 */
class TimeoutInterceptor(val kind: Int) : Logger {
    override fun log(message: String) {
    }
}

class ErrorLogger : Logger {
    override fun log(message: String) {
    }
}
