package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in server, ledger and freight query: getCarBadgeNos, transportLedger, freightQuery.
 * Both lists cover the owner's waybills whose freight has been requested: state 6 (待结算,
 * payState "1") and state 11 (已结算, payState "2"); payState "0" (全部) is both. Earlier states
 * have no freight to settle yet. Rows come newest request first.
 */
class Ledger {
    static void register(StubServer s) {
        s.route("getCarBadgeNos", c -> {
            String owner = c.owner();
            JsonArray plates = new JsonArray();
            for (JsonObject car : s.rows("cars", r -> owner.equals(StubServer.str(r, "ownerId")))) {
                plates.add(StubServer.str(car, "carBadgeNo"));
            }
            return StubServer.ok(StubServer.listOf(plates));
        });
        // carBadgeNo is one plate or a comma list ("A,B,"); none means all the owner's plates. The
        // dates bound the freight request time (reqTime). The goods value of a waybill is its goods
        // price per ton (cargoPrice) times the loaded tons (goodsAmount), which the freight is also
        // reckoned on; a row's price is that goods price.
        s.route("transportLedger", c -> {
            List<String> plates = new ArrayList<>(Arrays.asList(c.p("carBadgeNo").split(",")));
            plates.removeIf(String::isEmpty);
            BigDecimal freight = BigDecimal.ZERO;
            BigDecimal goods = BigDecimal.ZERO;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject w : billed(s, c, "reqTime")) {
                if (!plates.isEmpty() && !plates.contains(StubServer.str(w, "carBadgeNo"))) {
                    continue;
                }
                freight = freight.add(number(w, "allFreight"));
                goods = goods.add(number(w, "cargoPrice").multiply(number(w, "goodsAmount")));
                JsonObject row = StubServer.copy(w, "waybillNo", "state", "carBadgeNo", "driverName", "goodsName", "netWeight",
                        "allFreight", "reqTime", "payTime");
                row.addProperty("price", StubServer.str(w, "cargoPrice"));
                rows.add(row);
            }
            JsonObject data = StubServer.listOf(StubServer.page(rows, c.p("pageNumber"), c.p("pageSize")));
            data.addProperty("allFreightSum", freight.setScale(2, RoundingMode.HALF_UP).toPlainString());
            data.addProperty("waybillCount", rows.size());
            data.addProperty("goodsAmountSum", goods.setScale(2, RoundingMode.HALF_UP).toPlainString());
            return StubServer.ok(data);
        });
        // timeType "2" bounds the settlement time (payTime); "1", or none, the request time (reqTime).
        s.route("freightQuery", c -> {
            String payState = c.p("payState");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject w : billed(s, c, "2".equals(c.p("timeType")) ? "payTime" : "reqTime")) {
                String state = "6".equals(StubServer.str(w, "state")) ? "1" : "2";
                if (("1".equals(payState) || "2".equals(payState)) && !payState.equals(state)) {
                    continue;
                }
                JsonObject row = StubServer.copy(w, "waybillNo", "allFreight", "startProvinceName", "startCityName",
                        "startCountyName", "endProvinceName", "endCityName", "endCountyName", "carBadgeNo", "goodsName",
                        "goodsAmount", "reqTime", "payTime");
                row.addProperty("payState", state);
                rows.add(row);
            }
            return StubServer.ok(StubServer.listOf(StubServer.page(rows, c.p("pageNumber"), c.p("pageSize"))));
        });
    }

    /**
     * The owner's waybills in state 6 or 11 that match the keyword (waybill number, plate, driver or
     * goods) and whose date of the given time field lies within startTime..endTime, both optional.
     */
    private static List<JsonObject> billed(StubServer s, StubServer.Call c, String timeField) throws StubServer.Relogin {
        String owner = c.owner();
        String keyword = c.p("keyword").trim();
        String start = c.p("startTime");
        String end = c.p("endTime");
        List<JsonObject> rows = s.rows("waybills", w -> {
            String state = StubServer.str(w, "state");
            String time = StubServer.str(w, timeField);
            String day = time.length() >= 10 ? time.substring(0, 10) : time;
            return owner.equals(StubServer.str(w, "ownerId")) && (state.equals("6") || state.equals("11"))
                    && (keyword.isEmpty() || (StubServer.str(w, "waybillNo") + " " + StubServer.str(w, "carBadgeNo") + " "
                    + StubServer.str(w, "driverName") + " " + StubServer.str(w, "goodsName")).contains(keyword))
                    && (start.isEmpty() || !day.isEmpty() && day.compareTo(start) >= 0)
                    && (end.isEmpty() || !day.isEmpty() && day.compareTo(end) <= 0);
        });
        rows.sort(Comparator.comparing((JsonObject w) -> StubServer.str(w, "reqTime"))
                .thenComparing(w -> StubServer.str(w, "waybillNo")).reversed());
        return rows;
    }

    private static BigDecimal number(JsonObject w, String key) {
        String value = StubServer.str(w, key);
        return value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
    }
}
