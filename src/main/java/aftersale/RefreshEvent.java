/*
 * Immutable refresh event that carries a single force flag and uses value equality, so two events
 * with the same flag compare equal and hash alike.
 */
package aftersale;

import app.order3.BuilderHelpers;

/**
 * 刷新事件，携带是否强制刷新的标记。
 *
 * @param force 是否强制刷新
 */
public final class RefreshEvent implements RefreshEventType {

  /*
   是否强制刷新
  */
  public final boolean force;


  public RefreshEvent(boolean force) {
    this.force = force;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    // The instanceof test also rejects null, so equals(null) returns false.
    if (!(o instanceof RefreshEvent)) return false;
    RefreshEvent that = (RefreshEvent) o;
    return force == that.force;
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(force);
  }

  @Override
  public final String toString() {
    return BuilderHelpers.concatBooleanString("RefreshEvent(force=", ")", force);
  }
}
