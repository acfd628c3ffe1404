// Stand-in for androidx.core.graphics.Insets (AndroidX Core; R8-renamed fields a, b, c, d = left,
// top, right, bottom).
package androidx.core.graphics;

public final class Insets {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public Insets(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
