/*
 * Passes its int argument straight to the l1.l_2 constructor and adds nothing else.
 */
package app.supplier;

public final class IntWrapper extends l1.l_2 {

    public IntWrapper(int i) {
        super(i);
    }
}
