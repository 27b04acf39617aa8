package api.input;

/**
 * Has no members; QrCodeCheckResultCommand holds its single instance in Companion.
 */
public final class QrCodeCheckResultCommandCompanion {
}
