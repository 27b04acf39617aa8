/*
 * Mutable parameter collection type that adds nothing to MutableHttpHeaders.
 */
package net.jalvovia;

import app.net.headers.MutableHttpHeaders;

public interface MutableParameters extends MutableHttpHeaders {}
