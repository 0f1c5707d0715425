/*
 * Holds two Rect values as a pair that compares and hashes both slots by value, treating a null
 * slot as equal only to another null slot.
 */
package R;

import android.graphics.Rect;

import j$.util.Objects;

public final class RectPair {
  public final Object first;
  public final Object second;

  public RectPair(Rect first, Rect second) {
    this.first = first;
    this.second = second;
  }

  @Override public boolean equals(Object o) {
    if (!(o instanceof RectPair)) {
      return false;
    }
    RectPair p = (RectPair) o;
    return Objects.equals(p.first, first) && Objects.equals(p.second, second);
  }

  @Override public int hashCode() {
    // XOR gives swapped pairs the same hash, but equals still tells them apart because it compares
    // first with first.
    return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
  }

  @Override public String toString() {
    return "Pair{" + first + " " + second + "}";
  }
}
