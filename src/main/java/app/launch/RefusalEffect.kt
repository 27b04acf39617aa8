/*
 * One-shot event that carries the URL of the refusal page.
 */
package app.launch

import app.errors.Event

data class Go2RefusalEffect(val url:String): Event
