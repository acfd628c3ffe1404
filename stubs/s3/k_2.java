// Stand-in for com.google.common.base.Supplier (R8-renamed as s3.k_2); the app's app.supplier.Supplier.
package s3;

public interface k_2 extends app.supplier.Supplier {
}
