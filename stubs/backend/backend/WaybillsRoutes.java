// Backend stand-in, waybills area: the driver's waybills (state key "waybills", one flat record per
// waybill holding the fields that YundanBean's rows and YundanDetailBean's order/orderDetail read),
// loading and unloading (ZhuangHuoActivity), the identity check before loading, the freight-location
// report, taking and loading a goods order in one step from its loading QR code (the picture that the
// order's detail serves), the bank authorisation asked for by a refused load, the waybill list actions
// (WaybillActivity), dispatch and reassignment, extra fees and transport exceptions.
// Per-branch settings are in the key "waybillSettings" (seed-waybills.json).
// Goods orders are the supply area's "supplyOrders"; vehicles are the "vehicles" of the vehicles/fleets areas.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javax.imageio.ImageIO;

/**
 * Serves the driver app's waybill requests by registering handlers on the Backend kept in the
 * static field, so register must run before any handler or helper is used. Each handler looks up
 * JSON records in the backend's shared lists, such as "waybills" and "supplyOrders". It reaches a
 * waybill only through the ownership check in waybill/mine and reports refusals by throwing
 * Backend.Fail. A waybill's status moves from "1" when taken to "2" on loading, then to "3" on
 * unloading, and each step puts a new trace entry first in its trace list. Take-and-load first
 * lowers the goods order, then builds a waybill with newWaybill and runs the same load step on it.
 * The freight on loading is the load weight times the price, rounded half-up to 2 places. The
 * freight on unloading uses the smaller of the unload and load weights.
 */
public class WaybillsRoutes {
    static final String BASIC = "/ntocc-basic-api";
    static final String TMS = "/ntocc-tms-api";
    /** Fields of a goods order that its waybills carry. */
    static final String[] ORDER_FIELDS = {"shipperName", "shipperPhone", "shipperAddress", "shipperDetailAddress",
            "shipperLatitude", "shipperLongitude", "shipperSubdivisionCode", "consigneeName", "consigneePhone",
            "consigneeAddress", "consigneeDetailAddress", "consigneeLatitude", "consigneeLongitude",
            "consigneeSubdivisionCode", "coalTypeName", "coalName", "coalUnit", "coalUnitName", "coalPrice", "price",
            "isTrunkName", "distance", "limitWastageAmount", "limitWastageTypeName", "transportTypeName",
            "insuranceFee", "branchCode"};

    private static Backend b;

    public static void register(Backend backend) {
        b = backend;
        b.route("GET", TMS + "/orderDetail", WaybillsRoutes::list);
        b.route("PUT", TMS + "/orderDetail/fill", req -> load(req, waybill(req, req.p("code"))));
        b.route("PUT", TMS + "/orderDetail/uploadTicketImage", WaybillsRoutes::unload);
        b.route("PUT", TMS + "/orderDetail/takeOrderAndLoad", WaybillsRoutes::takeOrderAndLoad);
        // the scanned code: a goods order that can still be taken (its detail), or none (null data)
        b.route("GET", TMS + "/orderDetail/takeOrderAndLoadVerify", req -> {
            JsonObject order = b.find("supplyOrders", "code", req.p("mainOrderCode"));
            if (order != null && !SupplyRoutes.inHall(order)) throw new Backend.Fail(500, "该货源已没有可提取的车次");
            return order;
        });
        b.route("PUT", TMS + "/orderDetail/appSendLocation", WaybillsRoutes::sendLocation);
        b.route("GET", BASIC + "/driver/verifyIdentityOnOff", req -> {
            JsonObject data = new JsonObject();
            data.addProperty("toVerifyIdentity", Backend.str(settings(req.p("branchCode")), "toVerifyIdentity"));
            return data;
        });
        b.route("GET", BASIC + "/driver/verifyIdentity", WaybillsRoutes::verifyIdentity);
        b.route("GET", BASIC + "/driver/verifyIdentityImg", WaybillsRoutes::verifyIdentity);
        b.route("GET", BASIC + "/partyGroupConfig/getAppSDK", req -> settings(req.p("branchCode")).get("appSdk"));
        b.route("POST", TMS + "/mybankMerchantprodMerch/merchPreapply", req -> {
            req.user.addProperty("merchSign", 1);
            return b.url() + "/agreement/merch?agreementType=" + req.p("appType") + "&partyCode=" + Backend.str(req.user, "code");
        });
        b.route("PUT", TMS + "/orderDetail/driverCancelOrder", WaybillsRoutes::cancel);
        b.route("POST", BASIC + "/urgeRemit/prompt", WaybillsRoutes::urge);
        b.route("PUT", TMS + "/orderDetail/teamDriverReceiveOrderDetail", req -> {
            JsonObject w = waybill(req, req.p("code"));
            if (!"1".equals(Backend.str(w, "status")) || !Backend.str(w, "driverCode").isEmpty()) {
                throw new Backend.Fail(500, "该运单已有司机接单");
            }
            setDriver(w, req.user, Backend.str(b.find("vehicles", "driverCode", Backend.str(req.user, "code")), "code"));
            trace(w, "车队司机" + Backend.str(req.user, "name") + "已接单");
            return message("接单成功");
        });
        b.route("POST", TMS + "/orderDetail/selectDriverReceive", req -> dispatch(req, false));
        b.route("PUT", TMS + "/orderDetail/dispatchOrderDetail", req -> dispatch(req, true));
        b.route("GET", TMS + "/orderExtraFee", req ->
                Backend.page(Backend.all(waybill(req, req.p("orderDetailCode")).getAsJsonArray("extraFees")), req));
        b.route("POST", BASIC + "/transportAbnormal", WaybillsRoutes::abnormal);
    }

    // ---- the waybills ----

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static JsonObject settings(String branchCode) {
        JsonObject all = b.obj("waybillSettings");
        return all.has(branchCode) ? all.getAsJsonObject(branchCode) : all.getAsJsonObject("BR001");
    }

    /** Whether the signed-in user sees the waybill: his own, or (fleet) his team's. */
    static boolean mine(JsonObject w, JsonObject user) {
        String code = Backend.str(user, "code");
        if ("1".equals(Backend.str(user, "driverType"))) return code.equals(Backend.str(w, "teamCode"));
        if (code.equals(Backend.str(w, "driverCode"))) return true;
        return "2".equals(Backend.str(user, "driverType")) && Backend.str(w, "driverCode").isEmpty()
                && Backend.str(user, "teamCode").equals(Backend.str(w, "teamCode"));
    }

    static JsonObject waybill(Backend.Req req, String code) {
        JsonObject w = b.find("waybills", "code", code);
        if (w == null || !mine(w, req.user)) throw new Backend.Fail(500, "运单不存在");
        return w;
    }

    /** A new waybill of the goods order for the user (a driver, or a fleet for its drivers). */
    static JsonObject newWaybill(JsonObject order, JsonObject user) {
        JsonObject w = new JsonObject();
        w.addProperty("code", b.newCode("YD"));
        w.addProperty("orderCode", b.newCode("TO"));
        w.addProperty("mainOrderCode", Backend.str(order, "code"));
        w.addProperty("shippingNoteNumber", b.newCode("SN"));
        for (String f : ORDER_FIELDS) w.addProperty(f, Backend.str(order, f));
        for (String f : new String[]{"price", "coalPrice"}) {
            if (Backend.str(w, f).isEmpty()) w.addProperty(f, "0");
        }
        w.addProperty("weight", Backend.str(order, "perWeight").isEmpty() ? Backend.str(order, "weight") : Backend.str(order, "perWeight"));
        w.addProperty("status", "1");
        w.addProperty("deleted", "0");
        w.addProperty("isCancel", "0");
        w.addProperty("isLoadingConfirm", "0");
        w.addProperty("isUnloadingConfirm", "0");
        w.addProperty("isDriverComment", "0");
        w.addProperty("isShipmentComment", "0");
        w.addProperty("isInsure", "0");
        for (String f : new String[]{"extraFee", "abnormalFee", "payAmount", "payOil", "platformPrepayment",
                "deliveryFeeDeserved", "deliveryFeePractical", "driverActualFreight", "driverActualCash", "allotAmount",
                "allotOil", "deliveryCashFee"}) {
            w.addProperty(f, "0");
        }
        w.addProperty("gmtCreated", now());
        w.add("fillImageInfoList", new JsonArray());
        w.add("signImageInfoList", new JsonArray());
        w.add("orderTraceList", new JsonArray());
        w.add("extraFees", new JsonArray());
        if ("1".equals(Backend.str(user, "driverType"))) {
            w.addProperty("teamCode", Backend.str(user, "code"));
            w.addProperty("teamName", Backend.str(user, "name"));
            w.addProperty("driverCode", "");
        } else {
            w.addProperty("teamCode", Backend.str(user, "teamCode"));
            setDriver(w, user, Backend.str(user, "vehicleCode"));
        }
        trace(w, "已接单，待装货");
        b.list("waybills").add(w);
        return w;
    }

    static void setDriver(JsonObject w, JsonObject driver, String vehicleCode) {
        w.addProperty("driverCode", Backend.str(driver, "code"));
        w.addProperty("driverName", Backend.str(driver, "name"));
        w.addProperty("driverHeadImg", Backend.str(driver, "headImg"));
        w.addProperty("vehicleCode", vehicleCode);
        w.addProperty("vehicleLicense", Backend.str(b.find("vehicles", "code", vehicleCode), "licenseNumber"));
    }

    static void trace(JsonObject w, String content) {
        JsonObject t = new JsonObject();
        t.addProperty("content", content);
        t.addProperty("gmtCreated", now());
        JsonArray list = new JsonArray();
        list.add(t);
        list.addAll(w.getAsJsonArray("orderTraceList"));
        w.add("orderTraceList", list);
    }

    static JsonObject message(String msg) {
        JsonObject body = Backend.ok(null);
        body.addProperty("msg", msg);
        return body;
    }

    // ---- list and detail ----

    static Object list(Backend.Req req) {
        if (req.tail != null) return detail(waybill(req, req.tail));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : b.list("waybills")) {
            if (mine(e.getAsJsonObject(), req.user)) mine.add(e.getAsJsonObject());
        }
        mine.sort((x, y) -> Backend.str(y, "gmtCreated").compareTo(Backend.str(x, "gmtCreated")));
        int[] sum = new int[8];
        List<JsonElement> shown = new ArrayList<>();
        for (JsonObject w : mine) {
            String status = Backend.str(w, "status");
            boolean deleted = "1".equals(Backend.str(w, "deleted"));
            boolean hasDriver = !Backend.str(w, "driverCode").isEmpty();
            if (deleted) {
                sum[7]++;
            } else {
                sum[0]++;
                if ("1".equals(status)) sum[hasDriver ? 2 : 1]++;
                else if (status.matches("[2-5]")) sum[Integer.parseInt(status) + 1]++;
            }
            if (deleted != "1".equals(req.p("deleted"))) continue;
            if (!req.p("status").isEmpty() && !req.p("status").equals(status)) continue;
            if ("waitCar".equals(req.p("assignmentStatus")) && hasDriver) continue;
            if ("waitTrans".equals(req.p("assignmentStatus")) && !hasDriver) continue;
            String search = req.p("searchInfo");
            if (!search.isEmpty() && !(Backend.str(w, "orderCode") + Backend.str(w, "shipperName")
                    + Backend.str(w, "consigneeName")).contains(search)) continue;
            String day = Backend.str(w, "gmtCreated");
            if (!req.p("gmtCreatedStart").isEmpty() && day.compareTo(req.p("gmtCreatedStart")) < 0) continue;
            if (!req.p("gmtCreatedEnd").isEmpty() && day.substring(0, 10).compareTo(req.p("gmtCreatedEnd")) > 0) continue;
            shown.add(w);
        }
        JsonObject page = Backend.page(shown, req);
        JsonObject sumObject = new JsonObject();
        String[] names = {"allTrans", "waitCar", "waitTrans", "onTrans", "waitSettle", "waitPay", "finishedTrans", "cancelTrans"};
        for (int i = 0; i < names.length; i++) sumObject.addProperty(names[i], String.valueOf(sum[i]));
        page.add("sumObject", sumObject);
        return page;
    }

    static JsonObject detail(JsonObject w) {
        JsonObject order = new JsonObject();
        order.addProperty("code", Backend.str(w, "mainOrderCode"));
        for (String f : ORDER_FIELDS) order.addProperty(f, Backend.str(w, f));
        JsonObject data = new JsonObject();
        data.add("order", order);
        data.add("orderDetail", w);
        data.add("fillImageInfoList", w.get("fillImageInfoList"));
        data.add("signImageInfoList", w.get("signImageInfoList"));
        data.add("orderTraceList", w.get("orderTraceList"));
        return data;
    }

    // ---- loading and unloading ----

    /** The photo URLs of a load or unload; the first two slots (people/vehicle/goods, sheet) are required. */
    static JsonArray photos(Backend.Req req, String sheet) {
        String[] urls = req.p("imgUrl").split(",", -1);
        if (urls.length < 2 || urls[0].isEmpty() || urls[1].isEmpty()) {
            throw new Backend.Fail(500, "请上传人车货合照和" + sheet);
        }
        JsonArray list = new JsonArray();
        for (String u : urls) if (!u.isEmpty()) list.add(u);
        return list;
    }

    static String amount(Backend.Req req, String key, String name) {
        try {
            BigDecimal v = new BigDecimal(req.p(key));
            if (v.signum() <= 0 || v.scale() > 2) throw new NumberFormatException();
            return v.toPlainString();
        } catch (NumberFormatException e) {
            throw new Backend.Fail(500, name + "格式不正确");
        }
    }

    static Object load(Backend.Req req, JsonObject w) {
        if (!"1".equals(Backend.str(w, "status")) || !Backend.str(req.user, "code").equals(Backend.str(w, "driverCode"))) {
            throw new Backend.Fail(500, "运单当前状态不能装货");
        }
        if ("1".equals(Backend.str(w, "isCancel"))) throw new Backend.Fail(500, "运单正在申请取消，不能装货");
        if ("1".equals(Backend.str(settings(Backend.str(w, "branchCode")), "merchSignRequired"))
                && !"2".equals(Backend.str(req.user, "merchSign"))) {
            throw new Backend.Fail(3001, "您还未完成免验授权，请先授权后再装货");
        }
        String weight = amount(req, "weight", "装车吨位");
        w.add("fillImageInfoList", photos(req, "装货交接单"));
        w.addProperty("loadWeight", weight);
        w.addProperty("loadQuantity", req.p("quantity").isEmpty() ? weight : req.p("quantity"));
        w.addProperty("fillTime", req.p("time"));
        w.addProperty("loadLongitude", req.p("longitude"));
        w.addProperty("loadLatitude", req.p("latitude"));
        w.addProperty("deliveryFeeDeserved", new BigDecimal(weight).multiply(new BigDecimal(Backend.str(w, "price")))
                .setScale(2, RoundingMode.HALF_UP).toPlainString());
        w.addProperty("isLoadingConfirm", "1");
        w.addProperty("status", "2");
        trace(w, "司机已装货，运输中");
        return null;
    }

    static Object unload(Backend.Req req) {
        JsonObject w = waybill(req, req.p("code"));
        if (!"2".equals(Backend.str(w, "status")) || !"1".equals(Backend.str(w, "isLoadingConfirm"))
                || !Backend.str(req.user, "code").equals(Backend.str(w, "driverCode"))) {
            throw new Backend.Fail(500, "运单当前状态不能卸货");
        }
        String weight = amount(req, "weight", "卸货吨位");
        w.add("signImageInfoList", photos(req, "卸货签收单"));
        w.addProperty("unloadWeight", weight);
        w.addProperty("unloadQuantity", req.p("quantity").isEmpty() ? weight : req.p("quantity"));
        w.addProperty("settlementWeight", new BigDecimal(weight).min(new BigDecimal(Backend.str(w, "loadWeight"))).toPlainString());
        w.addProperty("deliveryFeePractical", new BigDecimal(Backend.str(w, "settlementWeight"))
                .multiply(new BigDecimal(Backend.str(w, "price"))).setScale(2, RoundingMode.HALF_UP).toPlainString());
        w.addProperty("signTime", req.p("time"));
        w.addProperty("unloadLongitude", req.p("longitude"));
        w.addProperty("unloadLatitude", req.p("latitude"));
        w.addProperty("isUnloadingConfirm", "1");
        w.addProperty("status", "3");
        trace(w, "司机已卸货，待结算");
        return null;
    }

    static Object takeOrderAndLoad(Backend.Req req) {
        JsonObject order = b.find("supplyOrders", "code", req.p("mainOrderCode"));
        if (order == null) throw new Backend.Fail(500, "货源单不存在或已被删除");
        String weight = amount(req, "weight", "装车吨位");
        photos(req, "装货交接单");
        SupplyRoutes.lower(order, weight, 1);
        JsonObject w = newWaybill(order, req.user);
        load(req, w);
        JsonObject data = new JsonObject();
        data.addProperty("shippingNoteNumber", Backend.str(w, "shippingNoteNumber"));
        data.addProperty("shipperSubdivisionCode", Backend.str(w, "shipperSubdivisionCode"));
        data.addProperty("consigneeSubdivisionCode", Backend.str(w, "consigneeSubdivisionCode"));
        return data;
    }

    /** The order's loading QR picture (shown when qrCodeOnOff is 1): the QR code of the order's code. */
    static JsonObject loadingQr(JsonObject order) throws Exception {
        if (!"1".equals(Backend.str(order, "qrCodeOnOff")) || !Backend.str(order, "loadingQr").isEmpty()) return order;
        BitMatrix m = new QRCodeWriter().encode(Backend.str(order, "code"), BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) image.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        order.addProperty("loadingQr", b.store(out.toByteArray(), Backend.str(order, "code") + ".png"));
        return order;
    }

    static Object sendLocation(Backend.Req req) {
        // after take-and-load the code is the goods order's (根据提货单号更新运单轨迹坐标): the driver's last waybill of it
        JsonObject w = null;
        for (JsonElement e : b.list("waybills")) {
            JsonObject x = e.getAsJsonObject();
            if (req.p("code").equals(Backend.str(x, "mainOrderCode")) && mine(x, req.user)) w = x;
        }
        if (w == null) w = waybill(req, req.p("code"));
        JsonObject report = new JsonObject();
        for (String f : new String[]{"type", "success", "remark"}) report.addProperty(f, req.p(f));
        report.addProperty("time", now());
        if (!w.has("locationReports")) w.add("locationReports", new JsonArray());
        w.getAsJsonArray("locationReports").add(report);
        return null;
    }

    /** The identity check before loading: the uploaded face photo is kept; any uploaded photo passes. */
    static Object verifyIdentity(Backend.Req req) {
        String url = req.p("imageUrl");
        boolean uploaded = url.startsWith(b.url() + "/files/") && b.files.containsKey(url.substring((b.url() + "/files/").length()));
        JsonObject check = new JsonObject();
        check.addProperty("driverCode", Backend.str(req.user, "code"));
        check.addProperty("imageUrl", url);
        check.addProperty("time", now());
        check.addProperty("pass", uploaded ? "1" : "0");
        b.list("identityChecks").add(check);
        JsonObject data = new JsonObject();
        data.addProperty("pass", uploaded ? "1" : "0");
        data.addProperty("msg", uploaded ? "" : "人证核验未通过");
        return data;
    }

    // ---- list actions ----

    static Object cancel(Backend.Req req) {
        JsonObject w = waybill(req, req.p("code"));
        String isCancel = req.p("isCancel");
        if ("1".equals(isCancel)) {
            if (!"1".equals(Backend.str(w, "status")) || !"0".equals(Backend.str(w, "isCancel"))) {
                throw new Backend.Fail(500, "运单当前状态不能申请取消");
            }
            w.addProperty("isCancel", "1");
            w.addProperty("cancelType", "0");
            w.addProperty("driverApplyRemark", req.p("driverApplyRemark"));
            trace(w, "司机申请取消：" + req.p("driverApplyRemark"));
            return message("取消申请已提交");
        }
        String type = Backend.str(w, "cancelType");
        if (!"1".equals(Backend.str(w, "isCancel")) || !("1".equals(type) || "2".equals(type))) {
            throw new Backend.Fail(500, "没有待处理的取消申请");
        }
        if (!"2".equals(isCancel) && !"3".equals(isCancel)) throw new Backend.Fail(500, "参数错误");
        w.addProperty("isCancel", isCancel);
        w.addProperty("shipperDealRemark", req.p("shipperDealRemark"));
        if ("2".equals(isCancel)) w.addProperty("deleted", "1");
        trace(w, ("2".equals(isCancel) ? "同意取消：" : "拒绝取消：") + req.p("shipperDealRemark"));
        return message("处理成功");
    }

    static Object urge(Backend.Req req) {
        JsonObject w = waybill(req, req.p("orderDetailCode"));
        String status = Backend.str(w, "status");
        if (!"3".equals(status) && !"4".equals(status)) throw new Backend.Fail(500, "运单当前状态不能催款");
        long last = w.has("urgeMillis") ? w.get("urgeMillis").getAsLong() : 0;
        if (System.currentTimeMillis() - last < 24L * 3600 * 1000) throw new Backend.Fail(500, "每24小时最多催款一次");
        w.addProperty("urgeMillis", System.currentTimeMillis());
        w.addProperty("urgeTime", now());
        return message("催款成功");
    }

    /** Dispatch (a fleet's waybill with no driver) or reassignment (one with a driver) to a team driver. */
    static Object dispatch(Backend.Req req, boolean reassign) {
        JsonObject w = waybill(req, req.p("code"));
        if (!"1".equals(Backend.str(req.user, "driverType"))) throw new Backend.Fail(500, "只有车队管理员可以派单");
        boolean hasDriver = !Backend.str(w, "driverCode").isEmpty();
        String status = Backend.str(w, "status");
        if (reassign ? !hasDriver || !("1".equals(status) || "2".equals(status)) : hasDriver || !"1".equals(status)) {
            throw new Backend.Fail(500, reassign ? "运单当前状态不能调单" : "运单当前状态不能派单");
        }
        JsonObject driver = b.find("users", "code", req.p("driverCode"));
        if (driver == null || FleetsRoutes.find(b, Backend.str(req.user, "code"), Backend.str(driver, "code")) == null) {
            throw new Backend.Fail(500, "请选择本车队的司机");
        }
        setDriver(w, driver, req.p("vehicleCode"));
        trace(w, (reassign ? "车队调单给司机" : "车队派单给司机") + Backend.str(driver, "name"));
        return message(reassign ? "调单成功" : "派单成功");
    }

    static Object abnormal(Backend.Req req) {
        JsonObject w = waybill(req, req.p("orderDetailCode"));
        if (req.p("abnormalDesc").isEmpty()) throw new Backend.Fail(500, "请填写异常描述");
        JsonObject a = new JsonObject();
        a.addProperty("code", b.newCode("AB"));
        a.addProperty("orderDetailCode", Backend.str(w, "code"));
        a.addProperty("reporterCode", Backend.str(req.user, "code"));
        a.addProperty("abnormalDesc", req.p("abnormalDesc"));
        a.addProperty("gmtCreated", now());
        b.list("transportAbnormals").add(a);
        trace(w, "上报运输异常：" + req.p("abnormalDesc"));
        return message("上报成功");
    }
}
