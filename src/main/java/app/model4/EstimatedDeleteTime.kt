/*
 * Pairs integer nanos with string seconds; only seconds is reachable through TimeInfo.
 */
package app.model4

import app.graphql.fragment.TimeInfo

data class EstimatedDeleteTime(
    val nanos: Int,
    override val seconds: String,
) : TimeInfo
