package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.entry;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Parts market calls of the stand-in server: categories and products (the data file's
 * productTypes and products), favourites, the delivery addresses, product orders and their
 * payment.
 *
 * <p>getsureproductorderinfo makes an order summary ("productOrderDrafts"); addproductorder turns
 * it into a "productOrders" record (orderStatus 0 unpaid, 1 paid, 2 shipped, 3 received) and
 * payproductorder pays it. Alipay and WeChat get the parameters to start their payment; only the
 * balance pays at once.
 */
public class MarketApi {

    /** Favourite type of a product, the only one the app uses. */
    private static final String FAVORITE_PRODUCT = "1";

    public static void register(final StubServer s) {
        final Store store = s.store();

        s.on("getuserproducttypeone", f -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement e : s.data().getAsJsonArray("productTypes")) {
                rows.add(type(e.getAsJsonObject()));
            }
            return ok(rows);
        });

        s.on("getuserproducttypetwo", f -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement e : s.data().getAsJsonArray("productTypes")) {
                JsonObject one = e.getAsJsonObject();
                if (one.get("id").getAsString().equals(f.get("typeOneId"))) {
                    for (JsonElement sub : one.getAsJsonArray("subTypes")) {
                        rows.add(type(sub.getAsJsonObject()));
                    }
                }
            }
            return ok(rows);
        });

        // fields productType, productType2, brandId, bigSerieId, serieId ("0" or missing: any)
        s.on("getuserproductlist", f -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject p : products(s)) {
                if (matches(p, "productType", f.get("productType"))
                        && matches(p, "productType2", f.get("productType2"))
                        && matches(p, "brandId", f.get("brandId"))
                        && matches(p, "serieId", f.get("serieId"))) {
                    rows.add(listRow(p));
                }
            }
            return StubServer.page(rows, f);
        });

        s.on("searchproduct", f -> {
            String word = f.get("productName") == null ? "" : f.get("productName").trim().toLowerCase();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject p : products(s)) {
                if (p.get("productName").getAsString().toLowerCase().contains(word)) {
                    rows.add(listRow(p));
                }
            }
            return StubServer.page(rows, f);
        });

        s.on("getuserproductdetail", f -> {
            JsonObject p = requireProduct(s, f.get("id"));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("userId", p.get("userId").getAsString());
            info.put("productName", p.get("productName").getAsString());
            info.put("previewImage", p.get("previewImage").getAsString());
            info.put("productPrice", p.get("productPrice").getAsString());
            info.put("carModels", p.get("carModels").getAsString());
            info.put("saleCount", p.get("saleCount").getAsInt());
            info.put("propertyType", p.get("propertyType").getAsInt());
            // browsing needs no login; the favourite mark needs the user
            Store.User user = store.userByToken(f.get("userToken"));
            Map<String, Object> favorite = user == null ? null : favorite(store, user, p.get("id").getAsString());
            Map<String, Object> rows = new LinkedHashMap<>();
            rows.put("productInfo", info);
            rows.put("productSpecification", p.getAsJsonArray("specifications"));
            rows.put("productColor", p.getAsJsonArray("colors"));
            rows.put("productPrice", p.getAsJsonArray("prices"));
            rows.put("productDescribeUrl", describePage(p));
            rows.put("isFavorite", favorite != null ? 1 : 0);
            rows.put("favoriteId", favorite != null ? String.valueOf(favorite.get("id")) : "");
            return ok(rows);
        });

        s.on("getuserproductimagelist", f -> {
            JsonObject p = requireProduct(s, f.get("id"));
            Map<String, Object> rows = new LinkedHashMap<>();
            rows.put("userProductImageUrlList", p.getAsJsonArray("images"));
            return ok(rows);
        });

        // the data file's comments of the product, then those written on its orders ("comments")
        s.on("getuserproductcommentlist", f -> {
            JsonObject p = requireProduct(s, f.get("id"));
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : p.getAsJsonArray("comments")) {
                rows.add(e);
            }
            for (Map<String, Object> c : store.table("comments")) {
                if (p.get("id").getAsString().equals(String.valueOf(c.get("productId")))) {
                    rows.add(c);
                }
            }
            return StubServer.page(rows, f);
        });

        // fields favoriteId (the product id) and favoriteType
        s.on("adduserfavorite", f -> {
            Store.User user = s.requireUser(f);
            JsonObject p = requireProduct(s, f.get("favoriteId"));
            if (favorite(store, user, p.get("id").getAsString()) != null) {
                return fail("1", "您已收藏该商品");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", store.nextId());
            row.put("userId", user.id);
            row.put("favoriteType", FAVORITE_PRODUCT);
            row.put("favoriteTargetId", p.get("id").getAsLong());
            row.put("favoriteTargetName", p.get("productName").getAsString());
            row.put("favoriteTargetImage", p.get("previewImage").getAsString());
            row.put("favoriteTargetPrice", new BigDecimal(p.get("productPrice").getAsString()));
            row.put("favoriteTargetSaleCount", p.get("saleCount").getAsInt());
            row.put("favoriteTargetAttribute", attributes(p));
            store.table("favorites").add(row);
            return ok("收藏成功", "");
        });

        // userFavoriteId: one favourite id or several joined with commas
        s.on("canceluserfavorite", f -> {
            Store.User user = s.requireUser(f);
            List<Map<String, Object>> gone = new ArrayList<>();
            for (String id : String.valueOf(f.get("userFavoriteId")).split(",")) {
                Map<String, Object> row = store.own("favorites", user, id.trim());
                if (row == null) {
                    return fail("1", "收藏不存在");
                }
                gone.add(row);
            }
            store.table("favorites").removeAll(gone);
            return ok("取消收藏成功", "");
        });

        s.on("getuserfavoritelist", f -> {
            Store.User user = s.requireUser(f);
            String type = f.get("favoriteType") == null ? FAVORITE_PRODUCT : f.get("favoriteType");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : store.owned("favorites", user)) {
                if (type.equals(row.get("favoriteType"))) {
                    rows.add(row);
                }
            }
            return StubServer.page(rows, f);
        });

        s.on("getuseraddresslist", f -> {
            Store.User user = s.requireUser(f);
            return StubServer.page(store.owned("addresses", user), f);
        });

        // fields productId, bookCount, priceId ("" for a product without choices), addressId
        s.on("getsureproductorderinfo", f -> {
            Store.User user = s.requireUser(f);
            JsonObject p = requireProduct(s, f.get("productId"));
            int count = f.get("bookCount") != null && f.get("bookCount").matches("\\d{1,6}") ? Integer.parseInt(f.get("bookCount")) : 0;
            if (count < 1) {
                return fail("1", "请选择购买数量");
            }
            JsonObject price = null;
            for (JsonElement e : p.getAsJsonArray("prices")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(f.get("priceId"))) {
                    price = e.getAsJsonObject();
                }
            }
            if (price == null && p.get("propertyType").getAsInt() != 0) {
                return fail("1", "请选择规格");
            }
            Map<String, Object> address = store.own("addresses", user, f.get("addressId"));
            if (address == null) {
                return fail("1", "请选择收货地址");
            }
            BigDecimal salePrice = price != null ? price.get("salePrice").getAsBigDecimal() : p.get("productPrice").getAsBigDecimal();
            BigDecimal freight = p.get("logisticsPrice").getAsBigDecimal();
            long id = store.nextId();
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("id", id);
            order.put("userId", user.id);
            order.put("productId", p.get("id").getAsLong());
            order.put("priceId", price != null ? price.get("id").getAsLong() : 0);
            order.put("orderNo", StubServer.orderNo("SC", id));
            order.put("totalAmount", salePrice.multiply(BigDecimal.valueOf(count)).add(freight));
            order.put("bookCount", count);
            order.put("productName", p.get("productName").getAsString());
            order.put("productImage", price != null && !price.get("previewImage").getAsString().isEmpty()
                    ? price.get("previewImage").getAsString() : p.get("previewImage").getAsString());
            order.put("productTypeName", typeName(s, p.get("productType").getAsString()));
            order.put("productType2Name", typeName(s, p.get("productType2").getAsString()));
            JsonObject brand = entry(s.data().getAsJsonArray("carBrands"), p.get("brandId").getAsString());
            JsonObject serie = brand == null ? null : entry(brand.getAsJsonArray("series"), p.get("serieId").getAsString());
            order.put("brandName", brand == null ? "" : brand.get("categoryName").getAsString());
            order.put("serieName", serie == null ? "" : serie.get("categoryName").getAsString());
            order.put("bigserieName", serie == null ? "" : serie.get("firm").getAsString());
            order.put("logisticsLinkman", address.get("linkman"));
            order.put("logisticsLinkmanPhone", address.get("linkmanPhone"));
            order.put("logisticsProvinceName", address.get("provinceName"));
            order.put("logisticsCityName", address.get("cityName"));
            order.put("logisticsRegionName", address.get("regionName"));
            order.put("logisticsAddress", address.get("address"));
            order.put("productColorName", price == null ? "" : name(p.getAsJsonArray("colors"), price.get("colorId").getAsString(), "colorName"));
            order.put("productSpecificationName", price == null ? "" : name(p.getAsJsonArray("specifications"), price.get("specificationId").getAsString(), "specificationName"));
            order.put("productSalePrice", salePrice);
            order.put("productPropertyType", p.get("propertyType").getAsInt());
            order.put("logisticsPrice", freight);
            store.table("productOrderDrafts").add(order);
            Map<String, Object> rows = new LinkedHashMap<>();
            rows.put("date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            rows.put("orderInfo", order);
            return ok(rows);
        });

        // fields orderId (from getsureproductorderinfo) and orderRemark; rows is the order id
        s.on("addproductorder", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> order = store.own("productOrderDrafts", user, f.get("orderId"));
            if (order == null) {
                return fail("1", "订单不存在，请重新下单");
            }
            store.table("productOrderDrafts").remove(order);
            order.put("orderRemark", f.get("orderRemark") == null ? "" : f.get("orderRemark"));
            order.put("orderStatus", 0);
            order.put("createTime", System.currentTimeMillis());
            order.put("payTime", 0L);
            store.table("productOrders").add(order);
            return ok("下单成功", String.valueOf(order.get("id")));
        });

        // the pay screens check the pay password (field payPassword) before they pay
        s.on("checkuserpaypassword", f -> {
            Store.User user = s.requireUser(f);
            if (user.payPasswd == null) {
                return fail("1", "未设置支付密码，请设置");
            }
            if (!user.payPasswd.equals(f.get("payPassword"))) {
                return fail("1", "支付密码错误");
            }
            return ok("验证成功", "");
        });

        // fields orderId and payType (1 Alipay, 2 WeChat, 3 balance; the app checked the pay password)
        s.on("payproductorder", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> order = store.own("productOrders", user, f.get("orderId"));
            if (order == null) {
                return fail("1", "订单不存在");
            }
            if (!Integer.valueOf(0).equals(order.get("orderStatus"))) {
                return fail("1", "该订单已支付");
            }
            BigDecimal amount = (BigDecimal) order.get("totalAmount");
            // Alipay and WeChat get what the app hands to them; the order stays unpaid
            Map<String, Object> outside = StubServer.payOutside(f.get("payType"), String.valueOf(order.get("orderNo")),
                    amount.toPlainString(), "汽配商城订单");
            if (outside != null) {
                return outside;
            }
            store.pay(user, amount, "汽配商城订单支付");
            order.put("orderStatus", 1);
            order.put("payTime", System.currentTimeMillis());
            JsonObject p = requireProduct(s, String.valueOf(order.get("productId")));
            p.addProperty("saleCount", p.get("saleCount").getAsInt() + (Integer) order.get("bookCount"));
            return ok("支付成功", "");
        });
    }

    /** A category as the app reads it: id, typeName, typeIcon. */
    private static Map<String, Object> type(JsonObject t) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", t.get("id").getAsString());
        row.put("typeName", t.get("typeName").getAsString());
        row.put("typeIcon", t.get("typeIcon").getAsString());
        return row;
    }

    private static String typeName(StubServer s, String id) {
        for (JsonElement e : s.data().getAsJsonArray("productTypes")) {
            JsonObject one = e.getAsJsonObject();
            if (one.get("id").getAsString().equals(id)) {
                return one.get("typeName").getAsString();
            }
            JsonObject sub = entry(one.getAsJsonArray("subTypes"), id);
            if (sub != null) {
                return sub.get("typeName").getAsString();
            }
        }
        return "";
    }

    private static List<JsonObject> products(StubServer s) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.data().getAsJsonArray("products")) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static JsonObject requireProduct(StubServer s, String id) {
        JsonObject p = entry(s.data().getAsJsonArray("products"), id);
        if (p == null) {
            throw new StubServer.Refused("1", "商品不存在");
        }
        return p;
    }

    private static String name(JsonArray array, String id, String key) {
        JsonObject item = entry(array, id);
        return item == null ? "" : item.get(key).getAsString();
    }

    /** A filter field matches when it is missing, empty or "0", or equals the product's value. */
    private static boolean matches(JsonObject p, String key, String value) {
        return value == null || value.isEmpty() || "0".equals(value) || "null".equals(value)
                || p.get(key).getAsString().equals(value);
    }

    /** A product as the lists read it (ProductResp rows). */
    private static Map<String, Object> listRow(JsonObject p) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", p.get("id").getAsString());
        row.put("productName", p.get("productName").getAsString());
        row.put("productImage", p.get("previewImage").getAsString());
        row.put("productPrice", p.get("productPrice").getAsString());
        row.put("saleCount", p.get("saleCount").getAsInt());
        List<Map<String, Object>> specs = new ArrayList<>();
        for (String name : attributes(p)) {
            Map<String, Object> spec = new LinkedHashMap<>();
            spec.put("specificationName", name);
            specs.add(spec);
        }
        row.put("userProductSpecification", specs);
        return row;
    }

    /** The names of the product's specifications and colours. */
    private static List<String> attributes(JsonObject p) {
        List<String> names = new ArrayList<>();
        for (JsonElement e : p.getAsJsonArray("specifications")) {
            names.add(e.getAsJsonObject().get("specificationName").getAsString());
        }
        for (JsonElement e : p.getAsJsonArray("colors")) {
            names.add(e.getAsJsonObject().get("colorName").getAsString());
        }
        return names;
    }

    /** The product's description as a page of its own (a data: address the web view opens). */
    private static String describePage(JsonObject p) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><p>"
                + p.get("productDescribe").getAsString().replace("&", "&amp;").replace("<", "&lt;")
                + "</p></body></html>";
        return "data:text/html;charset=utf-8;base64,"
                + Base64.getEncoder().encodeToString(html.getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, Object> favorite(Store store, Store.User user, String productId) {
        for (Map<String, Object> row : store.owned("favorites", user)) {
            if (FAVORITE_PRODUCT.equals(row.get("favoriteType"))
                    && productId.equals(String.valueOf(row.get("favoriteTargetId")))) {
                return row;
            }
        }
        return null;
    }
}
