package app.result

import app.auth4.UiError

/** The request states under the names the qualification screens import (one set: app.auth4's UiState). */
typealias LoadError = UiError

typealias Loaded = app.auth4.LoadedResultState

typealias Loading = app.auth4.LoadingState
