/*
 * Subtype of CallDetails that declares no methods of its own.
 */
package app.model3;

public interface CallDetailsView extends CallDetails {
}
