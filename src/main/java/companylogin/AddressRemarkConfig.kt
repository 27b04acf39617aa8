package companylogin

import app.errors.EventListener

/** Sent by the company-domain screen to check the domain that was typed. */
object AddressRemarkConfig : EventListener
