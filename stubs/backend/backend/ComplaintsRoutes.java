// Backend stand-in, complaints, ratings and messages: the complaints filed on a waybill (by the
// driver, abnormalFrom "1", or against the driver, "0"), the ratings of a waybill (by the driver of
// the shipper, commentType 1, or by the shipper of the driver, 0) and the pushes sent to a user.
// Waybills are read from the waybills area's state ("waybills"); a rating sets its isDriverComment.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ComplaintsRoutes {
    static final String BASIC = "/ntocc-basic-api";
    private static final String[] DRIVER_GRADES = {"truthGrade", "timeGrade", "addressGrade", "loadGrade", "multipleGrade"};
    private static final String[] SHIPPER_GRADES = {"speedGrade", "serviceGrade", "safetyGrade", "lossGrade", "satisfactionGrade"};

    public static void register(final Backend b) {
        b.route("POST", BASIC + "/orderDetailAbnormal", req -> fileComplaint(b, req));
        // Without a tail: the complaints of one waybill; with one: a complaint's detail.
        b.route("GET", BASIC + "/orderDetailAbnormal", req -> req.tail == null ? complaints(b, req) : complaint(b, req, req.tail));
        b.route("GET", BASIC + "/orderDetailAbnormal/list", req -> complaints(b, req));
        b.route("PUT", BASIC + "/orderDetailAbnormal/satisfyConfirm", req -> {
            JsonObject c = complaint(b, req, req.p("code"));
            if (!"1".equals(Backend.str(c, "abnormalFrom")) || c.get("isHandle").getAsInt() != 0) {
                throw new Backend.Fail(400, "该投诉已处理");
            }
            c.addProperty("isHandle", 1);
            c.addProperty("isSatisfy", "1");
            return "";
        });

        b.route("POST", BASIC + "/orderComment", req -> rate(b, req));
        b.route("GET", BASIC + "/orderComment/orderCommentByDetailCode", req -> {
            JsonObject waybill = waybill(b, req, req.p("orderDetailCode"));
            for (JsonElement e : b.list("orderComments")) {
                JsonObject c = e.getAsJsonObject();
                if (Backend.str(c, "orderDetailCode").equals(Backend.str(waybill, "code"))
                        && Backend.str(c, "commentType").equals(req.p("commentType"))) return c;
            }
            throw new Backend.Fail(400, "暂无评价");
        });
        b.route("GET", BASIC + "/orderComment/myComment", req -> {
            List<JsonElement> mine = new ArrayList<>();
            for (JsonElement e : b.list("orderComments")) {
                JsonObject c = e.getAsJsonObject();
                if ("0".equals(Backend.str(c, "commentType")) && Backend.str(c, "driverCode").equals(Backend.str(req.user, "code"))) {
                    JsonObject row = c.deepCopy();
                    float sum = 0;
                    for (String g : SHIPPER_GRADES) sum += c.get(g).getAsFloat();
                    row.addProperty("shipmentGrade", Math.round(sum / SHIPPER_GRADES.length * 10) / 10f);
                    mine.add(0, row);
                }
            }
            return Backend.page(mine, req);
        });
        b.route("GET", BASIC + "/orderComment/orderCommentByCode", req -> {
            JsonObject c = b.find("orderComments", "code", req.p("code"));
            if (c == null || !Backend.str(c, "driverCode").equals(Backend.str(req.user, "code"))) {
                throw new Backend.Fail(400, "评价不存在");
            }
            return c;
        });

        b.route("GET", BASIC + "/jpushMessage", req -> Backend.page(messages(b, req, false), req));
        b.route("GET", BASIC + "/jpushMessage/unreadTotal", req -> messages(b, req, true).size());
        b.route("PUT", BASIC + "/jpushMessage", req -> {
            JsonObject m = b.find("jpushMessages", "code", req.tail);
            if (m == null || !Backend.str(m, "userCode").equals(Backend.str(req.user, "code"))) {
                throw new Backend.Fail(400, "消息不存在");
            }
            m.addProperty("havaRead", "1");
            return "";
        });
    }

    /** Sends a push to a user: it is kept as an unread message of the user's message list. */
    public static void push(Backend b, String userCode, String alert, String type, String params, String isSystem, String name) {
        JsonObject extras = new JsonObject();
        extras.addProperty("type", type);
        extras.addProperty("params", params);
        extras.addProperty("isSystem", isSystem);
        extras.addProperty("name", name);
        extras.addProperty("pushTime", now());
        JsonObject m = new JsonObject();
        m.addProperty("code", b.newCode("MSG"));
        m.addProperty("userCode", userCode);
        m.addProperty("alert", alert);
        m.addProperty("extras", extras.toString());
        m.addProperty("havaRead", "0");
        b.list("jpushMessages").add(m);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A waybill of the signed-in user (its driver or its team). */
    static JsonObject waybill(Backend b, Backend.Req req, String code) {
        JsonObject w = b.find("waybills", "code", code);
        String user = Backend.str(req.user, "code");
        if (w == null || !(user.equals(Backend.str(w, "driverCode")) || user.equals(Backend.str(w, "teamCode")))) {
            throw new Backend.Fail(400, "运单不存在");
        }
        return w;
    }

    static Object fileComplaint(Backend b, Backend.Req req) {
        JsonObject w = waybill(b, req, req.p("orderDetailCode"));
        if (req.p("abnormalType").isEmpty()) throw new Backend.Fail(400, "请选择投诉原因");
        if (req.p("abnormalRemark").isEmpty()) throw new Backend.Fail(400, "请填写说明");
        if (req.p("occurrenceTime").isEmpty()) throw new Backend.Fail(400, "请选择时间");
        String typeName = "";
        for (JsonElement e : b.obj("certDicts").has("abnormalType") ? b.obj("certDicts").getAsJsonArray("abnormalType") : new JsonArray()) {
            if (Backend.str(e.getAsJsonObject(), "code").equals(req.p("abnormalType"))) typeName = Backend.str(e.getAsJsonObject(), "name");
        }
        if (typeName.isEmpty()) throw new Backend.Fail(400, "投诉原因不存在");
        JsonObject c = new JsonObject();
        c.addProperty("code", b.newCode("TS"));
        c.addProperty("orderDetailCode", Backend.str(w, "code"));
        c.addProperty("userCode", Backend.str(req.user, "code"));
        c.addProperty("abnormalFrom", "1");
        c.addProperty("abnormalType", req.p("abnormalType"));
        c.addProperty("abnormalTypeName", typeName);
        c.addProperty("occurrenceTime", req.p("occurrenceTime"));
        c.addProperty("longitude", req.p("longitude"));
        c.addProperty("latitude", req.p("latitude"));
        c.addProperty("abnormalRemark", req.p("abnormalRemark"));
        c.addProperty("abnormalImage", req.p("abnormalImage"));
        c.addProperty("isHandle", 0);
        c.addProperty("handleRemark", "");
        c.addProperty("shipmentName", Backend.str(w, "shipperName"));
        c.addProperty("shipmentPhone", Backend.str(w, "shipperPhone"));
        c.addProperty("address", Backend.str(w, "shipperAddress") + Backend.str(w, "shipperDetailAddress"));
        c.addProperty("gmtCreated", now());
        b.list("complaints").add(c);
        return "";
    }

    /** The user's complaints of one side (abnormalFrom), of one waybill when orderDetailCode is given; newest first. */
    static JsonObject complaints(Backend b, Backend.Req req) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : b.list("complaints")) {
            JsonObject c = e.getAsJsonObject();
            if (Backend.str(c, "userCode").equals(Backend.str(req.user, "code"))
                    && Backend.str(c, "abnormalFrom").equals(req.p("abnormalFrom"))
                    && (req.p("orderDetailCode").isEmpty() || Backend.str(c, "orderDetailCode").equals(req.p("orderDetailCode")))) {
                rows.add(0, c);
            }
        }
        return Backend.page(rows, req);
    }

    static JsonObject complaint(Backend b, Backend.Req req, String code) {
        JsonObject c = b.find("complaints", "code", code);
        if (c == null || !Backend.str(c, "userCode").equals(Backend.str(req.user, "code"))) {
            throw new Backend.Fail(400, "投诉不存在");
        }
        return c;
    }

    static Object rate(Backend b, Backend.Req req) {
        JsonObject w = waybill(b, req, req.p("orderDetailCode"));
        if (!"1".equals(req.p("commentType"))) throw new Backend.Fail(400, "评价类型错误");
        if ("1".equals(Backend.str(w, "isDriverComment"))) throw new Backend.Fail(400, "该运单已评价");
        String status = Backend.str(w, "status");
        if (!("3".equals(status) || "4".equals(status) || "5".equals(status))) throw new Backend.Fail(400, "运单未完成，不能评价");
        JsonObject c = new JsonObject();
        c.addProperty("code", b.newCode("PJ"));
        c.addProperty("orderDetailCode", Backend.str(w, "code"));
        c.addProperty("orderCode", Backend.str(w, "orderCode"));
        c.addProperty("commentType", "1");
        c.addProperty("driverCode", Backend.str(w, "driverCode"));
        c.addProperty("shipperName", Backend.str(w, "shipperName"));
        for (String g : DRIVER_GRADES) {
            int grade = req.pInt(g, 0);
            if (grade < 1 || grade > 5) throw new Backend.Fail(400, "请为每一项打分");
            c.addProperty(g, grade);
        }
        c.addProperty("commentContent", req.p("commentContent"));
        c.add("imageUrlList", new JsonArray());
        c.addProperty("gmtCreated", now());
        b.list("orderComments").add(c);
        w.addProperty("isDriverComment", "1");
        return "";
    }

    /** The user's messages, newest first; only the unread ones when unread is true. */
    static List<JsonElement> messages(Backend b, Backend.Req req, boolean unread) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : b.list("jpushMessages")) {
            JsonObject m = e.getAsJsonObject();
            if (Backend.str(m, "userCode").equals(Backend.str(req.user, "code")) && (!unread || "0".equals(Backend.str(m, "havaRead")))) {
                rows.add(0, m);
            }
        }
        return rows;
    }
}
