package stubserver;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * Stand-in server, pictures: getUploadUrl stores an uploaded image (the multipart part fileData, or
 * a raw body) and says where it is served.
 */
class Uploads {
    private static final int MAX_BYTES = 10 * 1024 * 1024;

    static void register(StubServer s) {
        s.route("getUploadUrl", c -> {
            List<StubServer.Upload> files = c.files.get("fileData");
            // Not multipart: a raw body (OkGo's upBytes or upFile) is the image itself.
            StubServer.Upload file = files != null && !files.isEmpty() ? files.get(0)
                    : c.body.length > 0 ? new StubServer.Upload("image", "", c.body) : null;
            if (file == null) {
                return StubServer.fail("请选择要上传的图片");
            }
            if (file.bytes.length > MAX_BYTES) {
                return StubServer.fail("图片不能超过10M");
            }
            if (!isImage(file.bytes)) {
                return StubServer.fail("只能上传图片");
            }
            JsonObject data = new JsonObject();
            data.addProperty("url", s.store(file.name, file.bytes));
            data.addProperty("prefix", s.base + "/files/");
            return StubServer.ok("上传成功", data);
        });
    }

    /** JPEG, PNG, GIF or WebP, by their first bytes. */
    static boolean isImage(byte[] b) {
        return b.length > 12 && (b[0] == (byte) 0xFF && b[1] == (byte) 0xD8
                || b[0] == (byte) 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G'
                || b[0] == 'G' && b[1] == 'I' && b[2] == 'F'
                || b[0] == 'R' && b[1] == 'I' && b[2] == 'F' && b[3] == 'F' && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P');
    }
}
