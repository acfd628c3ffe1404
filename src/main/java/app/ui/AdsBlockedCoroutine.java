/*
 * Coroutine body, run in a CoroutineScope, that starts one Firestore task on the ads_blocked
 * collection through the activity's firestore field and hands its completion to a new
 * ListLoadListener. It does not wait for the result: invokeSuspend returns Unit as soon as the
 * listener is attached. invoke builds a fresh instance through create before running it.
 */
package app.ui;

import com.google.firebase.firestore.FirebaseFirestore;
import com.prirotec.libangan.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

// Coroutine body that loads the "ads_blocked" collection from Firestore.
public final class AdsBlockedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity activity;

    public AdsBlockedCoroutine(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdsBlockedCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AdsBlockedCoroutine adsBlockedCoroutine = (AdsBlockedCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        adsBlockedCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows if the resumed value carries a failure, so a failed resumption
        // never reaches the Firestore call.
        ResultKt.throwOnFailure(obj);

        MainActivity mainActivity = this.activity;
        FirebaseFirestore firebaseFirestore = mainActivity.firestore;
        // The activity's firestore field must be set before this coroutine runs; a null value
        // throws the uninitialized-property exception naming mFirestore.
        if (firebaseFirestore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFirestore");
            throw null;
        }
        firebaseFirestore.a("ads_blocked").c(1).addOnCompleteListener(new ListLoadListener());

        return Unit.INSTANCE;
    }
}
