// Backend stand-in, core routes: the platform's default branch, the image code and SMS code,
// registering, signing in, resetting the password, the user centre, file upload and OCR.
package backend;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Random;

import javax.imageio.ImageIO;

public class CoreRoutes {
    static final String BASIC = "/ntocc-basic-api";
    static final String TPS = "/ntocc-tps-api";
    private static final Random RANDOM = new Random();

    public static void register(final Backend b) {
        b.openRoute("GET", BASIC + "/partyGroup/getDefault", req -> b.obj("partyGroup"));

        // The image code is a sum drawn on a picture; its answer is kept for the phone.
        b.openRoute("GET", TPS + "/sms/getVerificationCodeImage", req -> {
            int x = 1 + RANDOM.nextInt(9);
            int y = 1 + RANDOM.nextInt(9);
            b.obj("imageCodes").addProperty(req.p("phone"), String.valueOf(x + y));
            BufferedImage image = new BufferedImage(250, 100, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 250, 100);
            g.setColor(Color.BLACK);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 48));
            g.drawString(x + " + " + y + " = ?", 20, 65);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        });

        b.openRoute("GET", BASIC + "/party/validPhone", req -> {
            if (b.find("users", "phone", req.p("phone")) != null) throw new Backend.Fail(400, "该手机号已注册");
            return "";
        });

        b.openRoute("POST", TPS + "/sms/sendVerificationCode", req -> {
            // A signed-in user asking for a code to their own phone needs no image code.
            boolean own = req.user != null && Backend.str(req.user, "phone").equals(req.p("phone"));
            String answer = Backend.str(b.obj("imageCodes"), req.p("phone"));
            if (!own && (answer.isEmpty() || !answer.equals(req.p("imageCode")))) throw new Backend.Fail(400, "计算结果错误");
            b.obj("imageCodes").remove(req.p("phone"));
            b.obj("smsCodes").addProperty(req.p("phone"), String.format("%06d", RANDOM.nextInt(1000000)));
            return "";
        });

        b.openRoute("POST", BASIC + "/party/register", req -> {
            checkSms(b, req.p("phone"), req.p("verifyCode"));
            if (b.find("users", "phone", req.p("phone")) != null) throw new Backend.Fail(400, "该手机号已注册");
            JsonObject user = b.find("users", "code", "DRV001").deepCopy();
            user.addProperty("code", b.newCode("DRV"));
            user.addProperty("phone", req.p("phone"));
            user.addProperty("name", req.p("name"));
            user.addProperty("password", req.p("upass"));
            user.addProperty("driverType", req.p("partyType"));
            user.addProperty("branchCode", req.p("branchCode"));
            user.addProperty("balance", "0.00");
            user.addProperty("oilCard", "0.00");
            user.addProperty("authStatus", 0);
            user.addProperty("idCard", "");
            user.remove("teamCode");
            b.list("users").add(user);
            return "";
        });

        b.openRoute("POST", BASIC + "/authorize", req -> {
            JsonObject user = b.find("users", "phone", req.p("username"));
            if (user == null || user.has("closed")) throw new Backend.Fail(400, "账号或密码错误");
            if ("yes".equals(Backend.str(b.obj("partyGroup"), "isLoginNeedSMS"))) {
                checkSms(b, req.p("username"), req.p("verifyCode"));
            }
            String expected = md5Base64(Backend.str(user, "password") + "YOUR_PASSWORD_SALT" + req.p("time"));
            if (!expected.equals(req.p("password"))) throw new Backend.Fail(400, "账号或密码错误");
            JsonObject data = new JsonObject();
            data.addProperty("access_token", b.login(user));
            data.addProperty("driverType", Backend.str(user, "driverType"));
            data.add("branch", b.obj("partyGroup"));
            JsonObject party = new JsonObject();
            party.addProperty("code", Backend.str(user, "code"));
            party.addProperty("branchCode", Backend.str(user, "branchCode"));
            data.add("party", party);
            return data;
        });

        b.route("GET", BASIC + "/party/userCenter", req -> {
            JsonObject data = req.user.deepCopy();
            data.remove("password");
            data.add("driverVerifyList", CertificationRoutes.driverVerifyList(b, req.user));
            data.addProperty("taxVerifyNote", CertificationRoutes.taxVerifyNote(b));
            return data;
        });

        // judge 0: a new password for the phone; judge 1: the account moves to a new phone, with
        // the three ID photos, and gets a new password.
        b.openRoute("POST", BASIC + "/party/forgetPass", req -> {
            JsonObject user = b.find("users", "phone", req.p("phone"));
            if (user == null) throw new Backend.Fail(400, "手机号未注册");
            if ("1".equals(req.p("judge"))) {
                checkSms(b, req.p("newPhone"), req.p("verifyCode"));
                if (b.find("users", "phone", req.p("newPhone")) != null) throw new Backend.Fail(400, "新手机号已注册");
                user.addProperty("phone", req.p("newPhone"));
                user.addProperty("idImg", req.p("idImg"));
                user.addProperty("idBackImg", req.p("idBackImg"));
                user.addProperty("idInhandImg", req.p("idInhandImg"));
            } else {
                checkSms(b, req.p("phone"), req.p("verifyCode"));
            }
            user.addProperty("password", req.p("newPwd"));
            JsonObject body = Backend.ok("");
            body.addProperty("msg", "密码重置成功");
            return body;
        });

        b.openRoute("POST", TPS + "/fileUpload", req -> {
            if (!req.files.containsKey("file")) throw new Backend.Fail(400, "没有文件");
            return b.store(req.files.get("file"), req.fileNames.get("file"));
        });

        // Recognising text in a photo can't be had here: nothing is recognised.
        b.route("GET", TPS + "/ocr/card", req -> new JsonObject());
    }

    /** An SMS code is good once, for the phone that it was sent to. */
    static void checkSms(Backend b, String phone, String code) {
        String sent = Backend.str(b.obj("smsCodes"), phone);
        if (sent.isEmpty() || !sent.equals(code)) throw new Backend.Fail(400, "验证码错误");
        b.obj("smsCodes").remove(phone);
    }

    static String md5Base64(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(digest);
    }
}
