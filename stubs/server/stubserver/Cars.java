/*
 * Serves the owner's car routes over the server's cars table, each car a JSON row with ownerId,
 * cartState and a driverIds array of bound drivers. Adding and editing both pass the form through
 * store, which checks it, writes it into the row and sets cartState to "0". An edit works on a
 * deep copy that is merged back only when store accepts it, so a refused edit leaves the car
 * unchanged. Lists are filtered by owner, built as trimmed copies with derived text such as
 * cartAttr or driver names, then paged by the server's page helper.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in server, cars: the owner's cars and their states (-1 refused, 0 in review, 1 and 3 idle,
 * 2 in transport), the lists a car form picks from, adding and editing (both go to review),
 * removing, binding drivers, and the car search with each car's waybills.
 */
class Cars {
    /** The form fields stored as sent. */
    private static final String[] FIELDS = {"carBadgeNo", "vin", "cartLength", "minGoodsAmount", "cartAxle",
            "roadCertificateNo", "cartTonnage", "useCharacter", "sgCarBadgeNo", "vehicleTonnage",
            "issuingOrganizations", "registerDate", "issueDate", "cartAge", "vehicleType",
            "vehiclePlateColorCode", "vehicleEnergyType"};
    /** The four pictures, then the three codings: an edit that sends "" keeps the current value. */
    private static final String[] KEPT = {"drivingLicenseURL", "roadCertificateURL", "policyURL", "environListURL",
            "vehicleTypeCoding", "vehiclePlateColorCoding", "vehicleEnergyTypeCoding"};
    /**
     * The names of the first four KEPT entries, in the same order, used in the missing-picture
     * message; its length also marks where the pictures end in KEPT.
     */
    private static final String[] PICTURES = {"行驶证", "道路运输许可证", "车辆保单", "环保清单"};

    static void register(StubServer s) {
        s.route("cartList", c -> {
            String text = c.p("driverName").trim();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject car : owned(s, c.owner())) {
                // The search text matches either the plate or the comma-joined names of the car's
                // bound drivers; an empty text matches every car.
                if (StubServer.str(car, "carBadgeNo").contains(text) || driverNames(s, car).contains(text)) {
                    JsonObject row = StubServer.copy(car, "cartId", "cartState", "carBadgeNo", "vehicleEnergyType");
                    // cartAttr always has four comma-separated parts, e.g. cartAge 5, cartLength
                    // 9.6, no tonnage and plate colour 黄色 give "5年,9.6米,-,黄色"; the colour has no
                    // unit.
                    row.addProperty("cartAttr", attr(car, "cartAge", "年") + "," + attr(car, "cartLength", "米") + ","
                            + attr(car, "cartTonnage", "吨") + "," + attr(car, "vehiclePlateColorCode", ""));
                    rows.add(row);
                }
            }
            return StubServer.ok(StubServer.listOf(StubServer.page(rows, c.p("pageNumber"), c.p("pageSize"))));
        });
        // The four pick lists are answered as deep copies, so the answer holds no reference into
        // the stored tables.
        s.route("cartTypeList", c -> StubServer.ok(StubServer.listOf(s.table("cartTypes").deepCopy())));
        s.route("cartEnenrgyList", c -> StubServer.ok(StubServer.listOf(s.table("cartEnergyTypes").deepCopy())));
        s.route("cartPlateColor", c -> StubServer.ok(StubServer.listOf(s.table("plateColors").deepCopy())));
        s.route("goodsNameList", c -> StubServer.ok(StubServer.listOf(s.table("goodsNames").deepCopy())));
        s.route("cartAdd", c -> {
            JsonObject car = new JsonObject();
            car.addProperty("cartId", s.nextId("cars", "cartId"));
            car.addProperty("ownerId", c.owner());
            // driverIds starts empty; bind, driverNames, the bind list and the driver removal in
            // Drivers all read this array, so every car row needs it.
            car.add("driverIds", new JsonArray());
            String error = store(s, c, car);
            if (error != null) {
                return StubServer.fail(error);
            }
            s.table("cars").add(car);
            return StubServer.ok("添加成功，请等待审核", null);
        });
        s.route("cartAudit", c -> {
            JsonObject car = ownCar(s, c);
            if (car == null) {
                return StubServer.fail("车辆不存在");
            }
            // A car in transport (cartState "2") can be neither edited nor removed.
            if ("2".equals(StubServer.str(car, "cartState"))) {
                return StubServer.fail("运输中的车辆不能编辑");
            }
            // store writes into the copy, so a form refused part way, e.g. after the pictures were
            // taken, leaves the stored car as it was; on success every key of the copy, cartState
            // "0" included, is copied back.
            JsonObject edited = car.deepCopy();
            String error = store(s, c, edited);
            if (error != null) {
                return StubServer.fail(error);
            }
            for (String key : edited.keySet()) {
                car.add(key, edited.get(key));
            }
            return StubServer.ok("修改成功，请等待审核", null);
        });
        s.route("cartDetail", c -> {
            JsonObject car = s.row("cars", "cartId", c.p("cartId"));
            if (car == null) {
                return StubServer.fail("车辆不存在");
            }
            JsonObject data = car.deepCopy();
            // Only the first four KEPT keys are pictures: each stored file name is turned into an
            // address through fileUrl, while the three codings are answered as stored.
            for (int i = 0; i < PICTURES.length; i++) {
                data.addProperty(KEPT[i], s.fileUrl(StubServer.str(car, KEPT[i])));
            }
            // driverName is the comma-joined names of the bound drivers, "" when none is bound.
            data.addProperty("driverName", driverNames(s, car));
            return StubServer.ok(data);
        });
        s.route("cartRemove", c -> {
            JsonObject car = ownCar(s, c);
            if (car == null) {
                return StubServer.fail("车辆不存在");
            }
            if ("2".equals(StubServer.str(car, "cartState"))) {
                return StubServer.fail("运输中的车辆不能删除");
            }
            s.table("cars").remove(car);
            return StubServer.ok("删除成功", null);
        });
        s.route("driverBindList", c -> {
            JsonObject car = ownCar(s, c);
            if (car == null) {
                return StubServer.fail("车辆不存在");
            }
            String owner = c.owner();
            String name = c.p("driverName").trim();
            List<JsonObject> rows = new ArrayList<>();
            // Lists each driver of the owner whose name contains the search text, bound or not;
            // isBind marks those already bound to this car.
            for (JsonObject driver : s.rows("drivers", d -> owner.equals(StubServer.str(d, "ownerId"))
                    && StubServer.str(d, "driverName").contains(name))) {
                JsonObject row = StubServer.copy(driver, "driverId", "driverName", "driverMobileNo", "vehicleClass", "validPeriodFrom", "validPeriodTo");
                row.addProperty("driverAttr", Drivers.attr(driver));
                // isBind compares the driver's stored driverId element with the elements of the
                // car's driverIds, so both must be kept in the same JSON form.
                row.addProperty("isBind", bound(car).contains(driver.get("driverId")) ? "1" : "0");
                rows.add(row);
            }
            return StubServer.ok(StubServer.listOf(StubServer.page(rows, c.p("pageNumber"), c.p("pageSize"))));
        });
        s.route("driverBindCart", c -> bind(s, c, true));
        s.route("unbindCart", c -> bind(s, c, false));
        // The plate search of the index page, registered under its full path: each matching car
        // carries every waybill of the owner with that plate, the waybills themselves not paged.
        s.routeExact("/api/index/getCartList", c -> {
            String owner = c.owner();
            String plate = c.p("carBadgeNo").trim();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject car : owned(s, owner)) {
                if (StubServer.str(car, "carBadgeNo").contains(plate)) {
                    JsonObject row = StubServer.copy(car, "cartId", "cartState", "carBadgeNo");
                    JsonArray waybills = new JsonArray();
                    for (JsonObject waybill : s.rows("waybills", w -> owner.equals(StubServer.str(w, "ownerId"))
                            && StubServer.str(w, "carBadgeNo").equals(StubServer.str(car, "carBadgeNo")))) {
                        JsonObject item = StubServer.copy(waybill, "waybillNo", "startCityName", "startCountyName", "endCityName", "endCountyName");
                        // The waybill keeps its time under waybillcreateTime with a lower-case c;
                        // the answer renames it waybillCreateTime.
                        item.addProperty("waybillCreateTime", StubServer.str(waybill, "waybillcreateTime"));
                        waybills.add(item);
                    }
                    row.add("waybills", waybills);
                    rows.add(row);
                }
            }
            return StubServer.ok(StubServer.listOf(StubServer.page(rows, c.p("pageNumber"), c.p("pageSize"))));
        });
    }

    /** The owner's cars, the newest first. */
    private static List<JsonObject> owned(StubServer s, String owner) {
        List<JsonObject> cars = s.rows("cars", r -> owner.equals(StubServer.str(r, "ownerId")));
        // Sorting by numeric cartId, highest first, puts the newest first: ids 2, 10, 7 give 10,
        // 7, 2, where a string sort would give 7, 2, 10; every cartId must parse as an int.
        cars.sort(Comparator.comparing((JsonObject r) -> Integer.parseInt(StubServer.str(r, "cartId"))).reversed());
        return cars;
    }

    /** The call's car, where it is the caller's. */
    private static JsonObject ownCar(StubServer s, StubServer.Call c) throws StubServer.Relogin {
        // A car of another owner gives null, which every caller answers with the same not-found
        // message as a missing car.
        JsonObject car = s.row("cars", "cartId", c.p("cartId"));
        return car != null && c.owner().equals(StubServer.str(car, "ownerId")) ? car : null;
    }

    /**
     * Returns the car's own driverIds array, so adding to or removing from the result changes the
     * car.
     */
    private static JsonArray bound(JsonObject car) {
        return car.getAsJsonArray("driverIds");
    }

    private static String driverNames(StubServer s, JsonObject car) {
        List<String> names = new ArrayList<>();
        for (JsonElement id : bound(car)) {
            // Ids whose driver no longer exists are skipped.
            JsonObject driver = s.row("drivers", "driverId", id.getAsString());
            if (driver != null) {
                names.add(StubServer.str(driver, "driverName"));
            }
        }
        return String.join(",", names);
    }

    /** A field with its unit, "-" where it is empty (the app reads four parts). */
    private static String attr(JsonObject car, String key, String unit) {
        String value = StubServer.str(car, key);
        return value.isEmpty() ? "-" : value + unit;
    }

    /** Checks the car form and writes it into the car, which goes to review; the refusal, or null. */
    private static String store(StubServer s, StubServer.Call c, JsonObject car) {
        // KEPT is walked first: a non-empty value replaces the stored one, an empty one keeps it,
        // and for the four pictures an empty stored value as well means the picture is missing,
        // e.g. an add without policyURL gives "请上传车辆保单图片".
        for (int i = 0; i < KEPT.length; i++) {
            if (!c.p(KEPT[i]).isEmpty()) {
                car.addProperty(KEPT[i], c.p(KEPT[i]));
            } else if (i < PICTURES.length && StubServer.str(car, KEPT[i]).isEmpty()) {
                return "请上传" + PICTURES[i] + "图片";
            }
        }
        // Unlike KEPT, each FIELDS value is replaced by what the form sends, trimmed, even in an
        // edit.
        for (String key : FIELDS) {
            car.addProperty(key, c.p(key).trim());
        }
        String plate = StubServer.str(car, "carBadgeNo");
        // A plate is one Chinese character, one capital letter, then five or six capitals or
        // digits, e.g. 京A12345 (seven characters) or 京AD12345 (eight).
        if (!plate.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) {
            return "车牌号格式不正确";
        }
        // A car of any owner with the same plate refuses the form; the car's own row is left out
        // by cartId, so an edit may keep its plate.
        if (!s.rows("cars", r -> plate.equals(StubServer.str(r, "carBadgeNo"))
                && !StubServer.str(r, "cartId").equals(StubServer.str(car, "cartId"))).isEmpty()) {
            return "该车牌号已存在";
        }
        if (StubServer.str(car, "vehicleType").isEmpty() || StubServer.str(car, "vehicleEnergyType").isEmpty()) {
            return "请选择车辆类型和能源类型";
        }
        // vehicleTonnage must be digits with an optional decimal part: "30" and "30.5" pass, "30."
        // and "" fail.
        if (!StubServer.str(car, "vehicleTonnage").matches("\\d+(\\.\\d+)?")) {
            return "核定载质量格式不正确";
        }
        // Reached only when every check passes, so each accepted add or edit puts the car back in
        // review.
        car.addProperty("cartState", "0");
        return null;
    }

    /** Binds the drivers of driverIds to the car, or unbinds them. */
    private static JsonObject bind(StubServer s, StubServer.Call c, boolean bind) throws StubServer.Relogin {
        JsonObject car = ownCar(s, c);
        if (car == null) {
            return StubServer.fail("车辆不存在");
        }
        // All ids are checked before any is changed, so one unknown, foreign, already bound or
        // (when unbinding) unbound driver refuses the whole list and leaves the car as it was.
        List<JsonPrimitive> ids = new ArrayList<>();
        // driverIds is a comma list such as "3, 5"; each id is trimmed before it is looked up and
        // stored.
        for (String id : c.p("driverIds").split(",")) {
            JsonObject driver = s.row("drivers", "driverId", id.trim());
            if (driver == null || !c.owner().equals(StubServer.str(driver, "ownerId"))) {
                return StubServer.fail("司机不存在");
            }
            JsonPrimitive driverId = new JsonPrimitive(id.trim());
            // contains equal to bind means binding a driver already bound or unbinding one not
            // bound, and either is refused.
            if (bound(car).contains(driverId) == bind) {
                return StubServer.fail(bind ? "该司机已绑定此车辆" : "该司机未绑定此车辆");
            }
            ids.add(driverId);
        }
        for (JsonPrimitive id : ids) {
            if (bind) {
                bound(car).add(id);
            } else {
                bound(car).remove(id);
            }
        }
        return StubServer.ok(bind ? "绑定成功" : "解绑成功", null);
    }
}
