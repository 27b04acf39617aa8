package com.lorrara.android.v4

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import app.order.model.CustomerServiceContact

/**
 * The customer service entry of the legacy pages (the scan pay result's link): it opens the dialer
 * with the customer service number (the shared default contact) and closes.
 */
class CustomerServiceActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:" + CustomerServiceContact.customerService.phone)
        startActivity(intent)
        finish()
    }
}
