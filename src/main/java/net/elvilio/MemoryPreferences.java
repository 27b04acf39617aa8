/*
 * In-memory root preferences node that keeps only the last value given to put, exposed through
 * storedValue. It ignores keys, has no children and persists nothing.
 */
package net.elvilio;

import java.util.prefs.AbstractPreferences;

public final class MemoryPreferences extends AbstractPreferences {
    public String storedValue;

    public MemoryPreferences() {
        // A null parent with an empty name is the form AbstractPreferences requires for a root
        // node.
        super((AbstractPreferences)null, "");
        this.storedValue = null;
    }

    @Override // java.util.prefs.AbstractPreferences
    public final AbstractPreferences childSpi(String str) {
        return null;
    }

    @Override // java.util.prefs.AbstractPreferences
    public final String[] childrenNamesSpi() {
        return null;
    }

    @Override // java.util.prefs.AbstractPreferences
    public final void flushSpi() {
    }

    @Override // java.util.prefs.AbstractPreferences
    public final String getSpi(String str) {
        // get(key, def) returns def for every key, since this lookup always yields null.
        return null;
    }

    @Override // java.util.prefs.AbstractPreferences
    public final String[] keysSpi() {
        return null;
    }

    @Override // java.util.prefs.AbstractPreferences
    public final void putSpi(String str, String str2) {
        // Overwrites on each put whatever the key, so put(a, x) followed by put(b, y) leaves y.
        this.storedValue = str2;
    }

    @Override // java.util.prefs.AbstractPreferences
    public final void removeNodeSpi() {
    }

    @Override // java.util.prefs.AbstractPreferences
    public final void removeSpi(String str) {
    }

    @Override // java.util.prefs.AbstractPreferences
    public final void syncSpi() {
    }
}
