// Not built: Guava's map values views (Maps.Values with its UnsupportedOperationException fallbacks and Objects.equal, CompactHashMap's delegate-or-own values iterator) merged by R8 under an app name over four library maps that exist nowhere here (CompactMap, LinkedEntryMap, ClientMemberAdapter, CalendarEvent); nothing in the app builds it.
package app.ui5;

import app.cart.detail.CompactMap;
import app.cart.detail.CompactMapIterator;
import app.cart.detail.LinkedEntryMap;
import app.iteration.EntryValueIterator;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A Collection view of the values of one of four map types; every call switches on kind to cast
 * backingMap and reach that map's own operations, so clear and remove change the map itself.
 */
public final class MapViewCollection extends AbstractCollection {
    /**
     * Chooses the cast: 0 ClientMemberAdapter, 1 CalendarEvent, 2 CompactMap, 3 LinkedEntryMap.
     * clear, iterator and size also treat any other value as 3. If kind does not match the map's
     * class, the first call that casts throws ClassCastException.
     */
    public final int kind;
    public final AbstractMap backingMap;

    /**
     * Stores the map without checking it against kind, so a mismatch or a null map shows up only
     * when a method first uses it.
     */
    public MapViewCollection(AbstractMap abstractMap, int i) {
        super();
        this.kind = i;
        this.backingMap = abstractMap;
    }

    public MapViewCollection(AbstractMap abstractMap, int i, boolean marker) {
        super();
        this.kind = i;
        this.backingMap = abstractMap;
    }

    @Override
    public final void clear() {
        // Each kind clears the map directly instead of removing values one at a time through
        // iterator().
        switch (kind) {
            case 1:
                CalendarEvent ganttView = ((CalendarEvent) backingMap);
                ganttView.clear();
                return;
            case 2:
                CompactMap k = (CompactMap) backingMap;
                k.clear();
                return;
            case 3:
            default:
                LinkedEntryMap entryMap = (LinkedEntryMap) backingMap;
                entryMap.clear();
                return;
            case 0:
                ClientMemberAdapter clientMemberAdapter = ((ClientMemberAdapter) backingMap);
                clientMemberAdapter.clear();
        }
    }

    @Override
    public boolean contains(Object object) {
        boolean containsValue;
        // Only kinds 3 and 1 answer from containsValue. Other kinds fall to
        // AbstractCollection.contains, which walks iterator() and compares value by value, so its
        // cost grows with the map's size.
        switch (kind) {
            case 3:
                LinkedEntryMap entryMap = (LinkedEntryMap) backingMap;
                containsValue = entryMap.containsValue(object);
                return containsValue;
            case 1:
                CalendarEvent ganttView = (CalendarEvent) backingMap;
                containsValue = ganttView.containsValue(object);
                return containsValue;
        }
        return super.contains(object);
    }

    @Override
    public boolean isEmpty() {
        boolean containsValue;
        // Kinds 3 and 1 ask the map. Other kinds use AbstractCollection.isEmpty, which tests
        // size() == 0 and so goes through the switch in size().
        switch (kind) {
            case 3:
                LinkedEntryMap entryMap = (LinkedEntryMap) backingMap;
                containsValue = entryMap.isEmpty();
                return containsValue;
            case 1:
                CalendarEvent ganttView = (CalendarEvent) backingMap;
                containsValue = ganttView.isEmpty();
                return containsValue;
        }
        return super.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // Kinds 1 and 3 wrap the map's entry-set iterator in EntryValueIterator, passing 1 for
        // kind 1 and 2 for kind 3.
        switch (kind) {
            case 1:
                CalendarEvent ganttView = ((CalendarEvent) backingMap);
                Iterator<Map.Entry> iterator = ganttView.entrySet().iterator();
                return new EntryValueIterator(iterator, 1);
            case 2:
                CompactMap k = (CompactMap) backingMap;
                // When delegate() returns a map, that map's values iterator is returned as is.
                // Only when it returns null does CompactMapIterator walk the CompactMap itself.
                Map delegate = k.delegate();
                if (delegate == null) {
                    return new CompactMapIterator(k, 2);
                }
                return delegate.values().iterator();
            case 3:
            default:
                LinkedEntryMap entryMap = (LinkedEntryMap) backingMap;
                Iterator<Map.Entry> iterator2 = entryMap.entrySet().iterator();
                return new EntryValueIterator(iterator2, 2);
            case 0:
                ClientMemberAdapter clientMemberAdapter = ((ClientMemberAdapter) backingMap);
                // Kind 0 makes the same choice as kind 2: the delegate's values iterator if there
                // is one, otherwise a ClientAdapter over the map.
                Map delegateMap = clientMemberAdapter.delegate();
                if (delegateMap == null) {
                    return new ClientAdapter(clientMemberAdapter, 2);
                }
                return delegateMap.values().iterator();
        }

    }

    @Override
    public boolean remove(Object object) {
        boolean remove;
        // Kinds 3 and 1 first try AbstractCollection.remove, which finds the value through
        // iterator() and removes it with the iterator's remove. If that throws
        // UnsupportedOperationException, the entry set is scanned instead. Other kinds rely on
        // super alone.
        switch (kind) {
            case 3:
                LinkedEntryMap entryMap = (LinkedEntryMap) backingMap;
                try {
                    remove = super.remove(object);
                } catch (UnsupportedOperationException unsupportedOperationException) {
                    Iterator<Map.Entry> iterator = entryMap.entrySet().iterator();
                    Map.Entry entry;
                    do {
                        if (!iterator.hasNext()) {
                            return false;
                        }
                        entry = iterator.next();
                    } while (!ScaffoldUtils.nullSafeEquals(object, entry.getValue()));
                    // Removal is by key. With entries iterated in the order a=1, b=2, c=1,
                    // remove(1) removes key a and leaves c=1 in place.
                    entryMap.remove(entry.getKey());
                    remove = true;
                }
                return remove;
            case 1:
                CalendarEvent ganttView = (CalendarEvent) backingMap;
                try {
                    remove = super.remove(object);
                } catch (UnsupportedOperationException unsupportedOperationException2) {
                    Iterator<Map.Entry> iterator2 = ganttView.entrySet().iterator();
                    Map.Entry entry2;
                    do {
                        if (!iterator2.hasNext()) {
                            return false;
                        }
                        entry2 = iterator2.next();
                    } while (!com.google.common.base.Objects.equal(object, entry2.getValue()));
                    ganttView.remove(entry2.getKey());
                    remove = true;
                }
                return remove;
            default:
                return super.remove(object);
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        boolean retainAll;
        Set<Map.Entry> mDefaultFocusHighlightSet;
        Object key;
        // Kinds 3 and 1 try AbstractCollection.removeAll first and fall back to removing by key on
        // UnsupportedOperationException. Other kinds use super only.
        switch (kind) {
            case 3:
                LinkedEntryMap entryMap = (LinkedEntryMap) backingMap;
                try {
                    // A null collection throws NullPointerException here, and the catch below does
                    // not handle it.
                    if (collection == null) {
                        throw new NullPointerException();
                    }
                    retainAll = super.removeAll(collection);
                } catch (UnsupportedOperationException unsupportedOperationException) {
                    // The fallback collects the keys whose values are in collection and removes
                    // them from keyStore.keys() in one call. With a=1, b=2, c=1 and collection
                    // [1], it collects {a, c} and returns whether that key set changed.
                    HashSet hashSet = new HashSet();
                    mDefaultFocusHighlightSet = entryMap.entrySet();
                    for (Map.Entry entry : mDefaultFocusHighlightSet) {
                        if (collection.contains(entry.getValue())) {
                            key = entry.getKey();
                            hashSet.add(key);
                        }
                    }
                    Set derOpaqueMask = entryMap.keyStore.keys();
                    retainAll = derOpaqueMask.removeAll(hashSet);
                }
                return retainAll;
            case 1:
                CalendarEvent ganttView = (CalendarEvent) backingMap;
                try {
                    if (collection == null) {
                        throw new NullPointerException();
                    }
                    retainAll = super.removeAll(collection);
                } catch (UnsupportedOperationException unsupportedOperationException2) {
                    HashSet hashSet2 = new HashSet();
                    mDefaultFocusHighlightSet = ganttView.entrySet();
                    for (Map.Entry entry2 : mDefaultFocusHighlightSet) {
                        if (collection.contains(entry2.getValue())) {
                            key = entry2.getKey();
                            hashSet2.add(key);
                        }
                    }
                    Set dispatchStarts = ganttView.keyStore.keys();
                    retainAll = dispatchStarts.removeAll(hashSet2);
                }
                return retainAll;
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        boolean retainAll;
        Set<Map.Entry> mDefaultFocusHighlightSet;
        Object key;
        // Same dispatch as removeAll. The fallback keeps only the collected keys instead of
        // removing them.
        switch (kind) {
            case 3:
                LinkedEntryMap entryMap = (LinkedEntryMap) backingMap;
                try {
                    if (collection == null) {
                        throw new NullPointerException();
                    }
                    retainAll = super.retainAll(collection);
                } catch (UnsupportedOperationException unsupportedOperationException) {
                    HashSet hashSet = new HashSet();
                    mDefaultFocusHighlightSet = entryMap.entrySet();
                    for (Map.Entry entry : mDefaultFocusHighlightSet) {
                        if (collection.contains(entry.getValue())) {
                            key = entry.getKey();
                            hashSet.add(key);
                        }
                    }
                    Set derOpaqueMask = entryMap.keyStore.keys();
                    // With a=1, b=2 and collection [2], the collected set is {b}, so every key
                    // except b is dropped from keyStore.keys().
                    retainAll = derOpaqueMask.retainAll(hashSet);
                }
                return retainAll;
            case 1:
                CalendarEvent ganttView = (CalendarEvent) backingMap;
                try {
                    if (collection == null) {
                        throw new NullPointerException();
                    }
                    retainAll = super.retainAll(collection);
                } catch (UnsupportedOperationException unsupportedOperationException2) {
                    HashSet hashSet2 = new HashSet();
                    mDefaultFocusHighlightSet = ganttView.entrySet();
                    for (Map.Entry entry2 : mDefaultFocusHighlightSet) {
                        if (collection.contains(entry2.getValue())) {
                            key = entry2.getKey();
                            hashSet2.add(key);
                        }
                    }
                    Set dispatchStarts = ganttView.keyStore.keys();
                    retainAll = dispatchStarts.retainAll(hashSet2);
                }
                return retainAll;
        }
        // Kinds 0, 2 and any other value go straight to AbstractCollection.retainAll.
        return super.retainAll(collection);
    }

    @Override
    public final int size() {
        int size;
        // Kinds 1 and 3 read the size of the map's entries field directly. Kinds 2 and 0 call the
        // map's size().
        switch (kind) {
            case 1:
                CalendarEvent ganttView = (CalendarEvent) backingMap;
                size = ganttView.entries.size();
                return size;
            case 2:
                CompactMap k = (CompactMap) backingMap;
                size = k.size();
                return size;
            case 3:
            default:
                LinkedEntryMap entryMap = (LinkedEntryMap) backingMap;
                size = entryMap.entries.size();
                return size;
            case 0:
                ClientMemberAdapter clientMemberAdapter = ((ClientMemberAdapter) backingMap);
                // Case 0 leaves the switch and returns through the shared statement below.
                size = clientMemberAdapter.size();
        }
        return size;
    }
}
