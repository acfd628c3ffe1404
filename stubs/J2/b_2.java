// Stand-in for the Play services API client builder that R8 named J2.b_2 (a subclass of
// com.google.android.gms.common.api.Api.AbstractClientBuilder; its own name in the library is not
// known here): kind selects which API's builder.
package J2;

import com.google.android.gms.common.api.Api;

public class b_2 extends Api.AbstractClientBuilder {
    public b_2(int kind) {
        super(kind);
    }
}
