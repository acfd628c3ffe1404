package com.prirotec.libangan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import testing.AppTest;

// Jobs C9 and C10 on the sample catalog: the grid, its text filter, and a cover opening the details.
public class SearchCatalogListTest extends AppTest {
    @Test
    public void catalogGridFiltersAndOpensTheDetails() {
        SearchCatalog search = Robolectric.buildActivity(SearchCatalog.class).setup().get();
        idle();
        RecyclerView grid = search.binding.recyclerView;
        assertEquals(2, grid.getChildCount());

        // The covers carry no text: the filter matches the titles behind them.
        search.binding.searchInput.setText("bayan");
        idle();
        assertEquals(1, grid.getChildCount());

        grid.getChildAt(0).performClick();
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(CatalogDetails.class.getName(), intent.getComponent().getClassName());
        assertEquals("SearchCatalog", intent.getStringExtra("source"));
        assertEquals("cat2", intent.getStringExtra("categoryId"));
        assertEquals(40, intent.getIntExtra("liked", 0));
        assertEquals("PLbayan", intent.getStringExtra("youtube_playlist_id"));
    }
}
