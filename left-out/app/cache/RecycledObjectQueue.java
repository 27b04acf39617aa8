// Not built: Glide's cache internals (safe key generator, digest pool, disk cache, array queue, LRU resource cache) under app names; nothing in the app uses them; see README "Left out".
package app.cache;

import java.util.ArrayDeque;

import poolable.PoolableObject;
import util.HexDigits;

public final class RecycledObjectQueue {
   public final ArrayDeque pool;

   /**
    * Kind 1 starts the deque with minimal capacity; any other kind uses the default capacity.
    */
   public RecycledObjectQueue(int kind) {
      switch (kind) {
         case 1:
            char[] digits = HexDigits.DIGITS;
            this.pool = new ArrayDeque(0);
            break;
         default:
            this.pool = new ArrayDeque();
      }

   }

   // Clears the object's references before returning it to the pool.
   public synchronized void release(PoolableObject item) {
      item.data = null;
      item.metadata = null;
      // The deque is unbounded, so every released item is kept.
      this.pool.offer(item);
   }
}
