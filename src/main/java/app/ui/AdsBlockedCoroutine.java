package app.ui;

import com.google.firebase.firestore.FirebaseFirestore;
import com.prirotec.libangan.MainActivity;

import kotlin.jvm.internal.Intrinsics;

// Coroutine body that loads the "ads_blocked" collection from Firestore.
public final class AdsBlockedCoroutine extends N4.j_2 implements V4.p_2 {

    public final MainActivity activity;

    public AdsBlockedCoroutine(MainActivity mainActivity, L4.d_2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final L4.d_2 create(Object obj, L4.d_2 continuation) {
        // Each create call builds a fresh instance that shares only the activity.
        return new AdsBlockedCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body runs once per invoke, and unit is returned whatever invokeSuspend yields.
        AdsBlockedCoroutine adsBlockedCoroutine = (AdsBlockedCoroutine) create((e5.z_2) obj, (L4.d_2) obj2);
        H4.m_2 unit = H4.m_2.a;
        adsBlockedCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        M4.a_2 suspended = M4.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.e0(obj);

        MainActivity mainActivity = this.activity;
        FirebaseFirestore firebaseFirestore = mainActivity.firestore;
        // firestore must be assigned before this coroutine runs, otherwise it throws before any
        // query starts.
        if (firebaseFirestore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFirestore");
            throw null;
        }
        // The method returns before the query finishes; the outcome goes only to ListLoadListener.
        firebaseFirestore.a("ads_blocked").c(1).addOnCompleteListener(new ListLoadListener());

        return H4.m_2.a;
    }
}
