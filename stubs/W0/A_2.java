// Stand-in for androidx.work.PeriodicWorkRequest.Builder (R8-renamed as W0.A_2: field b = the
// work spec being built, a() = build()). The first constructor argument is R8's marker of the
// merged builder kind; the worker class is kept by name in a fresh work spec.
package W0;

import java.util.UUID;

import e1.p_2;
import work.Constraints;

public final class A_2 {
    public final UUID id = UUID.randomUUID();
    public final p_2 b;

    public A_2(int kind, Class workerClass) {
        this.b = new p_2(id.toString(), workerClass.getName(), new Constraints(f1.e_2.b, z_2.NOT_REQUIRED));
    }

    public G_2 a() {
        return new G_2(id, b);
    }
}
