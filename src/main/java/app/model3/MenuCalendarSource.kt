/*
 * Declares no members, so it serves only as a type to implement or check.
 */
package app.model3

interface MenuCalendarSource
