package stubserver;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * Stand-in server, messages: each owner's messages of the types 1 系统消息, 2 运输消息, 3 资金变动 and
 * 9 其他消息, newest first as seeded; reading one marks it read.
 */
class Messages {
    private static final String[] TYPES = {"1", "2", "3", "9"};
    private static final String[] COUNTS = {"systemCount", "transportCount", "fundsCount", "otherCount"};

    static void register(StubServer s) {
        s.route("getMsgList", c -> {
            String owner = c.owner();
            List<JsonObject> rows = s.rows("messages", m -> owner.equals(StubServer.str(m, "ownerId"))
                    && c.p("msgType").equals(StubServer.str(m, "msgType")));
            return StubServer.ok(StubServer.listOf(StubServer.page(rows, c.p("pageNumber"), c.p("pageSize"))));
        });
        s.route("msgDetail", c -> {
            String owner = c.owner();
            JsonObject message = s.row("messages", "msgId", c.p("msgId"));
            if (message == null || !owner.equals(StubServer.str(message, "ownerId"))) {
                return StubServer.fail("消息不存在");
            }
            message.addProperty("isRead", "1");
            return StubServer.ok(message.deepCopy());
        });
        s.route("unReadCount", c -> {
            String owner = c.owner();
            JsonObject data = new JsonObject();
            for (int i = 0; i < TYPES.length; i++) {
                String type = TYPES[i];
                data.addProperty(COUNTS[i], String.valueOf(s.rows("messages", m -> owner.equals(StubServer.str(m, "ownerId"))
                        && type.equals(StubServer.str(m, "msgType")) && !"1".equals(StubServer.str(m, "isRead"))).size()));
            }
            return StubServer.ok(data);
        });
    }
}
