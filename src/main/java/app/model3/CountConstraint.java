package app.model3;

/**
 * Reaches CountRange twice, also through IdentifiedItem; implementers supply one minCount,
 * maxCount and getId.
 */
public interface CountConstraint extends CountRange, IdentifiedItem {
}
