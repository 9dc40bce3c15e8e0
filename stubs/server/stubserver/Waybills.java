package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Stand-in server, waybills: the owner's waybills (seed/waybills.json), newest first, their payment
 * request and cancelling, and the last position of a car (its location in seed/cars.json).
 */
class Waybills {

    /**
     * The list tabs send a code, not an item state. The states: 1 待装货, 2 待卸货, 4 待划价 (unloaded,
     * waiting for its price), 5 已完成 (waiting for the owner's payment request), 6 已申请运费 (waiting
     * for settlement), 11 已结算. "0" 全部 is every state; "4" 未完成 the trips or prices not yet done,
     * states up to 4; "5" 已完成 state 5 alone, the rows that offer 申请运费; "6" 已结算 the waybills in
     * settlement, asked for (6) or done (11), so a payment request moves a row from 已完成 to 已结算.
     */
    static boolean inTab(String tab, int state) {
        switch (tab) {
            case "4":
                return state <= 4;
            case "5":
                return state == 5;
            case "6":
                return state >= 6;
            default:
                return true;
        }
    }

    static void register(StubServer s) {
        s.route("waybillList", c -> {
            String owner = c.owner();
            List<JsonObject> rows = s.rows("waybills", w -> owner.equals(StubServer.str(w, "ownerId"))
                    && inTab(c.p("waybillState"), w.get("state").getAsInt())
                    && StubServer.str(w, "waybillNo").contains(c.p("waybillNo")));
            rows.sort(Comparator.comparing((JsonObject w) -> StubServer.str(w, "waybillcreateTime")).reversed());
            return StubServer.ok(StubServer.listOf(StubServer.page(rows, c.p("pageNumber"), c.p("pageSize"))));
        });
        // The app sends the owner's id here, but no token.
        s.route("requestPayment", c -> {
            JsonObject w = s.row("waybills", "waybillNo", c.p("waybillNo"));
            if (w == null || !c.p("ownerId").equals(StubServer.str(w, "ownerId"))) {
                return StubServer.fail("运单不存在");
            }
            if (w.get("state").getAsInt() != 5) {
                return StubServer.fail("只有已完成的运单可以申请运费");
            }
            w.addProperty("state", 6);
            w.addProperty("reqTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            return StubServer.ok("运费申请已提交", null);
        });
        s.route("waybillDetail", c -> {
            String owner = c.owner();
            JsonObject w = find(s, c.p("waybillId"));
            if (w == null || !owner.equals(StubServer.str(w, "ownerId"))) {
                return StubServer.fail("运单不存在");
            }
            JsonObject data = w.deepCopy();
            for (String photos : new String[]{"take", "loading"}) {
                JsonArray urls = new JsonArray();
                for (JsonElement path : w.getAsJsonArray(photos)) {
                    urls.add(s.fileUrl(path.getAsString()));
                }
                data.add(photos, urls);
            }
            return StubServer.ok(data);
        });
        // Cancelling takes the waybill out of the table: no list, detail or request finds it after.
        // The app offers it only before loading (state 1) on a takeType 4 waybill; it sends no id
        // of the owner.
        s.route("removeWaybill", c -> {
            JsonObject w = find(s, c.p("waybillId"));
            if (w == null) {
                return StubServer.fail("运单不存在");
            }
            if (w.get("state").getAsInt() != 1 || w.get("takeType").getAsInt() != 4) {
                return StubServer.fail("该运单不能取消");
            }
            s.table("waybills").remove(w);
            return StubServer.ok("运单已取消", null);
        });
        s.route("cartLocation", c -> {
            JsonObject car = s.row("cars", "carBadgeNo", c.p("carBadgeNo"));
            if (car == null || !car.has("location")) {
                return StubServer.fail("暂无该车辆的位置信息");
            }
            JsonObject data = car.getAsJsonObject("location").deepCopy();
            data.addProperty("carBadgeNo", StubServer.str(car, "carBadgeNo"));
            return StubServer.ok(data);
        });
    }

    /** A waybill by its id or, as SearchCarActivity sends it under waybillId, by its number. */
    private static JsonObject find(StubServer s, String idOrNo) {
        JsonObject w = s.row("waybills", "waybillId", idOrNo);
        return w != null ? w : s.row("waybills", "waybillNo", idOrNo);
    }
}
