/*
 * Binds MainTemplateAdapter's rows inside a real RecyclerView under a French locale. It checks
 * that position 0 is the favourites entry showing favoriteCount, and that each later collection
 * shows its title for the device language. Each row is made with createViewHolder and
 * bindViewHolder for its view type, and the text is read from the bound view.
 */
package com.syneno.scrolly.home;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import scroll.collage.carousel.insmix.R;
import unnamed.CachedSettings;
import unnamed.MainTemplateAdapter;

/** Home: the collections row shows the favourites entry with its count first, then each store collection under its title in the device language. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "fr-rFR")
public class HomeCollectionsTest {
    /**
     * Builds a collection from locale and title pairs: ("en", "Summer", "fr", "Été") gives
     * {en=Summer, fr=Été}. With no arguments the title map is empty.
     */
    private static CachedSettings collection(String... localeTitle) {
        CachedSettings settings = new CachedSettings();
        settings.name = "";
        HashMap<String, String> titles = new HashMap<>();
        for (int i = 0; i < localeTitle.length; i += 2) {
            titles.put(localeTitle[i], localeTitle[i + 1]);
        }
        settings.properties = titles;
        return settings;
    }

    /**
     * Creates a holder for the position's own view type, binds it as the adapter would, and
     * returns the text of the view with the given id.
     */
    private static String bindText(MainTemplateAdapter adapter, RecyclerView parent, int position, int textId) {
        BaseViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.getView(textId)).getText().toString();
    }

    @Test
    public void favouritesEntryThenLocalizedCollections() {
        Application app = RuntimeEnvironment.getApplication();
        RecyclerView recycler = new RecyclerView(app);
        recycler.setLayoutManager(new LinearLayoutManager(app));
        MainTemplateAdapter adapter = new MainTemplateAdapter();
        recycler.setAdapter(adapter);
        // Set before setList; the favourites row is expected to show this count.
        adapter.favoriteCount = 7;
        // The title-less first collection takes position 0, which the adapter treats as the
        // favourites entry (view type 0); the next two are ordinary collection rows.
        adapter.setList(new ArrayList<>(Arrays.asList(
                collection(),
                collection("en", "Summer", "fr", "Été"),
                collection("de", "Reise"))));

        assertEquals(0, adapter.getItemViewType(0));
        assertEquals(1, adapter.getItemViewType(1));
        assertEquals("7", bindText(adapter, recycler, 0, R.id.tv_favorite_count));
        // The fr-rFR qualifier selects "Été" rather than "Summer".
        assertEquals("Été", bindText(adapter, recycler, 1, R.id.tv_collection));
        // No title in the device language: the collection's only title is shown.
        assertEquals("Reise", bindText(adapter, recycler, 2, R.id.tv_collection));
    }
}
