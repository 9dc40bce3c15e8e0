/*
 * Serves the owner's driver routes over the drivers table, each row keyed by driverId, tied to its
 * ownerId and carrying isAudit. Add and edit both run check on the form, then save writes it into
 * the row and sets isAudit to "0"; add also needs all four pictures, while an edit keeps a stored
 * picture that is sent empty. Detail, edit and remove go through find, so a driver of another
 * owner is answered as missing. Removing a driver also takes its id out of every car's driverIds.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Stand-in server, drivers: each owner's drivers with their audit state ("0" in review, "1"
 * passed, "2" refused); list, detail, add, edit and remove. The qualification picture comes in as
 * qualification and is kept and answered as qualificationURL, the name the app reads.
 */
class Drivers {
    /**
     * The text fields save stores as sent, untrimmed, and driverDetail answers; the list shows
     * only some of them, the rest through driverAttr.
     */
    private static final String[] FIELDS = {"driverName", "driverMobileNo", "idcardNo", "qualificationNo", "vehicleClass",
            "issuingOrganizations", "validPeriodFrom", "validPeriodTo", "driveAge", "age", "sex"};
    /** The pictures as the app sends them, the names they are kept under, and what is said when one is missing. */
    private static final String[][] PICTURES = {{"idcardFace", "idcardFace", "请上传司机身份证正面照片"},
            {"idcardBack", "idcardBack", "请上传司机身份证反面照片"}, {"driverLicense", "driverLicense", "请上传司机驾驶证图片"},
            {"qualification", "qualificationURL", "请上传司机从业资格图片"}};

    static void register(StubServer s) {
        s.route("driverList", c -> {
            String owner = c.owner();
            String name = c.p("driverName").trim();
            List<JsonObject> rows = s.rows("drivers", r -> owner.equals(StubServer.str(r, "ownerId"))
                    && StubServer.str(r, "driverName").contains(name));
            // Sorts by numeric driverId, highest first, e.g. 2, 10, 7 give 10, 7, 2.
            rows.sort((a, b) -> Integer.parseInt(StubServer.str(b, "driverId")) - Integer.parseInt(StubServer.str(a, "driverId")));
            JsonArray list = new JsonArray();
            for (JsonElement row : StubServer.page(rows, c.p("pageNumber"), c.p("pageSize"))) {
                JsonObject r = row.getAsJsonObject();
                JsonObject item = new JsonObject();
                for (String key : new String[]{"driverId", "driverName", "driverMobileNo", "vehicleClass", "validPeriodFrom", "validPeriodTo", "isAudit"}) {
                    item.addProperty(key, StubServer.str(r, key));
                }
                item.addProperty("driverAttr", attr(r));
                list.add(item);
            }
            return StubServer.ok(StubServer.listOf(list));
        });
        s.route("driverDetail", c -> {
            JsonObject driver = find(s, c);
            if (driver == null) {
                return StubServer.fail("司机不存在");
            }
            JsonObject data = new JsonObject();
            for (String key : FIELDS) {
                data.addProperty(key, StubServer.str(driver, key));
            }
            for (String[] picture : PICTURES) {
                data.addProperty(picture[1], s.fileUrl(StubServer.str(driver, picture[1])));
            }
            data.addProperty("isAudit", StubServer.str(driver, "isAudit"));
            return StubServer.ok(data);
        });
        s.route("driverAdd", c -> {
            String owner = c.owner();
            // An add passes "" as driverId, so the duplicate-mobile check in check counts every
            // driver of the owner whose driverId is not empty.
            String refused = check(s, c, owner, "");
            // Pictures are checked only once check has passed, and the first missing one in
            // PICTURES order gives the message.
            for (String[] picture : PICTURES) {
                if (refused == null && c.p(picture[0]).isEmpty()) {
                    refused = picture[2];
                }
            }
            if (refused != null) {
                return StubServer.fail(refused);
            }
            JsonObject driver = new JsonObject();
            driver.addProperty("driverId", s.nextId("drivers", "driverId"));
            driver.addProperty("ownerId", owner);
            save(c, driver);
            s.table("drivers").add(driver);
            return StubServer.ok("添加成功，请等待审核", null);
        });
        s.route("driverAudit", c -> {
            JsonObject driver = find(s, c);
            if (driver == null) {
                return StubServer.fail("司机不存在");
            }
            // The edited driver's own id is passed so that its unchanged mobile does not count as
            // a duplicate.
            String refused = check(s, c, c.owner(), c.p("driverId"));
            if (refused != null) {
                return StubServer.fail(refused);
            }
            save(c, driver);
            return StubServer.ok("修改成功，请等待审核", null);
        });
        s.route("driverRemove", c -> {
            JsonObject driver = find(s, c);
            if (driver == null) {
                return StubServer.fail("司机不存在");
            }
            s.table("drivers").remove(driver);
            // Every car, of any owner, drops the removed id from its driverIds, matched by JSON
            // equality, so no car stays bound to the driver.
            for (JsonObject car : s.rows("cars", r -> true)) {
                car.getAsJsonArray("driverIds").remove(driver.get("driverId"));
            }
            return StubServer.ok("删除成功", null);
        });
    }

    /** The caller's driver named by driverId, or null. */
    private static JsonObject find(StubServer s, StubServer.Call c) throws StubServer.Relogin {
        String owner = c.owner();
        JsonObject driver = s.row("drivers", "driverId", c.p("driverId"));
        return driver != null && owner.equals(StubServer.str(driver, "ownerId")) ? driver : null;
    }

    /** Why the form can't be taken, or null. */
    private static String check(StubServer s, StubServer.Call c, String owner, String driverId) {
        if (c.p("driverName").isEmpty()) {
            return "请填写司机姓名";
        }
        // A mobile is 1 followed by ten digits, eleven in all.
        if (!c.p("driverMobileNo").matches("1\\d{10}")) {
            return "司机手机号格式不正确";
        }
        // An ID number is seventeen digits then a digit, X or x, eighteen characters in all.
        if (!c.p("idcardNo").matches("\\d{17}[\\dXx]")) {
            return "司机身份证号格式不正确";
        }
        // Checked only when both dates are given; they are compared as strings, which orders them
        // by date only when both share a fixed-width form such as yyyy-MM-dd.
        if (!c.p("validPeriodFrom").isEmpty() && !c.p("validPeriodTo").isEmpty() && c.p("validPeriodFrom").compareTo(c.p("validPeriodTo")) > 0) {
            return "有效期止不能早于有效期起";
        }
        // The duplicate check is per owner: two owners may each have a driver with the same
        // mobile.
        if (!s.rows("drivers", r -> owner.equals(StubServer.str(r, "ownerId")) && !driverId.equals(StubServer.str(r, "driverId"))
                && c.p("driverMobileNo").equals(StubServer.str(r, "driverMobileNo"))).isEmpty()) {
            return "该手机号的司机已添加";
        }
        return null;
    }

    /** Takes the form into the record, keeping a picture sent as "", and puts it back in review. */
    private static void save(StubServer.Call c, JsonObject driver) {
        // Every field takes the form value, even an empty one; only the pictures are kept when
        // sent empty.
        for (String key : FIELDS) {
            driver.addProperty(key, c.p(key));
        }
        for (String[] picture : PICTURES) {
            if (!c.p(picture[0]).isEmpty()) {
                // The picture is stored under its kept name, e.g. qualification is written to
                // qualificationURL.
                driver.addProperty(picture[1], c.p(picture[0]));
            }
        }
        // Each accepted add or edit puts the driver back in review.
        driver.addProperty("isAudit", "0");
    }

    /** "sex,age,driveAge,qualificationNo", "-" for a part not given; "" when none is. */
    static String attr(JsonObject driver) {
        String[] parts = {StubServer.str(driver, "sex"), StubServer.str(driver, "age"), StubServer.str(driver, "driveAge"),
                StubServer.str(driver, "qualificationNo")};
        // With all four parts empty the attribute is ""; otherwise each missing part becomes "-",
        // e.g. sex 男 and age 40 with nothing else give "男,40,-,-".
        if (String.join("", parts).isEmpty()) {
            return "";
        }
        for (int i = 0; i < parts.length; i++) {
            parts[i] = parts[i].isEmpty() ? "-" : parts[i];
        }
        return String.join(",", parts);
    }
}
