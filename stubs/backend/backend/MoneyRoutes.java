// Backend stand-in, money routes: the driver's bank cards (with the bank and branch look-ups),
// withdrawals (created, SMS-confirmed, then settled), the account's transaction records, the
// remittances of paid waybills, the oil cards with their refuel QR code and the oil card records.
// The bank's withdrawal SMS can't be had: withdrawApply "sends" the code of the bank's test
// environment (seed mybank.smsCode) to the user's phone, kept in smsCodes like the other SMS codes.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;

public class MoneyRoutes {
    static final String BASIC = "/ntocc-basic-api";
    static final String TMS = "/ntocc-tms-api";
    static final String[] CARD_FIELDS = {"name", "mobile", "account", "bankName", "branche", "bankNo", "cardType",
            "province", "provinceCode", "city", "cityCode", "accountCity", "bankAssociationNumber"};

    public static void register(final Backend b) {
        // ---- bank cards ----
        b.route("GET", BASIC + "/bankCard", req -> {
            if (req.tail != null) return card(b, req, req.tail);
            return Backend.page(cards(b, req.user), req);
        });
        b.route("POST", BASIC + "/bankCard", req -> {
            if (req.p("account").isEmpty() || req.p("name").isEmpty() || req.p("bankName").isEmpty()) {
                throw new Backend.Fail(400, "请完善银行卡信息");
            }
            for (JsonElement e : cards(b, req.user)) {
                if (Backend.str(e.getAsJsonObject(), "account").equals(req.p("account"))) {
                    throw new Backend.Fail(400, "该银行卡已添加");
                }
            }
            JsonObject card = new JsonObject();
            card.addProperty("code", b.newCode("BC"));
            card.addProperty("partyCode", Backend.str(req.user, "code"));
            for (String f : CARD_FIELDS) card.addProperty(f, req.p(f));
            card.addProperty("type", req.pInt("type", 1));
            card.addProperty("isDefault", 0);
            card.addProperty("gmtCreated", now());
            b.list("bankCards").add(card);
            // the first card, or one added as default, is the default card
            if ("1".equals(req.p("isDefault")) || cards(b, req.user).size() == 1) setDefault(b, req.user, card);
            countCards(b, req.user);
            JsonObject body = Backend.ok(card.get("code"));
            body.addProperty("msg", "添加成功");
            return body;
        });
        b.route("PUT", BASIC + "/bankCard", req -> {
            JsonObject card = card(b, req, req.p("code"));
            for (String f : CARD_FIELDS) if (req.params.containsKey(f)) card.addProperty(f, req.p(f));
            card.addProperty("type", req.pInt("type", 1));
            JsonObject body = Backend.ok("");
            body.addProperty("msg", "修改成功");
            return body;
        });
        b.route("DELETE", BASIC + "/bankCard", req -> {
            for (String code : req.p("codes").split(",")) {
                JsonObject card = card(b, req, code);
                b.list("bankCards").remove(card);
                List<JsonElement> left = cards(b, req.user);
                if (card.get("isDefault").getAsInt() == 1 && !left.isEmpty()) {
                    setDefault(b, req.user, left.get(0).getAsJsonObject());
                }
            }
            countCards(b, req.user);
            JsonObject body = Backend.ok("");
            body.addProperty("msg", "删除成功");
            return body;
        });
        b.route("PUT", BASIC + "/bankCard/setDefaultCard", req -> {
            setDefault(b, req.user, card(b, req, req.tail));
            return "";
        });
        b.route("GET", BASIC + "/dict", req -> {
            List<JsonElement> shown = new ArrayList<>();
            for (JsonElement e : b.list("bankDict")) {
                JsonObject d = e.getAsJsonObject();
                if (!req.p("type").isEmpty() && !req.p("type").equals(Backend.str(d, "type"))) continue;
                if (!req.p("status").isEmpty() && !req.p("status").equals(Backend.str(d, "status"))) continue;
                if (!Backend.str(d, "name").contains(req.p("name"))) continue;
                shown.add(d);
            }
            return Backend.page(shown, req);
        });
        b.route("GET", BASIC + "/bankCard/getBankAssociationNumber", req -> {
            List<JsonElement> shown = new ArrayList<>();
            for (JsonElement e : b.list("bankBranches")) {
                JsonObject d = e.getAsJsonObject();
                if (req.p("bankCode").equals(Backend.str(d, "bankCode")) && Backend.str(d, "bankName").contains(req.p("bankName"))) {
                    shown.add(d);
                }
            }
            return Backend.page(shown, req);
        });

        // ---- withdrawals ----
        b.route("GET", TMS + "/mybankWithdraw", req -> {
            List<String> statuses = Arrays.asList(req.p("status").split(","));
            List<JsonElement> shown = new ArrayList<>();
            for (JsonElement e : mine(b, "withdrawals", req.user)) {
                JsonObject w = e.getAsJsonObject();
                if (!req.p("status").isEmpty() && !statuses.contains(Backend.str(w, "status"))) continue;
                if (!inDays(Backend.str(w, "gmtCreated"), req)) continue;
                shown.add(w);
            }
            return Backend.page(shown, req);
        });
        b.route("POST", TMS + "/mybankWithdraw/createWithdraw", req -> {
            double amount;
            try {
                amount = Double.parseDouble(req.p("totalAmount"));
            } catch (NumberFormatException e) {
                throw new Backend.Fail(400, "请输入正确的提现金额");
            }
            if (amount <= 0) throw new Backend.Fail(400, "请输入正确的提现金额");
            if (amount > balance(req.user)) throw new Backend.Fail(400, "提现金额不能大于可提现余额");
            card(b, req, req.p("bankCardCode"));
            JsonObject w = new JsonObject();
            w.addProperty("code", b.newCode("TX"));
            w.addProperty("partyCode", Backend.str(req.user, "code"));
            w.addProperty("totalAmount", String.format("%.2f", amount));
            // the stand-in's platform audits a withdrawal at once
            w.addProperty("status", "AUDITED");
            w.addProperty("memo", "");
            w.addProperty("errorDesc", "");
            w.addProperty("bankCardCode", req.p("bankCardCode"));
            w.addProperty("gmtCreated", now());
            b.list("withdrawals").add(w);
            return Backend.ok(w);
        });
        b.route("PUT", TMS + "/mybankWithdraw/withdrawApply", req -> {
            withdrawal(b, req, req.p("code"), "AUDITED");
            b.obj("smsCodes").addProperty(Backend.str(req.user, "phone"), Backend.str(b.obj("mybank"), "smsCode"));
            return "";
        });
        b.route("PUT", TMS + "/mybankWithdraw/withdrawConfirm", req -> {
            JsonObject w = withdrawal(b, req, req.p("code"), "AUDITED");
            CoreRoutes.checkSms(b, Backend.str(req.user, "phone"), req.p("smsCode"));
            double amount = Double.parseDouble(Backend.str(w, "totalAmount"));
            if (amount > balance(req.user)) throw new Backend.Fail(400, "可提现余额不足");
            String left = String.format("%.2f", balance(req.user) - amount);
            req.user.addProperty("balance", left);
            w.addProperty("status", "DEALING");
            JsonObject record = new JsonObject();
            record.addProperty("partyCode", Backend.str(req.user, "code"));
            record.addProperty("gmtCreated", now());
            record.addProperty("paidItemName", "提现");
            record.addProperty("paidFeeType", "1");
            record.addProperty("paidAmount", Backend.str(w, "totalAmount"));
            record.addProperty("accountAmount", left);
            b.list("paidRecords").add(record);
            return "";
        });
        // the bank has settled every withdrawal that it was dealing with
        b.route("PUT", TMS + "/mybankWithdraw/withdrawQuery", req -> {
            for (String code : req.p("codes").split(",")) {
                JsonObject w = withdrawal(b, req, code, null);
                if ("DEALING".equals(Backend.str(w, "status"))) w.addProperty("status", "SUCCESS");
            }
            return "";
        });

        // ---- records ----
        b.route("GET", BASIC + "/shipmentPaidRecord", req -> Backend.page(mine(b, "paidRecords", req.user), req));
        b.route("GET", TMS + "/remitDefinite/queryListForDriver", req -> {
            List<JsonElement> all = new ArrayList<>();
            for (JsonElement e : b.list("waybills")) {
                JsonObject w = e.getAsJsonObject();
                if (!Backend.str(w, "driverCode").equals(Backend.str(req.user, "code")) || !"5".equals(Backend.str(w, "status"))) continue;
                JsonObject r = new JsonObject();
                r.addProperty("orderDetailNumber", Backend.str(w, "orderCode"));
                r.addProperty("isPayAdvance", "0");
                r.addProperty("isPayAdvanceName", "运费");
                r.addProperty("amount", Backend.str(w, "driverActualCash"));
                r.addProperty("payStatus", "1");
                r.addProperty("gmtCreated", Backend.str(w, "gmtCreated"));
                all.add(r);
            }
            all.addAll(mine(b, "remitDefinites", req.user));
            all.sort((x, y) -> Backend.str(y.getAsJsonObject(), "gmtCreated").compareTo(Backend.str(x.getAsJsonObject(), "gmtCreated")));
            List<JsonElement> shown = new ArrayList<>();
            for (JsonElement e : all) {
                JsonObject r = e.getAsJsonObject();
                if (!req.p("payStatus").isEmpty() && !req.p("payStatus").equals(Backend.str(r, "payStatus"))) continue;
                if (!Backend.str(r, "orderDetailNumber").contains(req.p("orderDetailNumber"))) continue;
                if (!req.p("isPayAdvance").isEmpty() && !req.p("isPayAdvance").equals(Backend.str(r, "isPayAdvance"))) continue;
                String at = Backend.str(r, "gmtCreated");
                if (!req.p("gmtCreatedStart").isEmpty() && at.compareTo(req.p("gmtCreatedStart")) < 0) continue;
                if (!req.p("gmtCreatedEnd").isEmpty() && at.compareTo(req.p("gmtCreatedEnd")) > 0) continue;
                shown.add(r);
            }
            return Backend.page(shown, req);
        });

        // ---- oil cards ----
        b.route("GET", BASIC + "/gasStationPayment/getDriverAllOilCard", req -> {
            JsonArray cards = new JsonArray();
            for (JsonElement e : b.list("oilCards")) {
                if (Backend.str(e.getAsJsonObject(), "partyCode").equals(Backend.str(req.user, "code"))) cards.add(e);
            }
            return cards;
        });
        // a fresh refuel code for one oil card, drawn as an image
        b.route("GET", BASIC + "/gasStationPayment/getDriverOilQrCode", req -> {
            boolean found = false;
            for (JsonElement e : b.list("oilCards")) {
                JsonObject c = e.getAsJsonObject();
                if (Backend.str(c, "partyCode").equals(Backend.str(req.user, "code"))
                        && Backend.str(c, "branchCode").equals(req.p("branchCode"))) found = true;
            }
            if (!found) throw new Backend.Fail(400, "没有该油卡");
            String token = b.newCode("OIL");
            b.obj("oilQrCodes").addProperty(token, Backend.str(req.user, "code") + "/" + req.p("branchCode"));
            BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 300, 300);
            g.setColor(Color.BLACK);
            g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 18));
            g.drawString(token, 20, 150);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return b.store(out.toByteArray(), token + ".png");
        });
        b.route("GET", BASIC + "/gasStationPayment/list", req -> {
            List<JsonElement> list = mine(b, "gasStationPayments", req.user);
            for (JsonElement e : list) {
                JsonObject p = e.getAsJsonObject();
                p.addProperty("driverName", Backend.str(req.user, "name"));
                p.addProperty("driverPhone", Backend.str(req.user, "phone"));
                p.addProperty("driverHeadImg", Backend.str(req.user, "headImg"));
            }
            return Backend.page(list, req);
        });
    }

    /** The user's records of a list, newest first. */
    static List<JsonElement> mine(Backend b, String key, JsonObject user) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : b.list(key)) {
            if (Backend.str(e.getAsJsonObject(), "partyCode").equals(Backend.str(user, "code"))) list.add(e);
        }
        list.sort((x, y) -> Backend.str(y.getAsJsonObject(), "gmtCreated").compareTo(Backend.str(x.getAsJsonObject(), "gmtCreated")));
        return list;
    }

    static List<JsonElement> cards(Backend b, JsonObject user) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : b.list("bankCards")) {
            if (Backend.str(e.getAsJsonObject(), "partyCode").equals(Backend.str(user, "code"))) list.add(e);
        }
        return list;
    }

    static JsonObject card(Backend b, Backend.Req req, String code) {
        JsonObject card = b.find("bankCards", "code", code);
        if (card == null || !Backend.str(card, "partyCode").equals(Backend.str(req.user, "code"))) {
            throw new Backend.Fail(400, "银行卡不存在");
        }
        return card;
    }

    static void setDefault(Backend b, JsonObject user, JsonObject card) {
        for (JsonElement e : cards(b, user)) e.getAsJsonObject().addProperty("isDefault", 0);
        card.addProperty("isDefault", 1);
    }

    /** me_center's bankCardNum follows the cards stored. */
    static void countCards(Backend b, JsonObject user) {
        user.addProperty("bankCardNum", cards(b, user).size());
    }

    static JsonObject withdrawal(Backend b, Backend.Req req, String code, String status) {
        JsonObject w = b.find("withdrawals", "code", code);
        if (w == null || !Backend.str(w, "partyCode").equals(Backend.str(req.user, "code"))) {
            throw new Backend.Fail(400, "提现记录不存在");
        }
        if (status != null && !status.equals(Backend.str(w, "status"))) throw new Backend.Fail(400, "该提现当前不能打款");
        return w;
    }

    static double balance(JsonObject user) {
        String balance = Backend.str(user, "balance");
        return balance.isEmpty() ? 0 : Double.parseDouble(balance);
    }

    /** gmtCreatedStart / gmtCreatedEnd are days (yyyy-MM-dd), both included. */
    static boolean inDays(String at, Backend.Req req) {
        String day = at.length() >= 10 ? at.substring(0, 10) : at;
        if (!req.p("gmtCreatedStart").isEmpty() && day.compareTo(req.p("gmtCreatedStart")) < 0) return false;
        return req.p("gmtCreatedEnd").isEmpty() || day.compareTo(req.p("gmtCreatedEnd")) <= 0;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
