/*
 * Marker subtype of ShareItem that declares no members of its own.
 */
package app.lorrara.model;

public interface DefaultShareItem extends ShareItem {}
