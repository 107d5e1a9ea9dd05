/*
 * Deletes okhttp3's e_2 class from the native image; any reachable use fails the build.
 */
package app.platform.substitutions

import com.oracle.svm.core.annotate.Delete
import com.oracle.svm.core.annotate.TargetClass

@TargetClass(okhttp3.internal.platform.e_2::class)
@Delete
class RemovedPlatformFive {}
