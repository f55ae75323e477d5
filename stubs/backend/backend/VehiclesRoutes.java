// Backend stand-in, vehicles area: the fleet's vehicles (list, add/edit, detail, freeze, unfreeze,
// delete, bind to a driver, bind by the vehicle's QR code) and the drivers' repair applications
// (list, detail, apply, report the repair done) with their approval records.
// State keys (seed-vehicles.json): vehicles (a vehicle's driver is its driverCode; the fleets area
// reads and clears it), vehicleRepairApplies (each with its reviewRecords, newest first).
// The dictionary names come from the certification area's certDicts.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VehiclesRoutes {
    static final String BASIC = "/ntocc-basic-api";

    public static void register(final Backend b) {
        // mine_siji: the fleet's vehicles, filtered by plate
        b.route("GET", BASIC + "/vehicle/bindList", req -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement e : b.list("vehicles")) {
                JsonObject v = e.getAsJsonObject();
                if (Backend.str(v, "teamCode").equals(Backend.str(req.user, "code"))
                        && Backend.str(v, "licenseNumber").contains(req.p("licenseNumber"))) {
                    rows.add(withNames(b, v));
                }
            }
            return Backend.page(rows, req);
        });
        // bus_vehicle + "/" + code: one vehicle
        b.route("GET", BASIC + "/vehicle", req -> withNames(b, ownVehicle(b, req, req.tail)));
        // bus_edit: add (no code) or edit (code)
        b.route("POST", BASIC + "/vehicle/addOrUpdate", req -> {
            String plate = req.p("licenseNumber");
            if (plate.isEmpty()) throw new Backend.Fail(1, "车辆牌照号不能为空");
            JsonObject same = b.find("vehicles", "licenseNumber", plate);
            JsonObject v = req.p("code").isEmpty() ? new JsonObject() : ownVehicle(b, req, req.p("code"));
            if (same != null && same != v) throw new Backend.Fail(1, "车辆" + plate + "已存在");
            for (Map.Entry<String, String> e : req.params.entrySet()) {
                if (!e.getKey().equals("code")) v.addProperty(e.getKey(), e.getValue());
            }
            if (req.p("code").isEmpty()) {
                v.addProperty("code", b.newCode("VEH"));
                v.addProperty("teamCode", Backend.str(req.user, "code"));
                v.addProperty("isFreeze", 0);
                b.list("vehicles").add(v);
            }
            return null;
        });
        b.route("POST", BASIC + "/vehicle/freeze", req -> {
            ownVehicle(b, req, req.p("code")).addProperty("isFreeze", 1);
            return null;
        });
        b.route("POST", BASIC + "/vehicle/unfreeze", req -> {
            ownVehicle(b, req, req.p("code")).addProperty("isFreeze", 0);
            return null;
        });
        b.route("DELETE", BASIC + "/vehicle/del", req -> {
            b.list("vehicles").remove(ownVehicle(b, req, req.p("code")));
            return null;
        });
        // bus_bang: the fleet binds one of its vehicles to a driver
        b.route("POST", BASIC + "/driver/bindVehicle", req -> {
            JsonObject v = ownVehicle(b, req, req.p("vehicleCode"));
            JsonObject driver = b.find("users", "code", req.p("partyCode"));
            if (driver == null) throw new Backend.Fail(1, "请选择要绑定的司机");
            bind(b, v, driver);
            return null;
        });
        // BindVehicleByQrCode: the vehicle's QR code holds its code
        b.route("POST", BASIC + "/driver/bindVehicleByQrCode", req -> {
            JsonObject v = b.find("vehicles", "code", req.p("qrCode"));
            if (v == null) throw new Backend.Fail(1, "二维码中没有车辆信息");
            bind(b, v, req.user);
            JsonObject body = Backend.ok(null);
            body.addProperty("msg", "车辆" + Backend.str(v, "licenseNumber") + "绑定成功");
            return body;
        });

        // VehicleRepairApply: the list (status filter) and, with a trailing code, one application
        b.route("GET", BASIC + "/vehicleRepairApply", req -> {
            // wrapped here: an application has its own "status", which Backend would take for the answer's
            if (req.tail != null) return Backend.ok(ownApply(b, req, req.tail));
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement e : b.list("vehicleRepairApplies")) {
                JsonObject a = e.getAsJsonObject();
                if (Backend.str(a, "applicantCode").equals(Backend.str(req.user, "code"))
                        && (req.p("status").isEmpty() || req.p("status").equals(Backend.str(a, "status")))) {
                    rows.add(a);
                }
            }
            return Backend.page(rows, req);
        });
        b.route("POST", BASIC + "/vehicleRepairApply", req -> {
            for (String key : new String[]{"numberPlate", "title", "repairType", "details"}) {
                if (req.p(key).isEmpty()) throw new Backend.Fail(1, "请填写完整的报修信息");
            }
            JsonObject a = new JsonObject();
            a.addProperty("code", b.newCode("RA"));
            a.addProperty("applicantCode", Backend.str(req.user, "code"));
            a.addProperty("numberPlate", req.p("numberPlate"));
            a.addProperty("title", req.p("title"));
            a.addProperty("repairType", req.pInt("repairType", 0));
            a.addProperty("details", req.p("details"));
            a.add("imgs", split(req.p("imgs")));
            a.addProperty("status", 0);
            a.addProperty("isReportComplete", 0);
            a.addProperty("gmtCreated", now());
            JsonArray records = new JsonArray();
            JsonObject record = new JsonObject();
            record.addProperty("applyStatus", 0);
            record.addProperty("applyRoleName", "车队管理员");
            record.addProperty("gmtCreated", now());
            records.add(record);
            a.add("reviewRecords", records);
            b.list("vehicleRepairApplies").add(a);
            JsonObject body = Backend.ok(null);
            body.addProperty("msg", "报修申请已提交");
            return body;
        });
        // VehicleRepairApply_Report: an approved repair is reported done once
        b.route("POST", BASIC + "/vehicleRepairApply/report", req -> {
            JsonObject a = ownApply(b, req, req.p("code"));
            if (a.get("status").getAsInt() != 1) throw new Backend.Fail(1, "报修申请未通过审批");
            if (a.get("isReportComplete").getAsInt() == 1) throw new Backend.Fail(1, "维修信息已上传");
            if (req.p("price").isEmpty() || req.p("reportDetails").isEmpty()) throw new Backend.Fail(1, "请填写维修金额和明细");
            a.addProperty("price", req.p("price"));
            a.addProperty("reportDetails", req.p("reportDetails"));
            a.add("reportImgs", split(req.p("reportImgs")));
            a.addProperty("isReportComplete", 1);
            JsonObject body = Backend.ok(null);
            body.addProperty("msg", "上传成功");
            return body;
        });
        // ReviewRecordlist: the approval records of one application
        b.route("GET", BASIC + "/reviewRecord/list", req -> ownApply(b, req, req.p("businessCode")).get("reviewRecords"));
    }

    private static JsonObject ownVehicle(Backend b, Backend.Req req, String code) {
        JsonObject v = b.find("vehicles", "code", code);
        if (v == null || !Backend.str(v, "teamCode").equals(Backend.str(req.user, "code"))) {
            throw new Backend.Fail(1, "车辆不存在");
        }
        return v;
    }

    private static JsonObject ownApply(Backend b, Backend.Req req, String code) {
        JsonObject a = b.find("vehicleRepairApplies", "code", code);
        if (a == null || !Backend.str(a, "applicantCode").equals(Backend.str(req.user, "code"))) {
            throw new Backend.Fail(1, "报修申请不存在");
        }
        return a;
    }

    /** A driver drives one vehicle: binding moves the driver off any other vehicle. */
    private static void bind(Backend b, JsonObject v, JsonObject driver) {
        if (v.has("isFreeze") && v.get("isFreeze").getAsInt() == 1) throw new Backend.Fail(1, "车辆已冻结，不能绑定");
        for (JsonElement e : b.list("vehicles")) {
            if (Backend.str(e.getAsJsonObject(), "driverCode").equals(Backend.str(driver, "code"))) {
                e.getAsJsonObject().remove("driverCode");
            }
        }
        v.addProperty("driverCode", Backend.str(driver, "code"));
    }

    /** A vehicle as the app reads it: its driver, the names of its codes, its expired documents. */
    private static JsonObject withNames(Backend b, JsonObject v) {
        JsonObject out = v.deepCopy();
        JsonObject driver = b.find("users", "code", Backend.str(v, "driverCode"));
        out.addProperty("bindStatusName", driver == null ? "未绑定司机" : "已绑定司机");
        out.addProperty("driverName", Backend.str(driver, "name"));
        out.addProperty("driverPhone", Backend.str(driver, "phone"));
        out.addProperty("vehicleLicenseColorName", CertificationRoutes.dictName(b, "vehicleLicenseColor", Backend.str(v, "vehicleLicenseColor")));
        out.addProperty("classificationCodeName", CertificationRoutes.dictName(b, "vehicleClassification", Backend.str(v, "classificationCode")));
        out.addProperty("vehicleEnergyTypeName", CertificationRoutes.dictName(b, "vehicleEnergyType", Backend.str(v, "vehicleEnergyType")));
        out.addProperty("trailerLicenseColorName", CertificationRoutes.dictName(b, "vehicleLicenseColor", Backend.str(v, "trailerLicenseColor")));
        out.addProperty("trailerClassificationName", CertificationRoutes.dictName(b, "vehicleClassification", Backend.str(v, "trailerClassificationCode")));
        JsonArray overDue = new JsonArray();
        if (expired(Backend.str(v, "roadTransportCertificateDate"))) overDue.add("road");
        if (expired(Backend.str(v, "vehicleLicenseDueDate"))) overDue.add("vehicle");
        out.add("overDueType", overDue);
        return out;
    }

    private static boolean expired(String date) {
        try {
            return !date.isEmpty() && LocalDate.parse(date).isBefore(LocalDate.now());
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static JsonArray split(String list) {
        JsonArray out = new JsonArray();
        for (String s : list.split(",")) {
            if (!s.isEmpty()) out.add(s);
        }
        return out;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
