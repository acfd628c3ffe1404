/*
 * Runs as a Kotlin coroutine body that applies a Firestore FieldValue increment for the category
 * held by a CatalogDetails. create builds a fresh copy bound to a new completion. invoke casts its
 * arguments to a scope and a continuation and runs invokeSuspend straight away. invokeSuspend
 * reads firestore and categoryId from the shared CatalogDetails when it runs, not when the lambda
 * is built.
 */
package app.ui;

import com.google.firebase.firestore.FirebaseFirestore;
import com.prirotec.libangan.CatalogDetails;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FieldValue;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CategoryLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read only when the body runs, so its firestore and categoryId must already be set at that
     * point.
     */
    public final CatalogDetails details;
    /**
     * Passed to e together with the increment value.
     */
    public final String categoryQuery;

    public CategoryLoader(CatalogDetails catalogDetails, String str, Continuation completion) {
        super(2, completion);
        this.details = catalogDetails;
        this.categoryQuery = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new CategoryLoader(this.details, this.categoryQuery, completion);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        CategoryLoader categoryLoader = (CategoryLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend has no suspension point, so its return value is ignored and invoke always
        // returns Unit.
        categoryLoader.invokeSuspend(unit);
        return unit;
    }

    // Increments the given field of the current category document by one.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the stored exception if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        CatalogDetails catalogDetails = this.details;
        FirebaseFirestore firebaseFirestore = catalogDetails.firestore;
        // A null firestore or a null categoryId ends in an exception instead of a write, and the
        // name of the missing field is passed to W4.h.l first.
        if (firebaseFirestore != null) {
            CollectionReference categories = firebaseFirestore.a("category");
            String str = catalogDetails.categoryId;
            if (str != null) {
                categories.n(str).e(FieldValue.increment(1L), this.categoryQuery, new Object[0]);
                return Unit.INSTANCE;
            }
            W4.h.l("categoryId");
            throw null;
        }
        W4.h.l("mFirestore");
        throw null;
    }
}
