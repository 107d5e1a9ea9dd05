/*
 * Applies a non-empty sequence of transformations to one resource in order, feeding each output
 * into the next and returning the last result. Intermediate results are recycled as the chain
 * moves on, but the caller's input and the resource just produced are kept. Equality and hash code
 * come from the held collection. The disk cache key is fed by each transformation in iteration
 * order, so the same transformations in another order give another key.
 */
package com.bumptech.glide.load;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

/** Chains together multiple transformations. */
public class MultiTransformation<T> implements Transformation<T> {
  private final Collection<? extends Transformation<T>> transformations;

  @SafeVarargs
  public MultiTransformation(@NonNull Transformation<T>... transformations) {
    if (transformations.length == 0) {
      throw new IllegalArgumentException(
          "MultiTransformation must contain at least one Transformation");
    }
    // Arrays.asList gives a fixed-size list backed by the varargs array, so iteration follows
    // argument order.
    this.transformations = Arrays.asList(transformations);
  }

  public MultiTransformation(@NonNull Collection<? extends Transformation<T>> transformations) {
    if (transformations.isEmpty()) {
      throw new IllegalArgumentException(
          "MultiTransformation must contain at least one Transformation");
    }
    // The caller's collection is stored as given, so its iteration order sets both the transform
    // order and the cache key.
    this.transformations = transformations;
  }

  @NonNull
  @Override
  public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
    Resource<T> previous = resource;

    for (Transformation<T> transformation : transformations) {
      // Example with A then B on input r0: A gives r1, and r0 is kept because it is the input; B
      // gives r2, and r1 is recycled because it is neither r0 nor r2.
      Resource<T> transformed = transformation.transform(context, previous, outWidth, outHeight);

      // Recycle intermediate results, but never the input resource or the one just returned.
      if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
        previous.recycle();
      }

      previous = transformed;
    }

    return previous;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof MultiTransformation) {
      MultiTransformation that = (MultiTransformation) o;
      return transformations.equals(that.transformations);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return transformations.hashCode();
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    for (Transformation<T> transformation : transformations) {
      // The digest is updated in sequence, so the resulting key depends on order.
      transformation.updateDiskCacheKey(messageDigest);
    }
  }
}
