// Stand-in for com.google.common.base.Supplier (R8-renamed as app.supplier.Supplier; also named
// s3.k_2): something that hands out a value.
package app.supplier;

public interface Supplier {
    Object get();
}
