package app.platform.substitutions

import com.oracle.svm.core.annotate.Substitute
import com.oracle.svm.core.annotate.TargetClass

import okhttp3.internal.platform.h_2
import okhttp3.internal.platform.j_2

// Replaces the platform lookup so it always yields the h_2 platform
@TargetClass(j_2.a_2::class)
class PlatformLookupSubstitution {
    @Substitute
    fun a(): j_2 {
        // Throws NullPointerException instead of returning null if h_2.f.a() gives null.
        return h_2.f.a()!!
    }

}
