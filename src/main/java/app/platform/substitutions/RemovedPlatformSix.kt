/*
 * Deletes okhttp3's i_2 class from the native image; any reachable use fails the build.
 */
package app.platform.substitutions

import com.oracle.svm.core.annotate.Delete
import com.oracle.svm.core.annotate.TargetClass

import okhttp3.internal.platform.i_2

@TargetClass(i_2::class)
@Delete
class RemovedPlatformSix{}
