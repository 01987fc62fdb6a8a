package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubserver.StubServer.ok;

/**
 * Home calls of the stand-in server: the banners ("banners", added by the users' advertising),
 * the scrolling logistics prices and the module grid (data file), the shops near a position
 * (data file "shops") and the user's messages ("messages", plus the data file's notices to all).
 */
public class HomeApi {

    public static void register(final StubServer s) {
        final Store store = s.store();

        // pageNo, pageSize; isMine=1 gives only the user's own banners (MyAdvertise). Newest first;
        // rows as stored: image (path under the image address), targetType ("2" find car, "3" car
        // sale), targetId
        s.on("getuserbannerlist", f -> {
            Store.User mine = "1".equals(f.get("isMine")) ? s.requireUser(f) : null;
            List<Map<String, Object>> rows = mine == null ? new ArrayList<>(store.table("banners")) : store.owned("banners", mine);
            Collections.reverse(rows);
            return StubServer.page(rows, f);
        });

        // the routes of the logistics companies with their prices, for the home page's ticker
        s.on("getsyslogisticscompanypricelist", f -> ok(s.data().getAsJsonArray("logisticsPrices")));

        // the home page's modules, in grid order (the app opens logistics, finance and insurance by
        // position; moduleType 1 opens moduleUrl as a web page); total is the module count
        s.on("getsysmoduletypelist", f -> StubServer.page(list(s.data().getAsJsonArray("moduleTypes")), f));

        // shopType (1 beauty, 2 repair, 3 finance, 4 insurance), the viewer's tengxunLatitude and
        // tengxunLongitude, and optionally provinceId, cityId, regionId; paged. Each shop gets
        // shopDistance from the position, nearest first; without a position the data file's order.
        s.on("getshoplist", f -> {
            double[] at = position(f.get("tengxunLatitude"), f.get("tengxunLongitude"));
            final Map<JsonObject, Double> km = new IdentityHashMap<>();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.data().getAsJsonArray("shops")) {
                JsonObject shop = e.getAsJsonObject().deepCopy();
                if (!same(shop.get("shopType"), f.get("shopType")) || !same(shop.get("shopProvinceId"), f.get("provinceId"))
                        || !same(shop.get("shopCityId"), f.get("cityId")) || !same(shop.get("shopRegionId"), f.get("regionId"))) {
                    continue;
                }
                double d = at == null ? -1 : distanceKm(at, position(shop.get("shopTengxunLatitude").getAsString(),
                        shop.get("shopTengxunLongitude").getAsString()));
                km.put(shop, d);
                shop.addProperty("shopDistance", d < 0 ? "" : d < 1 ? Math.round(d * 1000) + "m" : String.format(Locale.ROOT, "%.1fkm", d));
                rows.add(shop);
            }
            if (at != null) {
                Collections.sort(rows, Comparator.comparingDouble(km::get));
            }
            return StubServer.page(rows, f);
        });

        // the user's messages (records userId, messageTitle, messageConent, createTime
        // "yyyy-MM-dd HH:mm:ss", added by other calls) and the data file's notices, newest first; paged
        s.on("getusermessagelist", f -> {
            Store.User user = s.requireUser(f);
            List<Map<String, Object>> rows = store.owned("messages", user);
            for (JsonElement e : s.data().getAsJsonArray("notices")) {
                Map<String, Object> notice = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) {
                    notice.put(field.getKey(), field.getValue().getAsString());
                }
                rows.add(notice);
            }
            Collections.sort(rows, new Comparator<Map<String, Object>>() {
                @Override
                public int compare(Map<String, Object> a, Map<String, Object> b) {
                    return String.valueOf(b.get("createTime")).compareTo(String.valueOf(a.get("createTime")));
                }
            });
            return StubServer.page(rows, f);
        });
    }

    /** The elements of a data file array, as a list that can be paged. */
    private static List<JsonElement> list(JsonArray array) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : array) {
            rows.add(e);
        }
        return rows;
    }

    /** True when the filter is empty or names the value (a number of the data file). */
    private static boolean same(JsonElement value, String filter) {
        return filter == null || filter.trim().isEmpty() || (value != null && value.getAsString().equals(filter.trim()));
    }

    /** {lat, lon}, or null when either is missing, not a number ("null") or -1 (no fix yet). */
    private static double[] position(String lat, String lon) {
        try {
            double[] at = {Double.parseDouble(lat), Double.parseDouble(lon)};
            return at[0] == -1 || at[1] == -1 ? null : at;
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    /** Great-circle distance in km; -1 when the shop has no position. */
    private static double distanceKm(double[] a, double[] b) {
        if (b == null) {
            return -1;
        }
        double lat1 = Math.toRadians(a[0]);
        double lat2 = Math.toRadians(b[0]);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }
}
