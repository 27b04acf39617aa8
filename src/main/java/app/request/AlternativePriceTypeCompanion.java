/*
 * Empty final class; AlternativePriceType creates one instance for its Companion field.
 */
package app.request;

public final class AlternativePriceTypeCompanion {
}
