package app.config

import android.content.Context

/** What an update check is asked for: the app's own context, which gives its package and version. */
typealias UpdateConfig = Context
