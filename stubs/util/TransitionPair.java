// Stand-in for androidx.core.util.Pair under the name util.TransitionPair: the pair N.b_2.
package util;

public class TransitionPair extends N.b_2 {
    public TransitionPair(Object first, Object second) {
        super(first, second);
    }
}
