package com.lorrara.android.scan

import app.orders.view.CafeteriaScanFragment

/** The scan page (camera QR scanner) under the name the login page and the scan dialog use. */
typealias ScanFragment = CafeteriaScanFragment
