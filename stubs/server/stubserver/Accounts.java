package stubserver;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/** Stand-in server, logging in: SMS codes (printed, as no SMS gateway can be had), login, protocol. */
class Accounts {
    /** mobile → the code last issued to it. */
    static final Map<String, String> codes = new HashMap<>();
    private static final Random random = new Random();

    static void register(StubServer s) {
        s.route("getMsgCode", c -> {
            String mobile = c.p("mobile");
            if (!mobile.matches("1\\d{10}")) {
                return StubServer.fail("手机号格式不正确");
            }
            if (s.row("owners", "ownerMobile", mobile) == null) {
                return StubServer.fail("该手机号未注册");
            }
            // %06d pads the number to six digits, e.g. 4821 becomes "004821", so every code has
            // six characters.
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(mobile, code);
            System.out.println("[stub] 验证码 " + mobile + ": " + code);
            return StubServer.ok("验证码已发送", null);
        });
        s.route("ownerLogin", c -> {
            String mobile = c.p("ownerMobile");
            String code = codes.get(mobile);
            if (code == null || !code.equals(c.p("verifyCode"))) {
                return StubServer.fail("验证码错误");
            }
            // A code works once: it is removed on success, and a later getMsgCode for the same
            // mobile replaces an unused one.
            codes.remove(mobile);
            return StubServer.ok("登录成功", login(s, mobile));
        });
        s.route("getProtocol", c -> {
            JsonObject data = new JsonObject();
            data.addProperty("protocolUrl", s.base + "/pages/protocol");
            return StubServer.ok(data);
        });
    }

    /** A new session of the owner with that mobile: its ownerId and token. */
    static JsonObject login(StubServer s, String mobile) {
        String ownerId = StubServer.str(s.row("owners", "ownerMobile", mobile), "ownerId");
        // The token is a random UUID without its dashes, 32 hex characters.
        String token = UUID.randomUUID().toString().replace("-", "");
        s.sessions.put(token, ownerId);
        JsonObject data = new JsonObject();
        data.addProperty("ownerId", ownerId);
        data.addProperty("token", token);
        return data;
    }
}
