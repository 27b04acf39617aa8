/*
 * Marker interface with no members; Empty and Failure implement it.
 */
package app.lorrara.model;

public interface OperationResult {}
