// Backend stand-in, routes of the home tab: the banner pictures, the freight price index (worked
// out from the supply orders of the hall) and the fuel-finding page.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

public class StartRoutes {
    static final String BASIC = "/ntocc-basic-api";
    static final String TMS = "/ntocc-tms-api";
    static final String TPS = "/ntocc-tps-api";

    public static void register(final Backend b) {
        // Each banner's picture is a plain coloured image kept with the uploaded files.
        b.openRoute("GET", BASIC + "/banner", req -> {
            JsonArray banners = new JsonArray();
            for (JsonElement e : b.list("banners")) {
                JsonObject banner = e.getAsJsonObject().deepCopy();
                String name = "banner-" + Backend.str(banner, "code") + ".png";
                if (!b.files.containsKey(name)) {
                    BufferedImage image = new BufferedImage(320, 120, BufferedImage.TYPE_INT_RGB);
                    Graphics2D g = image.createGraphics();
                    g.setColor(new Color(Integer.parseInt(Backend.str(banner, "color"), 16)));
                    g.fillRect(0, 0, 320, 120);
                    g.dispose();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    ImageIO.write(image, "png", out);
                    b.files.put(name, out.toByteArray());
                }
                banner.addProperty("imgUrl", b.url() + "/files/" + name);
                banners.add(banner);
            }
            return banners;
        });

        // The price index: each route of the hall's orders with its latest price per ton.
        b.openRoute("GET", TMS + "/order/orderFreightIndexList", req -> {
            JsonArray records = new JsonArray();
            for (JsonElement e : b.list("supplyOrders")) {
                JsonObject order = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("shipperAddress", Backend.str(order, "shipperAddress"));
                row.addProperty("consigneeAddress", Backend.str(order, "consigneeAddress"));
                row.addProperty("coalBigTypeName", Backend.str(order, "coalTypeName"));
                row.addProperty("price", Backend.str(order, "price"));
                records.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("records", records);
            return data;
        });

        b.route("GET", TPS + "/zhaoYou/h5", req -> b.url() + "/zhaoyou?phone=" + Backend.str(req.user, "phone"));
    }
}
