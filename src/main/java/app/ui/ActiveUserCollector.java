/*
 * Records one user's isActive flag from a Firestore snapshot into a LinkedHashMap shared across
 * lookups. It hands the map to the callback when a shared counter reaches total.
 * CountingFailureListener bumps the same counter, so a failed lookup counts as finished too.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import com.google.firebase.firestore.DocumentSnapshot;

public final class ActiveUserCollector implements Function1 {
    public final LinkedHashMap activeMap;
    public final String userId;
    public final Ref.IntRef counter;
    public final int total;
    public final Function1 callback;

    public ActiveUserCollector(LinkedHashMap activeMap, String userId, Ref.IntRef counter, int total, Function1 callback) {
        this.activeMap = activeMap;
        this.userId = userId;
        this.counter = counter;
        this.total = total;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        DocumentSnapshot snapshot = (DocumentSnapshot) obj;
        Boolean bool = snapshot.get("isActive", Boolean.class);
        // A missing or null isActive field is stored as false.
        Boolean active = Boolean.valueOf(bool != null ? bool.booleanValue() : false);
        Map map = this.activeMap;
        map.put(this.userId, active);
        Ref.IntRef counter = this.counter;
        // For example, with total 3, two successes and one failure bring the count to 3. Whichever
        // of them runs last invokes the callback.
        int count = counter.element + 1;
        counter.element = count;
        // Report once every user lookup has finished.
        if (count == this.total) {
            this.callback.invoke(map);
        }
        return Unit.INSTANCE;
    }
}
