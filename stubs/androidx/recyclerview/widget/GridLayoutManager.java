// Stand-in for androidx.recyclerview.widget.GridLayoutManager (the code calls new GridLayoutManager(spanCount) as
// decompiled): lays a RecyclerView's items out in rows of spanCount equal columns.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    private final int spanCount;

    public GridLayoutManager(int spanCount) {
        super(VERTICAL);
        this.spanCount = Math.max(1, spanCount);
    }

    @Override
    int spanCount() {
        return spanCount;
    }
}
