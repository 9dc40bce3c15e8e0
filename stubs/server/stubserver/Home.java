package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server, home tab: the owner's figures (statistics) and the banner's slides (getSlides).
 * <p>
 * The figures count the records of the token's owner: all their cars and drivers; cars in service,
 * cartState "2" (运输中); and waybills by state (1 待装货, 2 待卸货, 4 待划价, 5 已完成, 6 申请运费,
 * 11 已结算): unComplete = 1, 2 and 4, not finished yet; unDeal = 5, finished and waiting for the
 * owner to request the freight; unCharge = 6, requested and not settled yet. Settled ones count in
 * none. Each change is the figure now less the same figure at the owner's first statistics call of
 * the day (server clock), which the server keeps: a car added today shows "+1" until the day ends.
 */
class Home {
    /** owner@date → the owner's figures at their first statistics call of that day. */
    static final Map<String, int[]> baselines = new HashMap<>();
    private static final String[] FIGURES = {"cartCount", "driverCount", "cartOnService",
            "unCompleteWaybill", "unChargeWaybill", "unDealWaybill"};
    private static final String[] CHANGES = {"cartChange", "driverChange", "cartOnServiceChange",
            "unCompleteChange", "unChargeChange", "unDealChange"};

    static void register(StubServer s) {
        s.route("statistics", c -> {
            String owner = c.owner();
            List<JsonObject> cars = s.rows("cars", r -> owner.equals(StubServer.str(r, "ownerId")));
            List<JsonObject> waybills = s.rows("waybills", r -> owner.equals(StubServer.str(r, "ownerId")));
            int[] now = {
                    cars.size(),
                    s.rows("drivers", r -> owner.equals(StubServer.str(r, "ownerId"))).size(),
                    count(cars, "cartState", "2"),
                    count(waybills, "state", "1", "2", "4"),
                    count(waybills, "state", "6"),
                    count(waybills, "state", "5")};
            int[] base = baselines.computeIfAbsent(owner + "@" + LocalDate.now(), k -> now);
            JsonObject data = new JsonObject();
            for (int i = 0; i < now.length; i++) {
                int change = now[i] - base[i];
                data.addProperty(FIGURES[i], String.valueOf(now[i]));
                data.addProperty(CHANGES[i], change > 0 ? "+" + change : String.valueOf(change));
            }
            return StubServer.ok(data);
        });
        s.route("getSlides", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject slide : s.rows("slides", r -> true)) {
                JsonObject copy = new JsonObject();
                copy.addProperty("imgUrl", s.fileUrl(StubServer.str(slide, "imgUrl")));
                list.add(copy);
            }
            return StubServer.ok(list);
        });
    }

    private static int count(List<JsonObject> rows, String key, String... values) {
        int n = 0;
        for (JsonObject row : rows) {
            if (Arrays.asList(values).contains(StubServer.str(row, key))) {
                n++;
            }
        }
        return n;
    }
}
