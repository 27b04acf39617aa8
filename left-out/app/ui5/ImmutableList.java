// Not built: a copy of Guava's ImmutableList base (read-only List, index checks) under an app name; nothing in the app builds it (see README "Left out").
package app.ui5;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Read-only List base: search, equality, hashing, iteration and copying are all built on size()
 * and get(int), and the positional mutators here throw UnsupportedOperationException.
 */
public abstract class ImmutableList extends SingletonComponentImpl implements List, RandomAccess {
  /**
   * One iterator over ListConstants.EMPTY, handed out by listIterator(int) for every empty list.
   */
  public static final ImmutableListIterator emptyIterator = new ImmutableListIterator(ListConstants.EMPTY, 0);

  @Override
  public final ListIterator listIterator() {
    return this.listIterator(0);
  }

  @Override
  public final void add(int index, Object element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean addAll(int index, Collection collection) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int copyInto(int offset, Object[] array) {
    int size = size();
    for (int i = 0; i < size; i++) {
      array[offset + i] = this.get(i);
    }
    return offset + size;
  }

  @Override
  public final boolean contains(Object o) {
    return this.indexOf(o) >= 0;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof List)) {
      return false;
    }
    List list = (List)o;
    int size = this.size();
    if (size != list.size()) {
      return false;
    }
    // Sizes already match, so RandomAccess lists are compared by index; others are walked with two
    // iterators, which return true only when both run out together.
    if (list instanceof RandomAccess) {
      for (int i = 0; i < size; i++) {
        if (!MemberKeyUtils.equalsNullSafe(this.get(i), list.get(i))) {
          return false;
        }
      }
      return true;
    }
    ImmutableListIterator iterator = this.listIterator(0);
    Iterator iterator2 = list.iterator();
    do {
      if (!iterator.hasNext()) {
        return !iterator2.hasNext();
      }
    } while (iterator2.hasNext() && MemberKeyUtils.equalsNullSafe(iterator.next(), iterator2.next()));
    return false;
  }

  @Override
  public ImmutableList subList(int n, int n2) {
    JvmSignatures.checkRangeIndices(n, n2, this.size());
    int length = n2 - n;
    // The whole range returns this list, an empty range returns ListConstants.EMPTY, and anything
    // else returns a view at offset n. Example: size 5, subList(1, 3) gives length 2 and an
    // ImmutableSubList at offset 1.
    if (length == this.size()) {
      return this;
    }
    return (ImmutableList)(length == 0 ? ListConstants.EMPTY : new ImmutableSubList(this, n, length));
  }

  @Override
  public final int hashCode() {
    int n = this.size();
    // Uses the java.util.List hashCode formula, so it matches other lists with equal elements.
    // Example: one element with hash 7 gives 31 * 1 + 7 = 38.
    int n2 = 1;
    int n4 = 0;
    while (n4 < n) {
      n2 = n2 * 31 + this.get(n4).hashCode();
      ++n4;
    }
    return n2;
  }

  @Override
  public final ImmutableListIterator listIterator(int n) {
    int n2 = this.size();
    if (n < 0 || n > n2) {
      throw new IndexOutOfBoundsException(JvmSignatures.indexMessage(n, n2, "index"));
    }
    if (this.isEmpty()) {
      return ImmutableList.emptyIterator;
    }
    return new ImmutableListIterator(this, n);
  }

  @Override
  public final int indexOf(Object object) {
    // A null argument is never found, so contains(null) is false too.
    if (object == null) {
      return -1;
    }
    int n = this.size();
    for (int i = 0; i < n; ++i) {
      if (!object.equals(this.get(i))) continue;
      return i;
    }
    return -1;
  }

  @Override
  public final Iterator iterator() {
    return this.listIterator(0);
  }

  @Override
  public final int lastIndexOf(Object object) {
    if (object == null) {
      return -1;
    }
    int n = this.size() - 1;
    while (n >= 0) {
      if (!object.equals(this.get(n))) {
        --n;
        continue;
      }
      return n;
    }
    return -1;
  }

  @Override
  public final Object remove(int n) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Object set(int n, Object object) {
    throw new UnsupportedOperationException();
  }
}
