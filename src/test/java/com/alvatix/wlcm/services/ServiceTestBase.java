package com.alvatix.wlcm.services;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alvatix.wlcm.AppTest;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.adapter.BaseRecyclerAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The service tests run on a phone-sized screen: the lists share it with the banners and the forms' fields. */
@Config(qualifiers = "w411dp-h891dp")
abstract class ServiceTestBase extends AppTest {

    /**
     * Opens the shop list with 25 more shops of its type in the data file, copies of its first one,
     * scrolls it to the end and gives the shops it then shows. The copies are taken out again.
     */
    protected int shopsAfterScrolling(Class<? extends Activity> screen, int shopType) {
        JsonArray shops = server.data().getAsJsonArray("shops");
        List<JsonObject> copies = new ArrayList<>();
        synchronized (store()) {
            for (JsonElement shop : shops) {
                if (copies.isEmpty() && shop.getAsJsonObject().get("shopType").getAsInt() == shopType) {
                    for (int i = 0; i < 25; i++) {
                        JsonObject copy = shop.getAsJsonObject().deepCopy();
                        copy.addProperty("shopName", "分店" + i);
                        copies.add(copy);
                    }
                }
            }
            copies.forEach(shops::add);
        }
        try {
            Activity list = open(screen, new Intent(app(), screen).putExtra("lat", "31.2304").putExtra("lon", "121.4737"));
            RecyclerView rows = list.findViewById(R.id.rv);
            // a page is 20 shops
            waitFor(() -> shops(rows) == 20);
            draw();
            rows.scrollBy(0, 100000);
            waitFor(() -> shops(rows) != 20);
            settle();
            return shops(rows);
        } finally {
            synchronized (store()) {
                copies.forEach(shops::remove);
            }
        }
    }

    private static int shops(RecyclerView rows) {
        return ((BaseRecyclerAdapter<?, ?>) rows.getAdapter()).getAllData().size();
    }
}
