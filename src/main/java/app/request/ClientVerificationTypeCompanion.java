package app.request;

/**
 * Has no members; ClientVerificationType holds its single instance in Companion.
 */
public final class ClientVerificationTypeCompanion {
}
