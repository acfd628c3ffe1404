// Stand-in for an R8-merged Kotlin helper class (com.bumptech.glide.d_2, not Glide):
// K = kotlin.internal.ProgressionUtilKt.getProgressionLastElement, e0 = kotlin.ResultKt.throwOnFailure,
// Q = kotlin.collections.CollectionsKt.listOf(element), j = kotlin.ranges.RangesKt.coerceIn,
// f0 = androidx.work.Data.toByteArrayInternal.
package com.bumptech.glide;

import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.internal.ProgressionUtilKt;
import kotlin.ranges.RangesKt;

public final class d_2 {
    private d_2() {
    }

    public static int K(int start, int end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }

    public static void e0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static byte[] f0(androidx.work.Data data) {
        return data.toByteArray();
    }

    public static List Q(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static long j(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
