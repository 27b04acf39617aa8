/*
 * Declares NO_FLAGS, an integer constant with no bits set.
 */
package app.ui5

const val NO_FLAGS = 0
