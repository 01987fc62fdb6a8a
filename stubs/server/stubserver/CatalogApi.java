package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static stubserver.StubServer.entry;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Car catalogue calls of the stand-in server, served from the data file's carBrands (brands,
 * their series with the maker, models with the guide price in yuan, exterior colours with their
 * interiors), plus the models users add themselves (table "customModels").
 *
 * <p>Every answer is a list of groups, each {id, categoryName, subCategories: [{id, categoryName,
 * price}]}, as the app's SeriesListResp reads it: brands by initial letter, series by maker,
 * models by model year, interiors by exterior colour.
 */
public class CatalogApi {

    /** The group under which a user's own models are offered again. */
    private static final String CUSTOM_GROUP = "自定义";

    public static void register(final StubServer s) {
        final Store store = s.store();

        s.on("getcarbrands", f -> {
            Map<String, List<Map<String, Object>>> byLetter = new TreeMap<>();
            for (JsonElement e : s.data().getAsJsonArray("carBrands")) {
                JsonObject brand = e.getAsJsonObject();
                String letter = brand.get("letter").getAsString();
                if (!byLetter.containsKey(letter)) {
                    byLetter.put(letter, new ArrayList<Map<String, Object>>());
                }
                byLetter.get(letter).add(item(brand.get("id").getAsString(), brand.get("categoryName").getAsString(), null));
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> letter : byLetter.entrySet()) {
                rows.add(group(letter.getKey(), letter.getKey(), letter.getValue()));
            }
            return ok(rows);
        });

        // field brandId; bigserieId is the maker's id
        s.on("getcarseries", f -> {
            JsonObject brand = entry(s.data().getAsJsonArray("carBrands"), f.get("brandId"));
            if (brand == null) {
                return fail("1", "品牌不存在");
            }
            Map<String, Map<String, Object>> byFirm = new LinkedHashMap<>();
            for (JsonElement e : brand.getAsJsonArray("series")) {
                JsonObject series = e.getAsJsonObject();
                String firmId = series.get("firmId").getAsString();
                if (!byFirm.containsKey(firmId)) {
                    byFirm.put(firmId, group(firmId, series.get("firm").getAsString(), new ArrayList<Map<String, Object>>()));
                }
                children(byFirm.get(firmId)).add(item(series.get("id").getAsString(), series.get("categoryName").getAsString(), null));
            }
            return ok(new ArrayList<>(byFirm.values()));
        });

        // field seriesId; the groups are the models the user added to this series, then the
        // model years (styleId is the series id and the year, e.g. 1012023)
        s.on("getcarmodel", f -> {
            JsonObject series = series(s, f.get("seriesId"));
            if (series == null) {
                return fail("1", "车系不存在");
            }
            Map<String, Map<String, Object>> byYear = new LinkedHashMap<>();
            for (JsonElement e : series.getAsJsonArray("models")) {
                JsonObject model = e.getAsJsonObject();
                String year = model.get("year").getAsString();
                if (!byYear.containsKey(year)) {
                    String styleId = series.get("id").getAsString() + year.replaceAll("\\D", "");
                    byYear.put(year, group(styleId, year, new ArrayList<Map<String, Object>>()));
                }
                children(byYear.get(year)).add(item(model.get("id").getAsString(), model.get("categoryName").getAsString(),
                        model.get("price").getAsString()));
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            Store.User user = store.userByToken(f.get("userToken"));
            if (user != null) {
                List<Map<String, Object>> own = new ArrayList<>();
                for (Map<String, Object> custom : customModels(store, user, f.get("seriesId"))) {
                    own.add(item(String.valueOf(custom.get("id")), (String) custom.get("modelName"), (String) custom.get("price")));
                }
                if (!own.isEmpty()) {
                    rows.add(group("0", CUSTOM_GROUP, own));
                }
            }
            rows.addAll(byYear.values());
            return ok(rows);
        });

        // field modelId; each exterior colour with its interiors, "不限" first among them. A
        // user's own model has no colours in the catalogue (the app offers typed ones).
        s.on("getcarcolor", f -> {
            JsonObject model = model(s, f.get("modelId"));
            List<Map<String, Object>> rows = new ArrayList<>();
            if (model == null) {
                // "0" is the model CustomModelActivity has just added: an own model has no catalogue colours
                if ("0".equals(f.get("modelId"))) {
                    return ok(rows);
                }
                for (Map<String, Object> custom : store.table("customModels")) {
                    if (String.valueOf(custom.get("id")).equals(f.get("modelId"))) {
                        return ok(rows);
                    }
                }
                return fail("1", "车型不存在");
            }
            for (JsonElement e : model.getAsJsonArray("colors")) {
                JsonObject color = e.getAsJsonObject();
                List<Map<String, Object>> interiors = new ArrayList<>();
                interiors.add(item("-1", "不限", null));
                for (JsonElement i : color.getAsJsonArray("interiors")) {
                    interiors.add(item(i.getAsJsonObject().get("id").getAsString(), i.getAsJsonObject().get("categoryName").getAsString(), null));
                }
                rows.add(group(color.get("id").getAsString(), color.get("categoryName").getAsString(), interiors));
            }
            return ok(rows);
        });

        // fields userToken, brandId, bigserieId, serieId, styleName, modelName and modelAmount
        // (the guide price in yuan, e.g. "258000.0"); getcarmodel offers the model afterwards
        s.on("addcarcategorycustom", f -> {
            Store.User user = s.requireUser(f);
            JsonObject series = series(s, f.get("serieId"));
            if (series == null) {
                return fail("1", "车系不存在");
            }
            String name = f.get("modelName") == null ? "" : f.get("modelName").trim();
            if (name.isEmpty()) {
                return fail("1", "请输入车型名称");
            }
            BigDecimal amount;
            try {
                amount = new BigDecimal(f.get("modelAmount"));
            } catch (RuntimeException e) {
                return fail("1", "请输入车辆价格");
            }
            if (amount.signum() <= 0) {
                return fail("1", "请输入车辆价格");
            }
            for (JsonElement e : series.getAsJsonArray("models")) {
                if (e.getAsJsonObject().get("categoryName").getAsString().equals(name)) {
                    return fail("1", "该车型已存在");
                }
            }
            for (Map<String, Object> custom : customModels(store, user, f.get("serieId"))) {
                if (name.equals(custom.get("modelName"))) {
                    return fail("1", "该车型已存在");
                }
            }
            Map<String, Object> custom = new LinkedHashMap<>();
            custom.put("id", store.nextId());
            custom.put("userId", user.id);
            custom.put("brandId", f.get("brandId"));
            custom.put("bigserieId", f.get("bigserieId"));
            custom.put("serieId", f.get("serieId"));
            custom.put("styleName", f.get("styleName"));
            custom.put("modelName", name);
            custom.put("price", amount.setScale(0, RoundingMode.HALF_UP).toPlainString());
            store.table("customModels").add(custom);
            return ok("添加成功", "");
        });
    }

    private static List<Map<String, Object>> customModels(Store store, Store.User user, String seriesId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> custom : store.owned("customModels", user)) {
            if (String.valueOf(custom.get("serieId")).equals(seriesId)) {
                list.add(custom);
            }
        }
        return list;
    }

    private static JsonObject series(StubServer s, String seriesId) {
        for (JsonElement brand : s.data().getAsJsonArray("carBrands")) {
            JsonObject series = entry(brand.getAsJsonObject().getAsJsonArray("series"), seriesId);
            if (series != null) {
                return series;
            }
        }
        return null;
    }

    /** The catalogue model with the id, or null (FindCarApi reads its guide price too). */
    static JsonObject model(StubServer s, String modelId) {
        for (JsonElement brand : s.data().getAsJsonArray("carBrands")) {
            for (JsonElement series : brand.getAsJsonObject().getAsJsonArray("series")) {
                JsonObject model = entry(series.getAsJsonObject().getAsJsonArray("models"), modelId);
                if (model != null) {
                    return model;
                }
            }
        }
        return null;
    }

    private static Map<String, Object> group(String id, String name, List<Map<String, Object>> children) {
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("id", id);
        group.put("categoryName", name);
        group.put("subCategories", children);
        return group;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> children(Map<String, Object> group) {
        return (List<Map<String, Object>>) group.get("subCategories");
    }

    private static Map<String, Object> item(String id, String name, String price) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("categoryName", name);
        if (price != null) {
            item.put("price", price);
        }
        return item;
    }
}
