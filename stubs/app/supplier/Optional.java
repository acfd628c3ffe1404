// Stand-in for com.google.common.base.Optional (R8-renamed as app.supplier.Optional): the base of
// Present; a value that may be present.
package app.supplier;

import java.io.Serializable;

public abstract class Optional implements Serializable {
    public abstract Object getReference();

    public abstract boolean isPresent();
}
