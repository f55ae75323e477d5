// Backend stand-in, supply area: the order hall (supply orders, key "supplyOrders"), an order's
// detail, taking an order (each vehicle taken becomes a waybill, made by WaybillsRoutes.newWaybill),
// bids (key "supplyBids"), the driver's frequent routes (key "oftenRoutes") and vehicle sources
// (key "vehicleSources"). Seed data: seed-supply.json.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SupplyRoutes {
    static final String BASIC = "/ntocc-basic-api";
    static final String TMS = "/ntocc-tms-api";
    private static Backend b;

    public static void register(Backend backend) {
        b = backend;
        b.route("GET", TMS + "/order/orderHallList", req -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : b.list("supplyOrders")) {
                JsonObject o = e.getAsJsonObject();
                if ("1".equals(req.p("isFromOrderHall")) && !inHall(o)) continue;
                if (!inArea(Backend.str(o, "shipperSubdivisionCode"), req.p("shipperSubdivisionCode"))) continue;
                if (!inArea(Backend.str(o, "consigneeSubdivisionCode"), req.p("consigneeSubdivisionCode"))) continue;
                if (!matches(o, req.p("searchInfo"), "mainOrderNumber", "shipperName", "shipperAddress",
                        "consigneeAddress", "coalTypeName", "coalName")) continue;
                list.add(o);
            }
            list.sort((x, y) -> Backend.str(y.getAsJsonObject(), "gmtCreated").compareTo(Backend.str(x.getAsJsonObject(), "gmtCreated")));
            return Backend.page(list, req);
        });
        b.route("GET", TMS + "/order", req -> WaybillsRoutes.loadingQr(order(req.tail)));
        b.route("POST", TMS + "/orderDetail/receive", req -> take(req, 1));
        b.route("POST", TMS + "/orderDetail/newMultiReceive", req -> take(req, Math.max(1, req.pInt("coalNumber", 1))));
        b.route("POST", TMS + "/orderBid/bid", SupplyRoutes::bid);
        b.route("POST", TMS + "/orderBid/newMultiBid", SupplyRoutes::bid);

        b.route("GET", BASIC + "/commonRouteInfo", req -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : b.list("oftenRoutes")) {
                JsonObject route = e.getAsJsonObject();
                if (!mine(route, req)) continue;
                int count = 0;
                for (JsonElement o : b.list("supplyOrders")) {
                    if (inHall(o.getAsJsonObject())
                            && inArea(Backend.str(o.getAsJsonObject(), "shipperSubdivisionCode"), Backend.str(route, "consignorCountyCode"))
                            && inArea(Backend.str(o.getAsJsonObject(), "consigneeSubdivisionCode"), Backend.str(route, "consigneeCountyCode"))) {
                        count++;
                    }
                }
                route.addProperty("orderCount", count);
                list.add(0, route);
            }
            return Backend.page(list, req);
        });
        b.route("POST", BASIC + "/commonRouteInfo", req -> {
            if (req.p("consignorCountyCode").isEmpty() || req.p("consigneeCountyCode").isEmpty()) {
                throw new Backend.Fail(500, "请选择出发地和目的地");
            }
            JsonObject route = new JsonObject();
            route.addProperty("code", b.newCode("CR"));
            route.addProperty("driverCode", Backend.str(req.user, "code"));
            for (String f : new String[]{"consignorAddress", "consignorCountyCode", "consigneeAddress", "consigneeCountyCode"}) {
                route.addProperty(f, req.p(f));
            }
            route.addProperty("gmtCreated", now());
            b.list("oftenRoutes").add(route);
            return "";
        });

        b.route("GET", TMS + "/vehicleSource", req -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : b.list("vehicleSources")) {
                JsonObject source = e.getAsJsonObject();
                if (!mine(source, req) || !matches(source, req.p("searchInfo"), "departure", "destination", "through", "content")) continue;
                source.addProperty("headImg", Backend.str(req.user, "headImg"));
                list.add(0, source);
            }
            return Backend.page(list, req);
        });
        b.route("POST", TMS + "/vehicleSource", req -> {
            JsonObject source = new JsonObject();
            source.addProperty("code", b.newCode("VS"));
            source.addProperty("driverCode", Backend.str(req.user, "code"));
            source.addProperty("gmtCreated", now());
            b.list("vehicleSources").add(fill(source, req));
            return "";
        });
        b.route("PUT", TMS + "/vehicleSource", req -> {
            JsonObject source = b.find("vehicleSources", "code", req.p("code"));
            if (source == null || !mine(source, req)) throw new Backend.Fail(500, "车源不存在");
            fill(source, req);
            return "";
        });
        b.route("DELETE", TMS + "/vehicleSource", req -> {
            for (String code : req.p("codes").split(",")) {
                JsonObject source = b.find("vehicleSources", "code", code);
                if (source != null && mine(source, req)) b.list("vehicleSources").remove(source);
            }
            JsonObject body = Backend.ok(null);
            body.addProperty("msg", "删除成功");
            return body;
        });
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static boolean mine(JsonObject o, Backend.Req req) {
        return Backend.str(o, "driverCode").equals(Backend.str(req.user, "code"));
    }

    /** An area code (province 140000, city 140100, county 140105) holds the codes that start like it. */
    static boolean inArea(String code, String area) {
        String prefix = area;
        while (prefix.endsWith("00")) prefix = prefix.substring(0, prefix.length() - 2);
        return prefix.isEmpty() || code.startsWith(prefix);
    }

    static boolean matches(JsonObject o, String text, String... fields) {
        if (text.isEmpty()) return true;
        for (String f : fields) {
            if (Backend.str(o, f).contains(text)) return true;
        }
        return false;
    }

    static BigDecimal num(JsonObject o, String field) {
        String v = Backend.str(o, field);
        return v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }

    /** An order stays in the hall while it has vehicles to fill (or, with no vehicle limit, goods left). */
    static boolean inHall(JsonObject o) {
        if (num(o, "coalNumber").signum() == 0) return num(o, "lastWeight").signum() > 0;
        return num(o, "notReceivedCount").signum() > 0;
    }

    static JsonObject order(String code) {
        JsonObject o = b.find("supplyOrders", "code", code);
        if (o == null) throw new Backend.Fail(500, "货源不存在");
        return o;
    }

    static JsonObject message(String msg) {
        JsonObject body = Backend.ok(null);
        body.addProperty("msg", msg);
        return body;
    }

    /** Takes vehicles of an order: each one becomes a waybill; a filled order leaves the hall. */
    static Object take(Backend.Req req, int vehicles) {
        JsonObject o = order(req.p("mainOrderCode"));
        if (!inHall(o)) throw new Backend.Fail(500, "该货源已被抢完");
        if (num(o, "isQuote").signum() != 0) throw new Backend.Fail(500, "竞价单请报价");
        BigDecimal perWeight = lower(o, req.p("perWeight"), vehicles);
        JsonObject taken = o.deepCopy();
        taken.addProperty("perWeight", perWeight.toPlainString());
        for (int i = 0; i < vehicles; i++) {
            JsonObject waybill = WaybillsRoutes.newWaybill(taken, req.user);
            waybill.addProperty("receiveLongitude", req.p("longitude"));
            waybill.addProperty("receiveLatitude", req.p("latitude"));
        }
        return message("接单成功");
    }

    /** Lowers the order's vehicles and goods left by what the vehicles take; gives each one's weight. */
    static BigDecimal lower(JsonObject o, String weight, int vehicles) {
        BigDecimal perWeight;
        if (num(o, "coalNumber").signum() == 0) {
            if (weight.isEmpty()) throw new Backend.Fail(500, "请填写数量");
            perWeight = new BigDecimal(weight);
            BigDecimal total = perWeight.multiply(BigDecimal.valueOf(vehicles));
            if (perWeight.signum() <= 0 || total.compareTo(num(o, "lastWeight")) > 0) throw new Backend.Fail(500, "剩余货量不足");
            o.addProperty("lastWeight", num(o, "lastWeight").subtract(total).toPlainString());
        } else {
            if (num(o, "notReceivedCount").compareTo(BigDecimal.valueOf(vehicles)) < 0) throw new Backend.Fail(500, "剩余车数不足");
            perWeight = num(o, "weight").divide(num(o, "coalNumber"), 2, RoundingMode.HALF_UP);
            o.addProperty("notReceivedCount", num(o, "notReceivedCount").intValue() - vehicles);
            o.addProperty("lastWeight", num(o, "lastWeight").subtract(perWeight.multiply(BigDecimal.valueOf(vehicles))).max(BigDecimal.ZERO).toPlainString());
        }
        return perWeight;
    }

    static Object bid(Backend.Req req) {
        JsonObject o = order(req.p("mainOrderCode"));
        if (!inHall(o)) throw new Backend.Fail(500, "该货源已被抢完");
        if (num(o, "isQuote").signum() == 0) throw new Backend.Fail(500, "该货源不接受报价");
        if (req.p("bidPrice").isEmpty() || req.p("arrivalTime").isEmpty()) throw new Backend.Fail(500, "请填写完整");
        JsonObject bid = new JsonObject();
        bid.addProperty("code", b.newCode("BID"));
        bid.addProperty("driverCode", Backend.str(req.user, "code"));
        for (String f : new String[]{"mainOrderCode", "bidPrice", "arrivalTime", "bidWeight", "bidCount", "longitude", "latitude"}) {
            bid.addProperty(f, req.p(f));
        }
        bid.addProperty("status", "0");
        bid.addProperty("gmtCreated", now());
        b.list("supplyBids").add(bid);
        return message("报价成功");
    }

    static JsonObject fill(JsonObject source, Backend.Req req) {
        if (req.p("departureCode").isEmpty() || req.p("destinationCode").isEmpty()) throw new Backend.Fail(500, "请添加出发地和目的地");
        for (String f : new String[]{"content", "departure", "departureCode", "destination", "destinationCode", "through", "throughCode"}) {
            source.addProperty(f, req.p(f));
        }
        return source;
    }
}
