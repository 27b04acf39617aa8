package com.lorrara.android.common.api.requests

/** The legacy REST request (a kind per endpoint) under the name the join and pay screens import. */
typealias ApiRequest = LorraraRequest
