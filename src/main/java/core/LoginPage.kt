package core

/** The formatter of the log file's records, under the name MyApplication gives it. */
typealias LoginPage = app.di.LogFormatter
