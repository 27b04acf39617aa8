package text.encoding;

/** Character encoding modes. */
public enum CharacterMode {
    /**
     * Declaration order fixes each constant's ordinal(), so reordering changes stored ordinals.
     */
    UPPER,
    LOWER,
    MIXED,
    DIGIT,
    PUNCT,
    BINARY
}
