/*
 * Kotlin coroutine state for SearchCatalog.checkCatalogUpdate. It keeps the suspended call's saved
 * values and its label. On resume it stores the result and calls checkCatalogUpdate again with
 * itself.
 */
package app.ui;

import com.prirotec.libangan.SearchCatalog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuation extends ContinuationImpl {
    public SearchCatalog savedCatalog;
    public String savedText;
    public String savedOtherText;
    public Object result;
    public int label;
    public final SearchCatalog catalog;

    public SearchContinuation(SearchCatalog searchCatalog, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.catalog = searchCatalog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as resumed, which is the usual Kotlin coroutine
        // convention, so checkCatalogUpdate reuses this continuation instead of making a new one.
        this.label |= Integer.MIN_VALUE;
        return SearchCatalog.checkCatalogUpdate(this.catalog, this);
    }
}
