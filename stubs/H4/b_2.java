// Stand-in for kotlin.NoWhenBranchMatchedException (R8-renamed as H4.b_2).
package H4;

public class b_2 extends kotlin.NoWhenBranchMatchedException {
}
