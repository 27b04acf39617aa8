package app.versions

import app.errors.Event
import app.order.model.VersionOptions

/**
 * Effect carrying the version options of a finished login or registration step.
 */
data class VersionOptionsHolder(val versionOptions: VersionOptions) : Event
