// Stand-in for com.google.android.gms.common.api.Api.AbstractClientBuilder's subclass (R8 name J2.b_2):
// builds the clients of one API; kind selects which.
package J2;

public class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
