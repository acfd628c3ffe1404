// Stand-in for kotlin.jvm.internal.Intrinsics (second R8 name W4.Intrinsics): the statics of W4.h.
package W4;

public final class Intrinsics extends h {
    private Intrinsics() {
    }
}
