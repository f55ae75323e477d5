// Backend stand-in, certification area: the driver's and the fleet's certification record (info,
// info_submit), the required-field settings per form (FieldRequiredSettingFindByFieldFrom), the
// dictionaries (IDCARD, by "types"), the province/city/district tree (AreaProvince) and the
// real-person checks of the tax verification (DriverFaceVerify, DriverRealPeopleCertification).
// State keys (seed-certification.json): certFieldSettings, certDicts, certAreas, certInfo (per user
// code), certDriverVerify (per user code), certTaxVerifyNote.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Map;

public class CertificationRoutes {
    static final String BASIC = "/ntocc-basic-api";

    public static void register(Backend b) {
        b.route("GET", BASIC + "/fieldRequiredSetting/findByFieldFrom", req -> {
            JsonObject settings = b.obj("certFieldSettings");
            if (!settings.has(req.p("fieldFrom"))) throw new Backend.Fail(1, "未知的表单: " + req.p("fieldFrom"));
            return settings.get(req.p("fieldFrom"));
        });
        b.route("GET", BASIC + "/dict/listDict", req -> {
            JsonArray data = new JsonArray();
            for (String type : req.p("types").split(",")) {
                if (!b.obj("certDicts").has(type)) continue;
                JsonObject dict = new JsonObject();
                dict.addProperty("code", type);
                dict.add("dictList", b.obj("certDicts").get(type));
                data.add(dict);
            }
            return data;
        });
        b.openRoute("GET", BASIC + "/areaProvince/queryList", req -> {
            // AllAddressBean reads data.records: countyName, countyCode and children at each level
            JsonObject data = new JsonObject();
            data.add("records", b.list("certAreas"));
            return data;
        });
        b.route("GET", BASIC + "/driver/info", req -> info(b, req.user));
        b.route("PUT", BASIC + "/driver/updateInfo", req -> {
            String user = Backend.str(req.user, "code");
            if ("2".equals(Backend.str(req.user, "driverType"))) throw new Backend.Fail(1, "您是车队司机，没有编辑权限");
            JsonObject info = b.obj("certInfo").has(user) ? b.obj("certInfo").getAsJsonObject(user) : new JsonObject();
            JsonObject vehicle = info.has("vehicleVO") ? info.getAsJsonObject("vehicleVO") : new JsonObject();
            for (Map.Entry<String, String> e : req.params.entrySet()) {
                if (e.getKey().startsWith("vehicleDTO.")) {
                    vehicle.addProperty(e.getKey().substring("vehicleDTO.".length()), e.getValue());
                } else if (!e.getKey().equals("code")) {
                    info.addProperty(e.getKey(), e.getValue());
                }
            }
            if (vehicle.size() > 0) {
                if (Backend.str(vehicle, "code").isEmpty()) vehicle.addProperty("code", b.newCode("VEH"));
                info.addProperty("vehicleClassificationCode", Backend.str(vehicle, "classificationCode"));
                info.add("vehicleVO", vehicle);
            }
            b.obj("certInfo").add(user, info);
            // a submitted record waits for the platform's review
            req.user.addProperty("authStatus", 1);
            JsonObject body = Backend.ok(null);
            body.addProperty("msg", "提交成功，请等待审核");
            return body;
        });
        b.route("GET", BASIC + "/driver/faceVerify", req -> verify(b, req, false));
        b.route("GET", BASIC + "/driver/driverRealPeopleCertification", req -> verify(b, req, true));
    }

    /** The record that info answers: what was submitted, with the names of its codes and the expired documents. */
    static JsonObject info(Backend b, JsonObject user) {
        String code = Backend.str(user, "code");
        JsonObject info = b.obj("certInfo").has(code) ? b.obj("certInfo").getAsJsonObject(code).deepCopy() : new JsonObject();
        info.addProperty("code", code);
        if (Backend.str(info, "phone").isEmpty()) info.addProperty("phone", Backend.str(user, "phone"));
        info.addProperty("authStatus", user.has("authStatus") ? user.get("authStatus").getAsInt() : 0);
        info.addProperty("provinceName", areaName(b, Backend.str(info, "provinceCode"), 0));
        info.addProperty("cityName", areaName(b, Backend.str(info, "cityCode"), 1));
        info.addProperty("countyName", areaName(b, Backend.str(info, "countyCode"), 2));
        StringBuilder overDue = new StringBuilder();
        expired(overDue, "idCard", Backend.str(info, "idCardDueDate"));
        expired(overDue, "driver", Backend.str(info, "driverLicenseDueDate"));
        expired(overDue, "work", Backend.str(info, "workLicenseDueDate"));
        if (info.has("vehicleVO")) {
            JsonObject v = info.getAsJsonObject("vehicleVO");
            expired(overDue, "road", Backend.str(v, "roadTransportCertificateDate"));
            expired(overDue, "vehicle", Backend.str(v, "vehicleLicenseDueDate"));
            info.addProperty("vehicleClassificationName", dictName(b, "vehicleClassification", Backend.str(v, "classificationCode")));
            info.addProperty("vehicleLicenseColorName", dictName(b, "vehicleLicenseColor", Backend.str(v, "vehicleLicenseColor")));
            info.addProperty("vehicleEnergyTypeName", dictName(b, "vehicleEnergyType", Backend.str(v, "vehicleEnergyType")));
            v.addProperty("trailerLicenseColorName", dictName(b, "vehicleLicenseColor", Backend.str(v, "trailerLicenseColor")));
            v.addProperty("trailerClassificationName", dictName(b, "vehicleClassification", Backend.str(v, "trailerClassificationCode")));
        }
        info.add("overDueType", Backend.GSON.toJsonTree(overDue.length() == 0 ? new String[0] : overDue.toString().split(",")));
        return info;
    }

    private static void expired(StringBuilder out, String type, String date) {
        try {
            if (!date.isEmpty() && LocalDate.parse(date).isBefore(LocalDate.now())) {
                out.append(out.length() == 0 ? "" : ",").append(type);
            }
        } catch (RuntimeException e) {
            // not a date: nothing to mark
        }
    }

    static String dictName(Backend b, String type, String code) {
        if (code.isEmpty() || !b.obj("certDicts").has(type)) return "";
        for (JsonElement e : b.obj("certDicts").getAsJsonArray(type)) {
            if (code.equals(Backend.str(e.getAsJsonObject(), "code"))) return Backend.str(e.getAsJsonObject(), "name");
        }
        return "";
    }

    /** The name of a province (level 0), city (1) or district (2) by its code. */
    static String areaName(Backend b, String code, int level) {
        if (code.isEmpty()) return "";
        for (JsonElement p : b.list("certAreas")) {
            JsonObject province = p.getAsJsonObject();
            if (level == 0 && code.equals(Backend.str(province, "countyCode"))) return Backend.str(province, "countyName");
            for (JsonElement c : province.getAsJsonArray("children")) {
                JsonObject city = c.getAsJsonObject();
                if (level == 1 && code.equals(Backend.str(city, "countyCode"))) return Backend.str(city, "countyName");
                for (JsonElement d : city.getAsJsonArray("children")) {
                    if (level == 2 && code.equals(Backend.str(d.getAsJsonObject(), "countyCode"))) return Backend.str(d.getAsJsonObject(), "countyName");
                }
            }
        }
        return "";
    }

    /** The driver's verify items, as me_center gives them in driverVerifyList. */
    public static JsonArray driverVerifyList(Backend b, JsonObject user) {
        JsonObject all = b.obj("certDriverVerify");
        String code = Backend.str(user, "code");
        if (!all.has(code)) all.add(code, new JsonArray());
        return all.getAsJsonArray(code);
    }

    /** The note that me_center gives in taxVerifyNote. */
    public static String taxVerifyNote(Backend b) {
        return b.state.has("certTaxVerifyNote") ? b.state.get("certTaxVerifyNote").getAsString() : "";
    }

    /** A person's photo (or, when live, the face image) checks the items of that kind. */
    private static Object verify(Backend b, Backend.Req req, boolean live) {
        String img = req.p("peopleImg");
        String prefix = b.url() + "/files/";
        if (!img.startsWith(prefix) || !b.files.containsKey(img.substring(prefix.length()))) {
            throw new Backend.Fail(1, "照片不存在，请重新拍摄");
        }
        if (!(req.user.has("authStatus") && req.user.get("authStatus").getAsInt() == 3)) {
            throw new Backend.Fail(1, "您还没有通过认证");
        }
        int done = 0;
        for (JsonElement e : driverVerifyList(b, req.user)) {
            JsonObject item = e.getAsJsonObject();
            if ("1".equals(Backend.str(item, "verifyType")) == live && !"1".equals(Backend.str(item, "verifyStatus"))) {
                item.addProperty("verifyStatus", "1");
                item.addProperty("peopleImg", img);
                done++;
            }
        }
        if (done == 0) throw new Backend.Fail(1, "没有待核验的项目");
        return null;
    }
}
