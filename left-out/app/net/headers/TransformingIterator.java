// Not built: kotlin-stdlib's TransformingSequence/TransformingIterable iterator (each element through the mapper; a read-only KMappedMarker) merged under an app name over sequence/iterable copies that exist nowhere; nothing in the app builds it.
package app.net.headers;

import java.util.Iterator;

import mapping.MappedSource;
import markers.MappedMarker;

/**
 * Applies the source's mapper lazily, one element per next() call; kind records which source type
 * this is.
 */
public final class TransformingIterator implements Iterator, MappedMarker {
    public final int kind;
    public final Iterator iterator;
    public final Object source;

    /**
     * Kind 0 passes remove through to the underlying iterator.
     */
    public TransformingIterator(SavedStateCreator savedStateCreator) {
        this.kind = 0;
        this.source = savedStateCreator;
        this.iterator = savedStateCreator.items.iterator();
    }

    public TransformingIterator(MappedSource mappedSource) {
        this.kind = 1;
        this.source = mappedSource;
        this.iterator = mappedSource.items.iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                // The mapper runs on every next(), so mapped values are not cached.
                return ((SavedStateCreator) this.source).mapper.invoke(this.iterator.next());
            default:
                return ((MappedSource) this.source).mapper.invoke(this.iterator.next());
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                this.iterator.remove();
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
