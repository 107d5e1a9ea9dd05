/*
 * Maps options to values for a load, and get falls back to an option's default when nothing is
 * stored for it. Equality and hash come from the backing map, which makes an instance usable as a
 * cache key. The digest is built by letting each stored option encode its own value. set and
 * remove return this for chaining.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
  private final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

  private static <T> void updateDigest(@NonNull Option<T> option, @NonNull Object value,
      @NonNull MessageDigest digest) {
    // The unchecked cast holds because set only stores a value typed to its option.
    option.update((T) value, digest);
  }

  @Nullable
  public <T> T get(@NonNull Option<T> option) {
    // containsKey separates a stored entry from an absent one, so only absent options use the
    // default.
    return values.containsKey(option) ? (T) values.get(option)
        : option.getDefaultValue();
  }

  public void putAll(@NonNull Options other) {
    // Entries from other replace this instance's values for the same options.
    values.putAll(other.values);
  }

  public Options remove(@NonNull Option<?> option) {
    values.remove(option);
    return this;
  }

  @NonNull
  public <T> Options set(@NonNull Option<T> option, @NonNull T value) {
    values.put(option, value);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" +
        "values=" + values +
        '}';
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Index-based walk over the ArrayMap, so digest order follows the map's internal order.
    for (int i = 0; i < values.size(); i++) {
      updateDigest(values.keyAt(i), values.valueAt(i), messageDigest);
    }
  }
}
