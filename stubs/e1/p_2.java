// Stand-in for androidx.work.impl.model.WorkSpec (R8-renamed as e1.p_2: h_3 = intervalDuration,
// i = flexDuration, z = TAG); the rest is workdb.WorkSpec.
package e1;

import work.Constraints;
import work.Logger;
import workdb.WorkSpec;

public final class p_2 extends WorkSpec {
    public static final String z = Logger.tagWithPrefix("WorkSpec");

    public long h_3;
    public long i;

    public p_2(String id, String workerClassName, Constraints constraints) {
        super(id, workerClassName, constraints);
    }
}
