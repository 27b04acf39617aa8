/*
 * Declares no members, so any class can implement it unchanged.
 */
package app.model3

interface InfosProvider
