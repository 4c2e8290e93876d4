/*
 * Builds its result list once, in onCreate. search reads the whole maps.json asset and keeps each
 * object whose judule contains the searchKEY extra, with both sides lower-cased. It copies judule,
 * icone and typeMCPE into a Json_Model and keeps the file's order. The list goes to Json_Adapter
 * under a vertical LinearLayoutManager. Any read or parse failure, including a missing field, ends
 * in an IllegalStateException before the adapter is set, so the screen never shows partial
 * results.
 */
package bralania.fnafmapmcpe;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Scanner;

/**
 * Search results: the maps of the bundled maps.json whose title contains the query under
 * "searchKEY", case ignored, shown as cards through Json_Adapter. No match shows no cards.
 */
public class Json_Search extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.json_search);

        // This is null if the extra is absent, and search then throws on toLowerCase.
        String query = getIntent().getStringExtra("searchKEY");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new Json_Adapter(this, search(query)));
    }

    private ArrayList<Json_Model> search(String query) {
        ArrayList<Json_Model> jsonModelArrayList = new ArrayList<>();
        // Locale.ROOT folds case the same on every device; "PIZZ" becomes "pizz", which both
        // "pizzeria map" and "mega pizzaplex" contain.
        String key = query.toLowerCase(Locale.ROOT);
        try (InputStream in = getAssets().open("maps.json")) {
            JSONArray maps = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < maps.length(); i++) {
                JSONObject map = maps.getJSONObject(i);
                // An empty query matches every title.
                if (map.getString("judule").toLowerCase(Locale.ROOT).contains(key)) {
                    Json_Model jsonModel = new Json_Model();
                    jsonModel.setJudule(map.getString("judule"));
                    jsonModel.setImgURL(map.getString("icone"));
                    jsonModel.settypeMCPE(map.getString("typeMCPE"));
                    jsonModelArrayList.add(jsonModel);
                }
            }
        } catch (IOException | JSONException e) {
            // maps.json ships with the app, so it can only fail if the build is broken.
            throw new IllegalStateException("maps.json can't be read", e);
        }
        return jsonModelArrayList;
    }
}
