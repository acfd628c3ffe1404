// Stand-in for com.google.firebase.firestore.util.Supplier (R8-renamed as util.ValueSupplier).
package util;

public interface ValueSupplier {
    Object get();
}
