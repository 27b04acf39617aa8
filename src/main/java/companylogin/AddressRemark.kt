package companylogin

import app.errors.Event

/** What the company-domain screen is told once the domain check ends. */
sealed interface AddressRemark : Event
