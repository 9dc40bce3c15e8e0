/*
 * Exercises the OkgoUtils request helpers end to end against the test server. Uploads of a file
 * list, a single file and raw bytes are downloaded back from the served address and compared byte
 * for byte. JSON and string bodies are posted to the message-code address. reply hands a one-slot
 * array to the request's callback and waits until onSuccess fills it, so each asynchronous call
 * reads in sequence.
 */
package com.dorlaria.users.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.dorlaria.users.AppTestBase;
import com.dorlaria.users.bean.InformationBean;
import com.dorlaria.users.bean.UpLoadBean;
import com.google.gson.Gson;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;
import java.util.function.Consumer;

import stubserver.StubServer;

public class OkgoUtilsTest extends AppTestBase {
    /**
     * Only the first test adds ownerId. Since JUnit makes a new instance per test, it does not
     * carry into the others.
     */
    private final HttpHeaders headers = new HttpHeaders();

    /** One of the stand-in's images, as a file to upload. */
    private static File image(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // The image is read from the class path under /files/ and copied to the cache dir, since
        // the upload helpers take a File.
        Files.write(file.toPath(), StubServer.class.getResourceAsStream("/files/" + name).readAllBytes());
        return file;
    }

    /** Runs a request and waits for its reply body. */
    private static <T> T reply(Consumer<Object[]> request) {
        // The one-slot array lets the anonymous callback write a result that the waiting lambda
        // can read.
        Object[] body = new Object[1];
        request.accept(body);
        waitFor(() -> body[0] != null);
        // The cast is unchecked, so the caller's T must match what the callback stores: String for
        // into, File for fileInto.
        @SuppressWarnings("unchecked") T result = (T) body[0];
        return result;
    }

    private static StringCallback into(Object[] body) {
        return new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                body[0] = response.body();
            }
        };
    }

    private static FileCallback fileInto(Object[] body) {
        return new FileCallback() {
            @Override
            public void onSuccess(Response<File> response) {
                body[0] = response.body();
            }
        };
    }

    /** Where the upload's reply says the stored image is served. */
    private static String served(String reply) {
        UpLoadBean bean = new Gson().fromJson(reply, UpLoadBean.class);
        // "1001" is the success code the upload reply must carry. Any other code fails here,
        // before a download is tried.
        assertEquals("1001", bean.getCode());
        // The served address is the prefix directly followed by the relative url, with nothing
        // added between them.
        return bean.getData().getPrefix() + bean.getData().getUrl();
    }

    @Test
    public void fileListUploadIsServedBackByBothDownloads() throws Exception {
        File file = image("license.png");
        headers.put("ownerId", "1");
        String url = served(reply(b -> OkgoUtils.upListFile(MyUrl.getUploadUrl, this, headers, Map.of("kind", "license"),
                "fileData", Collections.singletonList(file), into(b))));
        byte[] sent = Files.readAllBytes(file.toPath());

        File plain = reply(b -> OkgoUtils.downLoad(url, fileInto(b)));
        assertArrayEquals(sent, Files.readAllBytes(plain.toPath()));
        // After this delete, the second comparison cannot read a file left over from the first
        // download.
        plain.delete();
        File withParams = reply(b -> OkgoUtils.downLoad(url, this, headers, Map.of("v", "2"), fileInto(b)));
        assertArrayEquals(sent, Files.readAllBytes(withParams.toPath()));
    }

    @Test
    public void rawFileAndBytesUploadsAreStoredAsSent() throws Exception {
        File file = image("policy.png");
        // upFile is given a null params map, so it must cope with no extra form fields.
        String fromFile = served(reply(b -> OkgoUtils.upFile(MyUrl.getUploadUrl, this, headers, null, file, into(b))));
        File got = reply(b -> OkgoUtils.downLoad(fromFile, fileInto(b)));
        assertArrayEquals(Files.readAllBytes(file.toPath()), Files.readAllBytes(got.toPath()));

        byte[] bytes = Files.readAllBytes(image("slide_1.png").toPath());
        String fromBytes = served(reply(b -> OkgoUtils.upBytes(MyUrl.getUploadUrl, this, headers, bytes, into(b))));
        got = reply(b -> OkgoUtils.downLoad(fromBytes, fileInto(b)));
        assertArrayEquals(bytes, Files.readAllBytes(got.toPath()));
    }

    @Test
    public void jsonAndStringBodiesAreReadAsTheirValues() {
        // The server keeps a record of the code sent to each mobile. That record shows which
        // number the request body carried.
        String json = reply(b -> OkgoUtils.upJson(MyUrl.getMsgCode, Map.of("mobile", MOBILE), into(b)));
        assertEquals("验证码已发送", new Gson().fromJson(json, InformationBean.class).getMsg());
        assertNotNull(server.codeSentTo(MOBILE));

        // Here the body is already JSON text, passed as a string instead of built from a map.
        String text = reply(b -> OkgoUtils.upString(MyUrl.getMsgCode, this, headers, "{\"mobile\":\"13800000002\"}", into(b)));
        assertEquals("验证码已发送", new Gson().fromJson(text, InformationBean.class).getMsg());
        assertNotNull(server.codeSentTo("13800000002"));
    }
}
