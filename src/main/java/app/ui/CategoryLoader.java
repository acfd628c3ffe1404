package app.ui;

import com.google.firebase.firestore.FirebaseFirestore;
import com.prirotec.libangan.CatalogDetails;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FieldValue;

/**
 * A two-argument coroutine body. create builds a fresh instance for each run, so no run reuses
 * another's state.
 */
public final class CategoryLoader extends N4.j_2 implements V4.p_2 {
    public final CatalogDetails details;
    public final String categoryQuery;

    public CategoryLoader(CatalogDetails catalogDetails, String str, L4.d_2 completion) {
        super(2, completion);
        this.details = catalogDetails;
        this.categoryQuery = str;
    }

    @Override
    public final L4.d_2 create(Object obj, L4.d_2 completion) {
        return new CategoryLoader(this.details, this.categoryQuery, completion);
    }

    @Override // V4.p_2
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is discarded, and unit is always returned.
        CategoryLoader categoryLoader = (CategoryLoader) create((e5.z_2) obj, (L4.d_2) obj2);
        H4.m_2 unit = H4.m_2.a;
        categoryLoader.invokeSuspend(unit);
        return unit;
    }

    // Increments the given field of the current category document by one.
    @Override
    public final Object invokeSuspend(Object obj) {
        M4.a_2 coroutineSuspended = M4.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.e0(obj);
        CatalogDetails catalogDetails = this.details;
        FirebaseFirestore firebaseFirestore = catalogDetails.firestore;
        // mFirestore is checked before categoryId. A null in either one ends in an exception and
        // no write is issued.
        if (firebaseFirestore != null) {
            CollectionReference categories = firebaseFirestore.a("category");
            String str = catalogDetails.categoryId;
            if (str != null) {
                // The write's result is discarded, so the method returns without waiting for it to
                // finish.
                categories.n(str).e(FieldValue.increment(1L), this.categoryQuery, new Object[0]);
                return H4.m_2.a;
            }
            W4.h.l("categoryId");
            throw null;
        }
        W4.h.l("mFirestore");
        throw null;
    }
}
