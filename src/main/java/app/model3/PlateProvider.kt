/*
 * A marker type with no members to implement.
 */
package app.model3

interface PlateProvider
