package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;

/**
 * Stand-in server, the mine tab: the owner's profile (ownerDetail) and papers (ownerMsgComplete:
 * a person's, ownerType "1", or a company's, "2", which then wait in review, isAudit "3"), the
 * contract and wallet pages, the service number (contactClient) and the app's latest version
 * (updateVersion: the newest release of the app type in the seed, whose package it serves from
 * files/).
 */
class Owners {
    private static final String[] FIELDS = {"ownerType", "ownerName", "ownerMobile", "ownerIdcard", "bankcardNo", "openBankName",
            "isAudit", "companyName", "companyLocation", "companyRess", "licenseNo", "taxPayerNo"};
    private static final String[] PICTURES = {"ownerFaceIdcard", "ownerBackIdcard", "license"};
    /** The papers of each owner type, with what is said when one is missing; "" keeps a picture. */
    private static final String[][] PERSON = {{"ownerName", "请输入姓名"}, {"ownerIdcard", "请输入身份证号"},
            {"ownerFaceIdcard", "请上传身份证正面照片"}, {"ownerBackIdcard", "请上传身份证反面照片"},
            {"bankcardNo", "请输入银行卡号"}, {"openBankName", "请输入开户行"}};
    private static final String[][] COMPANY = {{"companyName", "请输入公司名称"}, {"companyLocation", "请输入公司地址"},
            {"companyRess", "请输入详细地址"}, {"licenseNo", "请输入营业执照号"}, {"license", "请上传营业执照照片"},
            {"bankcardNo", "请输入银行卡号"}, {"openBankName", "请输入开户行"}};

    static void register(StubServer s) {
        s.route("ownerDetail", c -> {
            JsonObject owner = s.row("owners", "ownerId", c.owner());
            JsonObject data = new JsonObject();
            for (String key : FIELDS) {
                data.addProperty(key, StubServer.str(owner, key));
            }
            for (String key : PICTURES) {
                data.addProperty(key, s.fileUrl(StubServer.str(owner, key)));
            }
            return StubServer.ok(data);
        });
        s.route("ownerMsgComplete", c -> {
            JsonObject owner = s.row("owners", "ownerId", c.owner());
            String[][] papers = "1".equals(c.p("ownerType")) ? PERSON : "2".equals(c.p("ownerType")) ? COMPANY : null;
            if (papers == null) {
                return StubServer.fail("认证类型不正确");
            }
            JsonObject taken = new JsonObject();
            for (String[] paper : papers) {
                String value = c.p(paper[0]).trim();
                if (value.isEmpty() && Arrays.asList(PICTURES).contains(paper[0])) {
                    value = StubServer.str(owner, paper[0]);
                }
                if (value.isEmpty()) {
                    return StubServer.fail(paper[1]);
                }
                taken.addProperty(paper[0], value);
            }
            if (papers == COMPANY) {
                taken.addProperty("taxPayerNo", c.p("taxPayerNo").trim());
            }
            if (papers == PERSON && !c.p("ownerIdcard").matches("\\d{17}[\\dXx]")) {
                return StubServer.fail("身份证号格式不正确");
            }
            if (!c.p("bankcardNo").matches("\\d{12,19}")) {
                return StubServer.fail("银行卡号格式不正确");
            }
            for (String key : taken.keySet()) {
                owner.add(key, taken.get(key));
            }
            owner.addProperty("ownerType", c.p("ownerType"));
            owner.addProperty("isAudit", "3");
            return StubServer.ok("提交成功，请等待审核", null);
        });
        s.route("getContact", c -> {
            c.owner();
            JsonObject data = new JsonObject();
            data.addProperty("contactUrl", s.base + "/pages/contract");
            return StubServer.ok(data);
        });
        s.route("cebankEntry", c -> {
            if (!c.owner().equals(c.p("driverId"))) {
                return StubServer.fail("钱包账户不存在");
            }
            JsonObject data = new JsonObject();
            data.addProperty("entryUrl", s.base + "/pages/wallet");
            return StubServer.ok(data);
        });
        s.route("contactClient", c -> {
            JsonObject data = new JsonObject();
            data.addProperty("phone", StubServer.str(s.db.getAsJsonObject("app"), "servicePhone"));
            return StubServer.ok(data);
        });
        s.route("updateVersion", c -> {
            if (!c.p("version").matches("\\d+(\\.\\d+)*")) {
                return StubServer.fail("版本号不正确");
            }
            JsonObject latest = null;
            for (JsonElement row : s.db.getAsJsonObject("app").getAsJsonArray("versions")) {
                JsonObject release = row.getAsJsonObject();
                if (c.p("appType").equals(StubServer.str(release, "appType"))
                        && (latest == null || compare(StubServer.str(release, "version"), StubServer.str(latest, "version")) > 0)) {
                    latest = release;
                }
            }
            if (latest == null) {
                return StubServer.fail("应用类型不正确");
            }
            JsonObject data = new JsonObject();
            data.addProperty("version", StubServer.str(latest, "version"));
            data.addProperty("needUpdate", compare(StubServer.str(latest, "version"), c.p("version")) > 0);
            data.addProperty("updateUrl", s.fileUrl(StubServer.str(latest, "file")));
            return StubServer.ok(data);
        });
    }

    /** Compares dotted versions part by part, as numbers: "1.0.10" is after "1.0.9". */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }
}
