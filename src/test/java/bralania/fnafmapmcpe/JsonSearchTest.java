/*
 * Starts Json_Search with a searchKEY extra and reads the cards its RecyclerView laid out. The
 * capitalised query "PIZZ" shows that case is ignored, and the titles must come in maps.json
 * order. A query that matches nothing must give an empty adapter.
 */
package bralania.fnafmapmcpe;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JsonSearchTest {
    @Before
    public void providers() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @Test
    public void showsACardForEachMapWhoseTitleContainsTheQuery() {
        RecyclerView cards = search("PIZZ");
        // getChildCount counts laid-out card views, so this holds only while both cards fit on the
        // screen.
        assertEquals(2, cards.getChildCount());
        assertEquals("Pizzeria Map", title(cards, 0));
        assertEquals("Mega Pizzaplex", title(cards, 1));
        assertEquals("Map", ((TextView) cards.getChildAt(0).findViewById(R.id.typeMCPE)).getText().toString());
    }

    @Test
    public void showsNoCardWithoutAMatch() {
        // The adapter count is used here, so this check doesn't depend on layout.
        assertEquals(0, search("no such map").getAdapter().getItemCount());
    }

    private RecyclerView search(String query) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Json_Search.class).putExtra("searchKEY", query);
        return Robolectric.buildActivity(Json_Search.class, intent).setup().get().findViewById(R.id.recyclerView);
    }

    private String title(RecyclerView cards, int position) {
        return ((TextView) cards.getChildAt(position).findViewById(R.id.judule)).getText().toString();
    }
}
