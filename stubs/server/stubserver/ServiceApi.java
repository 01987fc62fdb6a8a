package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.isEmpty;
import static stubserver.StubServer.ok;

/**
 * Service calls of the stand-in server: car transport orders (logistics companies, freight and
 * insurance fees, the order and its payment), car insurance (an agent's categories, premiums, the
 * order) and car finance orders. The provinces and cities are UserApi's getprovince and
 * getcityregion, the shop lists HomeApi's getshoplist, the upload ConfigApi's, the pay password
 * check MarketApi's; OrderApi lists and moves on the orders made here.
 *
 * <p>Tables: "logisticsOrders", "insuranceOrders" and "financeOrders", records with the field
 * names the orders screens read, plus the fields the forms sent.
 *
 * <p>No tariff of the real services exists here, so the amounts follow plain rules:
 * <ul>
 * <li>freight per car: the company's price for the route in the data file's logisticsPrices;
 * without one, 300 yuan plus 2 yuan per km of straight-line distance between the two cities
 * (cityPositions), to whole yuan; 0, which the app shows as a route not offered, between two
 * districts of one city or for a city without a position;</li>
 * <li>transport insurance: 0.3% of the car price times the car count;</li>
 * <li>a logistics order costs freight times count plus insurance (logisticsAmount); what is paid
 * when ordering (depositAmount) is the app config's userLogisticsOrderAdvanceAmount when the
 * advance switch is on (isAdvances=1), else the whole logisticsAmount;</li>
 * <li>premium of an insurance category: baseAmount + carPrice x priceRate + carSeatCount x
 * seatAmount (data file's insuranceCategories); an order's totalAmount is the sum of its
 * premiums times the agent's discount (agentDiscountNumber / 100, 85 is 8.5折).</li>
 * </ul>
 */
public class ServiceApi {

    private static final BigDecimal FREIGHT_BASE = new BigDecimal("300");
    private static final BigDecimal FREIGHT_PER_KM = new BigDecimal("2");
    private static final BigDecimal INSURANCE_RATE = new BigDecimal("0.003");
    /** The insurance form takes at most this many cars (one chassis number each). */
    private static final int MAX_INSURED_CARS = 5;

    /** orderStatus of a logistics order: 0 awaiting the payment, 1 paid and awaiting confirmation. */
    private static final int UNPAID = 0;
    private static final int PAID = 1;

    public static void register(final StubServer s) {
        final Store store = s.store();

        // ---- car transport

        s.on("getlogisticscompanylist", f -> {
            s.requireUser(f);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement e : s.data().getAsJsonArray("logisticsCompanies")) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", e.getAsJsonObject().get("id").getAsLong());
                row.put("companyName", e.getAsJsonObject().get("companyName").getAsString());
                rows.add(row);
            }
            return ok(rows);
        });

        // fields startProvinceId, startCityId, endProvinceId, endCityId, logisticsCompanyId:
        // rows is the freight of one car
        s.on("getlogisticsorderfreightfee", f -> {
            s.requireUser(f);
            return ok(freight(s, f));
        });

        // fields carPrice, carCount: rows is the insurance fee of all the cars
        s.on("getlogisticsorderinsurancefee", f -> {
            s.requireUser(f);
            return ok(insuranceFee(f.get("carPrice"), count(f.get("carCount"))));
        });

        // the transport form (see LogisticsActivity.addlogisticsorder); rows is the new order's id
        s.on("addlogisticsorder", f -> {
            Store.User user = s.requireVerified(f);
            JsonObject company = byId(s.data().getAsJsonArray("logisticsCompanies"), f.get("logisticsCompanyId"));
            if (company == null) {
                return fail("1", "请选择物流公司");
            }
            JsonObject serie = serie(s, f.get("carBrandId"), f.get("carSerieId"));
            if (serie == null) {
                return fail("1", "请选择车辆品牌、车系");
            }
            int count = count(f.get("carCount"));
            BigDecimal price = money(f.get("carPrice"), "请输入车辆单价");
            String departure = f.get("expectedDepartureTime");
            String arrival = f.get("latestArrivalTime");
            if (day(departure) == null || day(departure).before(day(today()))) {
                return fail("1", "请选择预计发车时间");
            }
            if (day(arrival) == null || day(arrival).before(day(departure))) {
                return fail("1", "请选择最迟到达时间");
            }
            BigDecimal freight = freight(s, f);
            if (freight.signum() <= 0) {
                return fail("1", "该线路未开通，请重新选择");
            }
            for (String[] field : new String[][]{{"getContactName", "请输入提车信息"}, {"getContactTelphone", "请输入提车信息"},
                    {"getContactAddress", "请输入提车信息"}, {"getContactCarno", "请输入车牌号"},
                    {"getContactIdcardImage", "请上传身份证正面"}, {"getContactIdcardImage2", "请上传身份证反面"},
                    {"acceptContactName", "请输入送车信息"}, {"acceptContactTelphone", "请输入送车信息"},
                    {"acceptContactAddress", "请输入送车信息"}, {"acceptContactIdcardImage", "请上传身份证正面"},
                    {"acceptContactIdcardImage2", "请上传身份证反面"}}) {
                // the ID pictures must be ones uploaded through uploadimage
                if (isEmpty(f.get(field[0])) || field[0].contains("Image") && store.file(f.get(field[0])) == null) {
                    return fail("1", field[1]);
                }
            }
            BigDecimal insurance = BigDecimal.ZERO;
            if ("1".equals(f.get("isBuyInsurance"))) {
                insurance = insuranceFee(f.get("carPrice"), count);
                String chassis = f.get("carChassisNumber");
                if (isEmpty(chassis) || chassis.split(",").length != count || chassis.contains(",,")) {
                    return fail("1", "请输入车架号");
                }
            } else if (!"0".equals(f.get("isBuyInsurance"))) {
                return fail("1", "请选择是否购买保险");
            }
            if ("1".equals(f.get("isNeedInvoice"))) {
                for (String name : new String[]{"invoiceType", "invoiceTitle", "invoiceEin", "invoiceCompanyAddress",
                        "invoiceCompanyTelphone", "invoiceConsignee", "invoicePostAddress"}) {
                    if (isEmpty(f.get(name))) {
                        return fail("1", "请填写发票信息");
                    }
                }
            } else if (!"0".equals(f.get("isNeedInvoice"))) {
                return fail("1", "请选择是否需要发票");
            }
            BigDecimal amount = freight.multiply(new BigDecimal(count)).add(insurance);
            BigDecimal deposit = "1".equals(f.get("isAdvances"))
                    ? new BigDecimal(s.data().getAsJsonObject("appConfig").get("userLogisticsOrderAdvanceAmount").getAsString())
                    : amount;

            long id = store.nextId();
            Map<String, Object> order = new LinkedHashMap<>();
            for (Map.Entry<String, String> field : f.entrySet()) {
                if (!"userToken".equals(field.getKey())) {
                    order.put(field.getKey(), field.getValue());
                }
            }
            order.put("id", id);
            order.put("userId", user.id);
            order.put("orderNo", StubServer.orderNo("WL", id));
            order.put("orderStatus", UNPAID);
            order.put("createTime", System.currentTimeMillis());
            order.put("logisticsCompanyName", company.get("companyName").getAsString());
            order.put("logisticsCompanyLogo", company.has("companyLogo") ? company.get("companyLogo").getAsString() : "");
            order.put("carTypeName", serie.get("categoryName").getAsString());
            order.put("carPrice", price.setScale(0, RoundingMode.HALF_UP).intValue());
            order.put("carCount", count);
            order.put("startProvinceName", province(s, f.get("startProvinceId")).get("name").getAsString());
            order.put("startCityName", city(s, f.get("startProvinceId"), f.get("startCityId")).get("name").getAsString());
            order.put("endProvinceName", province(s, f.get("endProvinceId")).get("name").getAsString());
            order.put("endCityName", city(s, f.get("endProvinceId"), f.get("endCityId")).get("name").getAsString());
            order.put("freightAmount", text(freight));
            order.put("insuranceAmount", text(insurance));
            order.put("logisticsAmount", text(amount));
            order.put("depositAmount", text(deposit));
            store.table("logisticsOrders").add(order);
            return ok("下单成功", String.valueOf(id));
        });

        // fields logisticsorderId, payType (1 Alipay, 2 WeChat, 3 balance; the app checked the pay
        // password): pays the order's depositAmount
        s.on("paylogisticsorder", f -> {
            Store.User user = s.requireUser(f);
            Map<String, Object> order = store.own("logisticsOrders", user, f.get("logisticsorderId"));
            if (order == null) {
                return fail("1", "订单不存在");
            }
            if (!Integer.valueOf(UNPAID).equals(order.get("orderStatus"))) {
                return fail("1", "该订单已支付");
            }
            BigDecimal amount = new BigDecimal((String) order.get("depositAmount"));
            Map<String, Object> outside = StubServer.payOutside(f.get("payType"), (String) order.get("orderNo"), amount.toPlainString(),
                    "物流订单");
            if (outside != null) {
                return outside;
            }
            store.pay(user, amount, "物流订单支付");
            order.put("orderStatus", PAID);
            order.put("payTime", System.currentTimeMillis());
            return ok("支付成功", "");
        });

        // ---- car insurance

        // field agentId: the agent with its discount, and the categories it insures
        s.on("getfinanceinsuranceagentdetail", f -> {
            s.requireUser(f);
            JsonObject agent = byId(s.data().getAsJsonArray("insuranceAgents"), f.get("agentId"));
            if (agent == null) {
                return fail("1", "保险机构不存在");
            }
            JsonObject shop = byId(s.data().getAsJsonArray("shops"), agent.get("shopId").getAsString());
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("id", agent.get("id").getAsLong());
            detail.put("agentName", agent.get("agentName").getAsString());
            detail.put("agentDiscountNumber", agent.get("agentDiscountNumber").getAsDouble());
            detail.put("companyName", shop.get("shopName").getAsString());
            detail.put("companyIcon", shop.get("shopLogo").getAsString());
            List<Map<String, Object>> categories = new ArrayList<>();
            for (JsonElement e : s.data().getAsJsonArray("insuranceCategories")) {
                JsonObject c = e.getAsJsonObject();
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", c.get("id").getAsInt());
                row.put("precategoryId", c.get("precategoryId").getAsInt());
                row.put("categoryName", c.get("categoryName").getAsString());
                row.put("baseAmount", c.get("baseAmount").getAsDouble());
                categories.add(row);
            }
            Map<String, Object> rows = new LinkedHashMap<>();
            rows.put("agentDetail", detail);
            rows.put("insuranceCategoryList", categories);
            return ok(rows);
        });

        // fields categoryIds ("1,2"), carPrice (yuan), carSeatCount: msg is the total premium, rows
        // each category's premium {categoryId, insuranceAmount}
        s.on("getInsurancecategoryamount", f -> {
            s.requireUser(f);
            List<Map<String, Object>> rows = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject c : categories(s, f.get("categoryIds"))) {
                BigDecimal premium = premium(c, f);
                total = total.add(premium);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("categoryId", c.get("id").getAsInt());
                row.put("insuranceAmount", premium.toPlainString());
                rows.add(row);
            }
            return ok(total.toPlainString(), rows);
        });

        // the insurance order (see InsuranceConfirm2Activity.Addinsuranceorder); the agent's
        // staff contact the user, nothing is paid here
        s.on("addinsuranceorder", f -> {
            Store.User user = s.requireVerified(f);
            JsonObject agent = byId(s.data().getAsJsonArray("insuranceAgents"), f.get("agentId"));
            if (agent == null) {
                return fail("1", "保险机构不存在");
            }
            List<JsonObject> categories = categories(s, f.get("categoryIds"));
            if (!"1".equals(f.get("policyDeliveryType")) && !"2".equals(f.get("policyDeliveryType"))
                    || isEmpty(f.get("contactName")) || isEmpty(f.get("contactTelphone")) || isEmpty(f.get("contactAddress"))) {
                return fail("1", "请输入保险单寄送信息");
            }
            for (String[] image : new String[][]{{"idCardImage", "请上传身份证正面"}, {"idCardImage2", "请上传身份证反面"},
                    {"vehicleLicense", "请上传行驶证照片"}}) {
                if (isEmpty(f.get(image[0])) || store.file(f.get(image[0])) == null) {
                    return fail("1", image[1]);
                }
            }
            List<Map<String, Object>> details = new ArrayList<>();
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject c : categories) {
                BigDecimal premium = premium(c, f);
                sum = sum.add(premium);
                Map<String, Object> detail = new LinkedHashMap<>();
                detail.put("categoryId", c.get("id").getAsInt());
                detail.put("categoryName", c.get("categoryName").getAsString());
                detail.put("insuranceAmount", premium.doubleValue());
                details.add(detail);
            }
            BigDecimal discount = agent.get("agentDiscountNumber").getAsBigDecimal();
            JsonObject shop = byId(s.data().getAsJsonArray("shops"), agent.get("shopId").getAsString());

            long id = store.nextId();
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("id", id);
            order.put("userId", user.id);
            order.put("orderNo", StubServer.orderNo("BX", id));
            order.put("orderStatusName", "待处理");
            order.put("createTime", System.currentTimeMillis());
            order.put("agentId", agent.get("id").getAsLong());
            order.put("agentName", agent.get("agentName").getAsString());
            order.put("companyName", shop.get("shopName").getAsString());
            order.put("companyIcon", shop.get("shopLogo").getAsString());
            order.put("discountNumber", discount.doubleValue());
            order.put("carPrice", new BigDecimal(f.get("carPrice").trim()).doubleValue());
            order.put("carSeatCount", Integer.parseInt(f.get("carSeatCount").trim()));
            order.put("orderDetail", details);
            order.put("totalAmount", sum.multiply(discount).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP).doubleValue());
            for (String name : new String[]{"categoryIds", "policyDeliveryType", "idCardImage", "idCardImage2",
                    "vehicleLicense", "contactName", "contactTelphone", "contactAddress", "orderRemark"}) {
                order.put(name, f.get(name) == null ? "" : f.get(name));
            }
            store.table("insuranceOrders").add(order);
            return ok("提交成功", String.valueOf(id));
        });

        // ---- car finance

        // fields insuranceId (the finance company's shop id), totalAmount (the loan asked for),
        // contactName, contactTelphone; the company's staff contact the user
        s.on("addfinancecompany", f -> {
            Store.User user = s.requireVerified(f);
            JsonObject shop = byId(s.data().getAsJsonArray("shops"), f.get("insuranceId"));
            if (shop == null || shop.get("shopType").getAsInt() != 3) {
                return fail("1", "金融公司不存在");
            }
            BigDecimal amount = money(f.get("totalAmount"), "请输入贷款金额");
            if (isEmpty(f.get("contactName"))) {
                return fail("1", "请输入姓名");
            }
            if (isEmpty(f.get("contactTelphone"))) {
                return fail("1", "请输入联系电话");
            }
            long id = store.nextId();
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("id", id);
            order.put("userId", user.id);
            order.put("orderNo", StubServer.orderNo("JR", id));
            order.put("orderStatusName", "待处理");
            order.put("createTime", System.currentTimeMillis());
            order.put("totalAmount", amount.doubleValue());
            order.put("contactName", f.get("contactName"));
            order.put("contactTelphone", f.get("contactTelphone"));
            order.put("companyId", shop.get("id").getAsLong());
            order.put("companyName", shop.get("shopName").getAsString());
            order.put("companyIcon", shop.get("shopLogo").getAsString());
            order.put("companyProfile", shop.get("shopDescribe").getAsString());
            store.table("financeOrders").add(order);
            return ok("提交成功", String.valueOf(id));
        });
    }

    // ---- amounts

    /** The freight of one car for the route and company of the fields (see the class comment). */
    private static BigDecimal freight(StubServer s, Map<String, String> f) {
        JsonObject company = byId(s.data().getAsJsonArray("logisticsCompanies"), f.get("logisticsCompanyId"));
        if (company == null) {
            throw new StubServer.Refused("1", "请选择物流公司");
        }
        JsonObject startProvince = province(s, f.get("startProvinceId"));
        JsonObject start = city(s, f.get("startProvinceId"), f.get("startCityId"));
        if (start == null) {
            throw new StubServer.Refused("1", "请选择始发地");
        }
        JsonObject endProvince = province(s, f.get("endProvinceId"));
        JsonObject end = city(s, f.get("endProvinceId"), f.get("endCityId"));
        if (end == null) {
            throw new StubServer.Refused("1", "请选择目的地");
        }
        for (JsonElement e : s.data().getAsJsonArray("logisticsPrices")) {
            JsonObject line = e.getAsJsonObject();
            if (line.get("logisticsCompanyId").getAsString().equals(company.get("id").getAsString())
                    && line.get("startProvinceName").getAsString().equals(startProvince.get("name").getAsString())
                    && line.get("startCityName").getAsString().equals(start.get("name").getAsString())
                    && line.get("endProvinceName").getAsString().equals(endProvince.get("name").getAsString())
                    && line.get("endCityName").getAsString().equals(end.get("name").getAsString())) {
                return new BigDecimal(line.get("logisticsPrice").getAsString());
            }
        }
        JsonObject positions = s.data().getAsJsonObject("cityPositions");
        String from = start.get("id").getAsString();
        String to = end.get("id").getAsString();
        if (from.equals(to) || !positions.has(from) || !positions.has(to)) {
            return BigDecimal.ZERO;
        }
        double km = StubServer.distanceKm(positions.getAsJsonArray(from).get(0).getAsDouble(),
                positions.getAsJsonArray(from).get(1).getAsDouble(),
                positions.getAsJsonArray(to).get(0).getAsDouble(), positions.getAsJsonArray(to).get(1).getAsDouble());
        return FREIGHT_BASE.add(FREIGHT_PER_KM.multiply(new BigDecimal(km))).setScale(0, RoundingMode.HALF_UP);
    }

    /** Transport insurance of count cars of the price. */
    private static BigDecimal insuranceFee(String price, int count) {
        if (count > MAX_INSURED_CARS) {
            throw new StubServer.Refused("1", "运输数量不可超过" + MAX_INSURED_CARS);
        }
        return money(price, "请先输入车辆单价").multiply(new BigDecimal(count)).multiply(INSURANCE_RATE)
                .setScale(2, RoundingMode.HALF_UP);
    }

    /** The premium of the category for the fields' carPrice and carSeatCount. */
    private static BigDecimal premium(JsonObject category, Map<String, String> f) {
        BigDecimal price = money(f.get("carPrice"), "请输入车辆价格");
        int seats;
        try {
            seats = Integer.parseInt(f.get("carSeatCount").trim());
        } catch (NumberFormatException | NullPointerException e) {
            seats = 0;
        }
        if (seats <= 0) {
            throw new StubServer.Refused("1", "请输入座位数量");
        }
        return category.get("baseAmount").getAsBigDecimal()
                .add(price.multiply(category.get("priceRate").getAsBigDecimal()))
                .add(category.get("seatAmount").getAsBigDecimal().multiply(new BigDecimal(seats)))
                .setScale(2, RoundingMode.HALF_UP);
    }

    /** The categories of "1,2,6"; an additional one needs the one it belongs to. */
    private static List<JsonObject> categories(StubServer s, String ids) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : (ids == null ? "" : ids).split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            JsonObject c = byId(s.data().getAsJsonArray("insuranceCategories"), id);
            if (c == null) {
                throw new StubServer.Refused("1", "险种不存在");
            }
            list.add(c);
        }
        if (list.isEmpty()) {
            throw new StubServer.Refused("1", "请选择至少一种险种");
        }
        for (JsonObject c : list) {
            int parent = c.get("precategoryId").getAsInt();
            if (parent != 0 && !list.contains(byId(s.data().getAsJsonArray("insuranceCategories"), String.valueOf(parent)))) {
                JsonObject p = byId(s.data().getAsJsonArray("insuranceCategories"), String.valueOf(parent));
                throw new StubServer.Refused("1", "请勾选" + p.get("categoryName").getAsString() + "后再勾选"
                        + c.get("categoryName").getAsString());
            }
        }
        return list;
    }

    // ---- reference data and records

    private static JsonObject province(StubServer s, String id) {
        return byId(s.data().getAsJsonArray("provinces"), id);
    }

    /** The city of the province, or null. */
    private static JsonObject city(StubServer s, String provinceId, String cityId) {
        JsonObject province = province(s, provinceId);
        return province == null ? null : byId(province.getAsJsonArray("subList"), cityId);
    }

    /** The series of the brand in the data file's catalogue, or null. */
    private static JsonObject serie(StubServer s, String brandId, String serieId) {
        JsonObject brand = byId(s.data().getAsJsonArray("carBrands"), brandId);
        return brand == null ? null : byId(brand.getAsJsonArray("series"), serieId);
    }

    /** The data file entry with the id (spaces around it ignored), or null. */
    private static JsonObject byId(Iterable<JsonElement> list, String id) {
        return id == null ? null : StubServer.entry(list, id.trim());
    }

    /** A car count of at least 1. */
    private static int count(String text) {
        try {
            int count = Integer.parseInt(text.trim());
            if (count > 0) {
                return count;
            }
        } catch (NumberFormatException | NullPointerException e) {
            // refused below
        }
        throw new StubServer.Refused("1", "请输入运输数量");
    }

    /** A positive amount, or a refusal with the message. */
    private static BigDecimal money(String text, String msg) {
        try {
            BigDecimal amount = new BigDecimal(text.trim());
            if (amount.signum() > 0) {
                return amount;
            }
        } catch (NumberFormatException | NullPointerException e) {
            // refused below
        }
        throw new StubServer.Refused("1", msg);
    }

    /** An amount as the order screens show it: "500", "1800.5". */
    private static String text(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** A "yyyy-MM-dd" day, or null. */
    private static Date day(String text) {
        if (text == null) {
            return null;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            format.setLenient(false);
            return format.parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
