// Backend stand-in, drivers and fleets: a fleet's drivers (list, add or edit, freeze, unfreeze,
// unbind the vehicle, delete), invitations that a fleet sends to drivers and applications that
// drivers send to fleets (both answered with agreeOrRefuse), the fleets that a driver has joined
// and quitting one, and the collection-payment agreement of a membership with its records.
// State keys (seed-fleets.json): fleetMembers (teamCode, partyCode = the driver's user code,
// isFreeze, acceptCode), fleetDrivers (the driver form, per user code), fleetRequests
// (kind invite/apply, teamCode, partyCode, status 0 waiting / 1 agreed / 2 refused) and
// fleetCollectionLogs (acceptCode, collectionStartTime, collectionEndTime).
// A membership's collection is "1" while one of its agreement records covers the present time.
// A driver's vehicle is the one of the vehicles area's "vehicles" whose driverCode is the driver.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class FleetsRoutes {
    static final String BASIC = "/ntocc-basic-api";
    static final String TMS = "/ntocc-tms-api";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static void register(Backend b) {
        // ---- the fleet manager's side ----
        b.route("GET", BASIC + "/driver/teamDriverList", req -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject m : members(b, "teamCode", code(req.user))) {
                JsonObject user = b.find("users", "code", Backend.str(m, "partyCode"));
                if (user == null || !matches(req, user)) continue;
                JsonObject row = driverRow(b, user);
                row.addProperty("isFreeze", m.get("isFreeze").getAsInt());
                JsonObject vehicle = b.find("vehicles", "driverCode", code(user));
                row.addProperty("bindStatus", vehicle == null ? "1" : "0");
                row.addProperty("vehicleCode", Backend.str(vehicle, "code"));
                row.addProperty("vehicleLicenseNumber", Backend.str(vehicle, "licenseNumber"));
                row.addProperty("vehicleClassificationName", CertificationRoutes.dictName(b, "vehicleClassification", Backend.str(vehicle, "classificationCode")));
                row.addProperty("acceptCode", Backend.str(m, "acceptCode"));
                row.addProperty("collection", collection(b, m));
                rows.add(row);
            }
            return Backend.page(rows, req);
        });
        b.route("POST", BASIC + "/driver/freeze", req -> {
            driverMember(b, req).addProperty("isFreeze", 1);
            return "";
        });
        b.route("POST", BASIC + "/driver/unfreeze", req -> {
            driverMember(b, req).addProperty("isFreeze", 0);
            return "";
        });
        b.route("POST", BASIC + "/driver/unbindVehicle", req -> {
            member(b, code(req.user), req.p("partyCode"));
            JsonObject vehicle = b.find("vehicles", "code", req.p("vehicleCode"));
            if (!req.p("partyCode").equals(Backend.str(vehicle, "driverCode"))) throw new Backend.Fail(1, "该司机没有绑定这辆车");
            vehicle.remove("driverCode");
            return "";
        });
        b.route("POST", BASIC + "/driver/del", req -> {
            JsonObject m = member(b, code(req.user), req.p("partyCode"));
            leave(b, m);
            JsonObject user = b.find("users", "code", req.p("partyCode"));
            if (code(req.user).equals(Backend.str(user, "teamCode"))) user.remove("teamCode");
            return "";
        });
        b.route("GET", BASIC + "/driver", req -> {
            String partyCode = req.p("partyCode").isEmpty() ? req.tail : req.p("partyCode");
            member(b, code(req.user), partyCode);
            return driverRecord(b, b.find("users", "code", partyCode));
        });
        b.route("POST", BASIC + "/driver/addOrUpdate", req -> {
            if (!"1".equals(Backend.str(req.user, "driverType"))) throw new Backend.Fail(1, "只有车队可以管理司机");
            JsonObject other = b.find("users", "phone", req.p("phone"));
            JsonObject user;
            if (req.p("code").isEmpty()) {
                if (other != null) throw new Backend.Fail(1, "该手机号已注册");
                user = new JsonObject();
                user.addProperty("code", b.newCode("DRV"));
                user.addProperty("driverType", "2");
                user.addProperty("branchCode", Backend.str(req.user, "branchCode"));
                user.addProperty("teamCode", code(req.user));
                user.addProperty("balance", "0.00");
                user.addProperty("oilCard", "0.00");
                user.addProperty("authStatus", 0);
                user.addProperty("headImg", "");
                b.list("users").add(user);
                join(b, code(req.user), Backend.str(user, "code"));
            } else {
                member(b, code(req.user), req.p("code"));
                user = b.find("users", "code", req.p("code"));
                if (other != null && other != user) throw new Backend.Fail(1, "该手机号已注册");
            }
            user.addProperty("name", req.p("name"));
            user.addProperty("phone", req.p("phone"));
            user.addProperty("idCard", req.p("identificationNumber"));
            if (!req.p("password").isEmpty()) user.addProperty("password", req.p("password"));
            JsonObject form = new JsonObject();
            for (Map.Entry<String, String> e : req.params.entrySet()) {
                if (!Arrays.asList("code", "partyCode", "password", "driverType").contains(e.getKey())) {
                    form.addProperty(e.getKey(), e.getValue());
                }
            }
            b.obj("fleetDrivers").add(Backend.str(user, "code"), form);
            return "";
        });
        b.route("GET", BASIC + "/driver/inviteDriverList", req -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement e : b.list("users")) {
                JsonObject user = e.getAsJsonObject();
                if ("0".equals(Backend.str(user, "driverType")) && find(b, code(req.user), code(user)) == null && matches(req, user)) {
                    // an independent driver's vehicle is the one of his certification
                    JsonObject row = driverRow(b, user), info = b.obj("certInfo").getAsJsonObject(code(user));
                    row.addProperty("vehicleClassificationName", CertificationRoutes.dictName(b, "vehicleClassification", Backend.str(info, "vehicleClassificationCode")));
                    rows.add(row);
                }
            }
            return Backend.page(rows, req);
        });
        b.route("POST", BASIC + "/inviteApplyRecord/batchInvite", req -> {
            for (String driver : req.p("driverCodes").split(",")) {
                JsonObject user = b.find("users", "code", driver);
                if (user == null || !"0".equals(Backend.str(user, "driverType"))) throw new Backend.Fail(1, "司机不存在");
                request(b, "invite", code(req.user), driver);
            }
            JsonObject body = Backend.ok("");
            body.addProperty("msg", "邀请已发送");
            return body;
        });
        b.route("GET", BASIC + "/inviteApplyRecord/applyList", req -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject r : requests(b, "apply", "teamCode", code(req.user))) {
                JsonObject user = b.find("users", "code", Backend.str(r, "partyCode"));
                if (!matches(req, user)) continue;
                JsonObject row = driverRow(b, user);
                row.addProperty("code", Backend.str(r, "code"));
                row.addProperty("status", r.get("status").getAsInt());
                row.addProperty("gmtCreated", Backend.str(r, "gmtCreated"));
                rows.add(row);
            }
            return Backend.page(rows, req);
        });

        // ---- both sides: the one addressed answers ----
        b.route("POST", BASIC + "/inviteApplyRecord/agreeOrRefuse", req -> {
            JsonObject r = b.find("fleetRequests", "code", req.p("code"));
            String to = r == null ? "" : Backend.str(r, "invite".equals(Backend.str(r, "kind")) ? "partyCode" : "teamCode");
            if (!to.equals(code(req.user))) throw new Backend.Fail(1, "记录不存在");
            if (r.get("status").getAsInt() != 0) throw new Backend.Fail(1, "该记录已处理");
            if (!"1".equals(req.p("status")) && !"2".equals(req.p("status"))) throw new Backend.Fail(1, "状态错误");
            r.addProperty("status", Integer.parseInt(req.p("status")));
            if ("1".equals(req.p("status")) && find(b, Backend.str(r, "teamCode"), Backend.str(r, "partyCode")) == null) {
                join(b, Backend.str(r, "teamCode"), Backend.str(r, "partyCode"));
            }
            return "";
        });

        // ---- the driver's side ----
        b.route("GET", BASIC + "/driver/applyTeamList", req -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement e : b.list("users")) {
                JsonObject team = e.getAsJsonObject();
                if ("1".equals(Backend.str(team, "driverType")) && find(b, code(team), code(req.user)) == null && matches(req, team)) {
                    rows.add(teamRow(team));
                }
            }
            return Backend.page(rows, req);
        });
        b.route("POST", BASIC + "/inviteApplyRecord/batchApply", req -> {
            if (!"0".equals(Backend.str(req.user, "driverType"))) throw new Backend.Fail(1, "只有个体司机可以申请加入车队");
            for (String team : req.p("teamCodes").split(",")) {
                JsonObject user = b.find("users", "code", team);
                if (user == null || !"1".equals(Backend.str(user, "driverType"))) throw new Backend.Fail(1, "车队不存在");
                request(b, "apply", team, code(req.user));
            }
            JsonObject body = Backend.ok("");
            body.addProperty("msg", "申请已提交");
            return body;
        });
        b.route("GET", BASIC + "/inviteApplyRecord/inviteList", req -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject r : requests(b, "invite", "partyCode", code(req.user))) {
                JsonObject team = b.find("users", "code", Backend.str(r, "teamCode"));
                if (!matches(req, team)) continue;
                JsonObject row = teamRow(team);
                row.addProperty("code", Backend.str(r, "code"));
                row.addProperty("status", r.get("status").getAsInt());
                row.addProperty("headImg", Backend.str(team, "headImg"));
                row.addProperty("gmtCreated", Backend.str(r, "gmtCreated"));
                rows.add(row);
            }
            return Backend.page(rows, req);
        });
        b.route("GET", BASIC + "/driver/joinedTeamList", req -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject m : members(b, "partyCode", code(req.user))) {
                JsonObject team = b.find("users", "code", Backend.str(m, "teamCode"));
                if (team == null || !matches(req, team)) continue;
                JsonObject row = teamRow(team);
                row.addProperty("acceptCode", Backend.str(m, "acceptCode"));
                row.addProperty("collection", collection(b, m));
                rows.add(row);
            }
            return Backend.page(rows, req);
        });
        b.route("POST", TMS + "/acceptVehicle/exitTeam", req -> {
            if (!"0".equals(Backend.str(req.user, "driverType"))) throw new Backend.Fail(1, "车队司机不能退出车队");
            JsonObject m = find(b, req.p("teamCode"), code(req.user));
            if (m == null) throw new Backend.Fail(1, "您没有加入该车队");
            leave(b, m);
            return "";
        });
        // The driver agrees to the collection-payment agreement of a membership for a year.
        b.route("POST", TMS + "/acceptVehicle/accept", req -> {
            JsonObject m = b.find("fleetMembers", "acceptCode", req.p("acceptCode"));
            if (m == null || !code(req.user).equals(Backend.str(m, "partyCode"))) throw new Backend.Fail(1, "协议不存在");
            JsonObject log = new JsonObject();
            log.addProperty("code", b.newCode("ACL"));
            log.addProperty("acceptCode", req.p("acceptCode"));
            log.addProperty("collectionStartTime", LocalDateTime.now().format(TIME));
            log.addProperty("collectionEndTime", LocalDateTime.now().plusYears(1).format(TIME));
            b.list("fleetCollectionLogs").add(log);
            return "";
        });
        b.route("GET", TMS + "/acceptVehicleCollectionLog", req -> {
            JsonObject m = b.find("fleetMembers", "acceptCode", req.p("acceptCode"));
            if (m == null || !(code(req.user).equals(Backend.str(m, "partyCode")) || code(req.user).equals(Backend.str(m, "teamCode")))) {
                throw new Backend.Fail(1, "协议不存在");
            }
            JsonArray logs = new JsonArray();
            for (JsonElement e : b.list("fleetCollectionLogs")) {
                if (req.p("acceptCode").equals(Backend.str(e.getAsJsonObject(), "acceptCode"))) logs.add(e);
            }
            return logs;
        });
    }

    static String code(JsonObject user) {
        return Backend.str(user, "code");
    }

    static boolean matches(Backend.Req req, JsonObject user) {
        String s = req.p("searchInfo");
        return user != null && (s.isEmpty() || Backend.str(user, "name").contains(s) || Backend.str(user, "phone").contains(s));
    }

    static List<JsonObject> members(Backend b, String field, String value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : b.list("fleetMembers")) {
            if (value.equals(Backend.str(e.getAsJsonObject(), field))) list.add(e.getAsJsonObject());
        }
        return list;
    }

    static JsonObject find(Backend b, String teamCode, String partyCode) {
        for (JsonObject m : members(b, "teamCode", teamCode)) {
            if (partyCode.equals(Backend.str(m, "partyCode"))) return m;
        }
        return null;
    }

    static JsonObject member(Backend b, String teamCode, String partyCode) {
        JsonObject m = find(b, teamCode, partyCode);
        if (m == null) throw new Backend.Fail(1, "该司机不在您的车队");
        return m;
    }

    /** Freezing is for the fleet's own drivers (type "2"), as the list offers it. */
    static JsonObject driverMember(Backend b, Backend.Req req) {
        JsonObject m = member(b, code(req.user), req.p("partyCode"));
        if (!"2".equals(Backend.str(b.find("users", "code", req.p("partyCode")), "driverType"))) throw new Backend.Fail(1, "只能冻结车队司机");
        return m;
    }

    static void join(Backend b, String teamCode, String partyCode) {
        JsonObject m = new JsonObject();
        m.addProperty("teamCode", teamCode);
        m.addProperty("partyCode", partyCode);
        m.addProperty("isFreeze", 0);
        m.addProperty("acceptCode", b.newCode("ACC"));
        b.list("fleetMembers").add(m);
    }

    /** The driver leaves the fleet and gives back the fleet's vehicle that it drove. */
    static void leave(Backend b, JsonObject m) {
        b.list("fleetMembers").remove(m);
        for (JsonElement e : b.list("vehicles")) {
            JsonObject v = e.getAsJsonObject();
            if (Backend.str(m, "teamCode").equals(Backend.str(v, "teamCode")) && Backend.str(m, "partyCode").equals(Backend.str(v, "driverCode"))) {
                v.remove("driverCode");
            }
        }
    }

    /** A new invitation or application, unless the driver is in the fleet or one is waiting already. */
    static void request(Backend b, String kind, String teamCode, String partyCode) {
        if (find(b, teamCode, partyCode) != null) return;
        for (JsonObject r : requests(b, kind, "teamCode", teamCode)) {
            if (partyCode.equals(Backend.str(r, "partyCode")) && r.get("status").getAsInt() == 0) return;
        }
        JsonObject r = new JsonObject();
        r.addProperty("code", b.newCode("IAR"));
        r.addProperty("kind", kind);
        r.addProperty("teamCode", teamCode);
        r.addProperty("partyCode", partyCode);
        r.addProperty("status", 0);
        r.addProperty("gmtCreated", LocalDateTime.now().format(TIME));
        b.list("fleetRequests").add(r);
    }

    static List<JsonObject> requests(Backend b, String kind, String field, String value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : b.list("fleetRequests")) {
            JsonObject r = e.getAsJsonObject();
            if (kind.equals(Backend.str(r, "kind")) && value.equals(Backend.str(r, field))) list.add(0, r);
        }
        return list;
    }

    static String collection(Backend b, JsonObject m) {
        String now = LocalDateTime.now().format(TIME);
        for (JsonElement e : b.list("fleetCollectionLogs")) {
            JsonObject log = e.getAsJsonObject();
            if (Backend.str(m, "acceptCode").equals(Backend.str(log, "acceptCode"))
                    && Backend.str(log, "collectionStartTime").compareTo(now) <= 0 && Backend.str(log, "collectionEndTime").compareTo(now) >= 0) {
                return "1";
            }
        }
        return "0";
    }

    static JsonObject driverRow(Backend b, JsonObject user) {
        JsonObject row = new JsonObject();
        row.addProperty("code", code(user));
        row.addProperty("partyCode", code(user));
        row.addProperty("name", Backend.str(user, "name"));
        row.addProperty("phone", Backend.str(user, "phone"));
        row.addProperty("headImg", Backend.str(user, "headImg"));
        row.addProperty("driverType", Integer.parseInt(Backend.str(user, "driverType")));
        row.addProperty("avgBasicGrade", user.has("avgBasicGrade") ? user.get("avgBasicGrade").getAsFloat() : 0);
        return row;
    }

    static JsonObject teamRow(JsonObject team) {
        JsonObject row = new JsonObject();
        row.addProperty("partyCode", code(team));
        row.addProperty("name", Backend.str(team, "name"));
        row.addProperty("linkMan", Backend.str(team, "linkMan"));
        row.addProperty("phone", Backend.str(team, "phone"));
        row.addProperty("driverImg", Backend.str(team, "headImg"));
        return row;
    }

    /** The driver form as it was saved, with the names of the area codes and the expired documents. */
    static JsonObject driverRecord(Backend b, JsonObject user) {
        JsonObject data = b.obj("fleetDrivers").has(code(user)) ? b.obj("fleetDrivers").getAsJsonObject(code(user)).deepCopy() : new JsonObject();
        data.addProperty("code", code(user));
        data.addProperty("name", Backend.str(user, "name"));
        data.addProperty("phone", Backend.str(user, "phone"));
        data.addProperty("identificationNumber", Backend.str(user, "idCard"));
        if (!data.has("sex") || Backend.str(data, "sex").isEmpty()) data.addProperty("sex", 1);
        data.addProperty("provinceName", CertificationRoutes.areaName(b, Backend.str(data, "provinceCode"), 0));
        data.addProperty("cityName", CertificationRoutes.areaName(b, Backend.str(data, "cityCode"), 1));
        data.addProperty("countyName", CertificationRoutes.areaName(b, Backend.str(data, "countyCode"), 2));
        List<String> overDue = new ArrayList<>();
        String[][] dates = {{"work", "workLicenseDueDate"}, {"driver", "driverLicenseDueDate"}, {"idCard", "idCardDueDate"}};
        for (String[] d : dates) {
            try {
                if (LocalDate.parse(Backend.str(data, d[1])).isBefore(LocalDate.now())) overDue.add(d[0]);
            } catch (RuntimeException e) {
                // no date: nothing to mark
            }
        }
        data.addProperty("overDueType", String.join(",", overDue));
        return data;
    }
}
