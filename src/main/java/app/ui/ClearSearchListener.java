/*
 * Click handler for the search screen, with the catalog shared between both kinds.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

import com.prirotec.libangan.SearchCatalog;

import app.search.SearchBinding;
import W4.Intrinsics;

/**
 * Kind 0 calls getOnBackPressedDispatcher().onBackPressed() on the catalog. Any other kind clears the search field.
 */
public final class ClearSearchListener implements View.OnClickListener {
    public final int kind;
    public final SearchCatalog catalog;

    public ClearSearchListener(SearchCatalog searchCatalog, int kind) {
        this.kind = kind;
        this.catalog = searchCatalog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchCatalog searchCatalog = this.catalog;
        switch (this.kind) {
            case 0:
                int sequence = SearchCatalog.defaultSequence;
                searchCatalog.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                // Clearing the field needs the binding. If it is still null, the branch ends by
                // throwing, so this listener must only receive clicks after the binding is set.
                SearchBinding searchBinding = searchCatalog.binding;
                if (searchBinding != null) {
                    ((EditText) searchBinding.searchInput).setText("");
                    return;
                } else {
                    Intrinsics.l("binding");
                    throw null;
                }
        }
    }
}
