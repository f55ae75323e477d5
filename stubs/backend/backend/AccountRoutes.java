// Backend stand-in, account and contracts areas: password and phone changes, avatar, account
// cancellation, about us, app update info, feedback, electronic contracts and insurance policies.
// State keys (seed-account.json): aboutUs, appInfo, feedbacks, contracts, elecSignSms, policies;
// users and smsCodes are the shared ones of seed-core.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class AccountRoutes {
    static final String BASIC = "/ntocc-basic-api";
    static final String TPS = "/ntocc-tps-api";

    public static void register(final Backend b) {
        b.route("POST", BASIC + "/party/updatePass", req -> {
            if (!Backend.str(req.user, "password").equals(req.p("oldPwd"))) throw new Backend.Fail(400, "原密码错误");
            if (req.p("newPwd").isEmpty()) throw new Backend.Fail(400, "新密码不能为空");
            req.user.addProperty("password", req.p("newPwd"));
            return done("密码修改成功");
        });
        b.route("POST", BASIC + "/party/updatePhone", req -> {
            String phone = req.p("phone");
            if ("2".equals(Backend.str(req.user, "driverType"))) throw new Backend.Fail(400, "您是车队司机，手机号不可更改！");
            if (!phone.matches("1\\d{10}")) throw new Backend.Fail(400, "请输入正确的手机号");
            if (b.find("users", "phone", phone) != null) throw new Backend.Fail(400, "该手机号已注册");
            CoreRoutes.checkSms(b, phone, req.p("verifyCode"));
            req.user.addProperty("phone", phone);
            return done("手机号修改成功");
        });
        b.route("POST", BASIC + "/party/updateMe", req -> {
            if (req.p("headImg").isEmpty()) throw new Backend.Fail(400, "头像不能为空");
            req.user.addProperty("headImg", req.p("headImg"));
            return done("修改成功");
        });
        b.route("GET", BASIC + "/party/bye", req -> conditions(b, req.user));
        b.route("DELETE", BASIC + "/party/confirmBye", req -> {
            if ("phone".equals(req.p("type"))) {
                CoreRoutes.checkSms(b, Backend.str(req.user, "phone"), req.p("verifyCode"));
            } else if (!"passwd".equals(req.p("type")) || !Backend.str(req.user, "password").equals(req.p("passwd"))) {
                throw new Backend.Fail(400, "密码错误");
            }
            for (JsonElement c : conditions(b, req.user)) {
                if ("NO".equals(Backend.str(c.getAsJsonObject(), "result"))) throw new Backend.Fail(400, "不满足注销条件");
            }
            String code = Backend.str(req.user, "code");
            b.list("users").remove(req.user);
            b.tokens.values().removeIf(code::equals);
            return done("注销成功");
        });
        b.openRoute("GET", BASIC + "/partyGroup/aboutUs", req -> {
            JsonObject about = b.obj("aboutUs").getAsJsonObject(req.tail);
            if (about == null) throw new Backend.Fail(400, "未找到平台信息");
            return about;
        });
        b.openRoute("GET", BASIC + "/appInfo/new/tmsDriver", req -> {
            JsonObject info = b.obj("appInfo").deepCopy();
            String link = Backend.str(info, "link");
            if (link.startsWith("/files/")) {
                String key = link.substring("/files/".length());
                if (!b.files.containsKey(key)) {
                    b.files.put(key, ("安装包 " + Backend.str(info, "version")).getBytes(StandardCharsets.UTF_8));
                }
                info.addProperty("link", b.url() + link);
            }
            return info;
        });
        b.route("POST", BASIC + "/feedback", req -> {
            String content = req.p("content");
            if (content.trim().isEmpty()) throw new Backend.Fail(400, "请填写内容");
            if (content.length() > 255) throw new Backend.Fail(400, "内容不能超过255个字");
            JsonObject feedback = new JsonObject();
            feedback.addProperty("code", b.newCode("FK"));
            feedback.addProperty("partyCode", Backend.str(req.user, "code"));
            feedback.addProperty("content", content);
            feedback.addProperty("gmtCreated", now());
            b.list("feedbacks").add(feedback);
            return done("提交成功");
        });
        b.route("GET", BASIC + "/orderDetailContract", req -> {
            List<JsonElement> rows = new ArrayList<>();
            String search = req.p("searchInfo");
            for (JsonElement e : b.list("contracts")) {
                JsonObject c = e.getAsJsonObject();
                if (!Backend.str(c, "driverCode").equals(Backend.str(req.user, "code"))) continue;
                if (!req.p("contractType").isEmpty() && !req.p("contractType").equals(Backend.str(c, "contractType"))) continue;
                if (!search.isEmpty() && !(Backend.str(c, "contractNo") + Backend.str(c, "shipperName")
                        + Backend.str(c, "orderCode") + Backend.str(c, "mainOrderNumber")).contains(search)) continue;
                JsonObject row = c.deepCopy();
                row.addProperty("driverPhone", Backend.str(req.user, "phone"));
                rows.add(row);
            }
            return Backend.page(rows, req);
        });
        b.route("PUT", TPS + "/elecSign/sendSms", req -> {
            JsonObject c = unsigned(b, req);
            String sms = String.format("%06d", new Random().nextInt(1000000));
            b.obj("elecSignSms").addProperty(Backend.str(c, "code"), sms);
            return done("验证码已发送至" + Backend.str(req.user, "phone"));
        });
        b.route("PUT", TPS + "/elecSign/eSign", req -> {
            JsonObject c = unsigned(b, req);
            String sms = Backend.str(b.obj("elecSignSms"), Backend.str(c, "code"));
            if (sms.isEmpty() || !sms.equals(req.p("smsCode"))) throw new Backend.Fail(400, "验证码错误");
            b.obj("elecSignSms").remove(Backend.str(c, "code"));
            return sign(b, c, req.user);
        });
        b.route("GET", TPS + "/elecSign", req -> {
            req.params.put("code", req.tail);
            return sign(b, unsigned(b, req), req.user);
        });
        b.route("GET", BASIC + "/openInsure", req -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement e : b.list("policies")) {
                if (Backend.str(e.getAsJsonObject(), "driverCode").equals(Backend.str(req.user, "code"))) rows.add(e);
            }
            return Backend.page(rows, req);
        });
    }

    /** The checklist of the cancellation: each condition with result YES or NO, computed from the state. */
    static JsonArray conditions(Backend b, JsonObject user) {
        JsonArray list = new JsonArray();
        double balance = Double.parseDouble(Backend.str(user, "balance").isEmpty() ? "0" : Backend.str(user, "balance"));
        list.add(condition("账户余额已结清", balance == 0));
        boolean signed = true;
        for (JsonElement e : b.list("contracts")) {
            JsonObject c = e.getAsJsonObject();
            if (Backend.str(c, "driverCode").equals(Backend.str(user, "code")) && !"1".equals(Backend.str(c, "signStatus"))) signed = false;
        }
        list.add(condition("电子合同均已签署", signed));
        list.add(condition("车队下无司机", b.find("users", "teamCode", Backend.str(user, "code")) == null));
        return list;
    }

    static JsonObject condition(String name, boolean ok) {
        JsonObject c = new JsonObject();
        c.addProperty("name", name);
        c.addProperty("result", ok ? "YES" : "NO");
        return c;
    }

    /** The user's contract named by the code parameter, which must not be signed yet. */
    static JsonObject unsigned(Backend b, Backend.Req req) {
        JsonObject c = b.find("contracts", "code", req.p("code"));
        if (c == null || !Backend.str(c, "driverCode").equals(Backend.str(req.user, "code"))) throw new Backend.Fail(400, "合同不存在");
        if ("1".equals(Backend.str(c, "signStatus"))) throw new Backend.Fail(400, "合同已签署");
        return c;
    }

    /** Signs the contract: it is marked signed and its signed file is kept as contractPath. */
    static JsonObject sign(Backend b, JsonObject c, JsonObject user) {
        String text = "电子合同 " + Backend.str(c, "contractNo") + "\n托运方：" + Backend.str(c, "shipperName")
                + "\n承运司机：" + Backend.str(user, "name") + "\n运费：" + Backend.str(c, "amount") + "\n签署时间：" + now();
        c.addProperty("signStatus", "1");
        c.addProperty("signTime", now());
        c.addProperty("contractPath", b.store(text.getBytes(StandardCharsets.UTF_8), Backend.str(c, "contractNo") + ".pdf"));
        return done("签署成功");
    }

    static JsonObject done(String msg) {
        JsonObject body = new JsonObject();
        body.addProperty("status", 0);
        body.addProperty("msg", msg);
        return body;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
