/*
 * Exercises the owner's verification papers: CompanyInforActivity and PersonInforActivity show the
 * stored details and audit state, and CompanyActivity and PersonageActivity are the forms behind
 * them. Each test fills in or resubmits a form and checks the validation toasts in the order the
 * form raises them. It then reads the result back through a fresh info screen and through
 * detail(), which posts the stored token straight to the server's ownerDetail endpoint. Pictures
 * are chosen with the base's pick helper and come back from the server as server.base plus
 * "/files/" plus the uploaded path.
 */
package com.dorlaria.users.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.dorlaria.users.AppTestBase;
import com.dorlaria.users.R;
import com.dorlaria.users.utils.Contans;
import com.dorlaria.users.utils.SharedPreferenceUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The company and person papers: the info screens, re-verification and the forms. */
public class OwnerPapersTest extends AppTestBase {

    /**
     * Taps a form's submit button and waits for the toast it should raise, whether a validation
     * prompt or the server's success message.
     */
    private static void submit(Activity form, int button, String toast) {
        click(form.findViewById(button));
        waitForToast(toast);
    }

    /** The stand-in's ownerDetail for the stored session. */
    private JsonObject detail() throws Exception {
        // Sends the token as a form field and returns the "data" object of the JSON reply.
        Request request = new Request.Builder().url(server.base + "/Api/index/ownerDetail")
                .post(new FormBody.Builder().add("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN)).build()).build();
        // try-with-resources closes the response and its body once it has been read.
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
        }
    }

    @Test
    public void anAuditedCompanyIsVerifiedAgainWithANewLicence() throws Exception {
        loggedIn(MOBILE);
        CompanyInforActivity info = launch(CompanyInforActivity.class);
        waitFor(() -> "已审核".equals(text(info, R.id.tv_state)));
        assertEquals("济南顺达物流有限公司 山东省济南市", text(info, R.id.tv_name) + " " + text(info, R.id.tv_address));
        click(info.findViewById(R.id.base_activity_moretext));
        CompanyActivity form = follow(CompanyActivity.class);
        // license being set shows that the form has been prefilled from the existing record.
        waitFor(() -> form.license != null);
        assertEquals("历下区经十路100号", text(form, R.id.company_edi_companyRess));

        // A name of a single space must fail as empty, so the form trims it before checking.
        type(form, R.id.company_edi_companyName, " ");
        submit(form, R.id.company_tv_conmit, "请输入公司名称");
        type(form, R.id.company_edi_companyName, "济南顺达快运有限公司");
        pick(form, form.findViewById(R.id.company_img_license), true);
        // The picked licence is uploaded, and the field then holds the server's relative path
        // beginning "upload/".
        waitFor(() -> form.license.startsWith("upload/"));
        submit(form, R.id.company_tv_conmit, "提交成功，请等待审核");
        assertTrue(form.isFinishing());

        CompanyInforActivity after = launch(CompanyInforActivity.class);
        waitFor(() -> "审核中".equals(text(after, R.id.tv_state)));
        assertEquals("济南顺达快运有限公司", text(after, R.id.tv_name));
        // While the record is under audit, the info screen hides its re-verify action.
        assertEquals(View.GONE, after.findViewById(R.id.base_activity_moretext).getVisibility());
        // The server stores the full URL: base plus "/files/" plus the path the form uploaded.
        assertEquals(server.base + "/files/" + form.license, detail().get("license").getAsString());
    }

    @Test
    public void aPersonFillsTheFormFieldByFieldAndKeepsThePicturesOnASecondSubmit() throws Exception {
        loggedIn("13800000002");
        PersonageActivity form = launch(PersonageActivity.class);
        waitFor(() -> "李梅".equals(text(form, R.id.mine_edi_ownerName)));
        // The name is prefilled for this account; the checks then run one field at a time: ID
        // number, front photo, back photo, card number, bank, and last the ID format.
        submit(form, R.id.mine_tv_conmit, "请输入身份证号");
        type(form, R.id.mine_edi_ownerIdcard, "11010519900307");
        submit(form, R.id.mine_tv_conmit, "请选择身份证正面照片");
        pick(form, form.findViewById(R.id.mine_ll_face), true);
        // The picker's placeholder hides once a picture is set.
        waitFor(() -> form.findViewById(R.id.mine_ll_face).getVisibility() == View.GONE);
        submit(form, R.id.mine_tv_conmit, "请选择身份证反面照片");
        pick(form, form.findViewById(R.id.mine_ll_back), true);
        waitFor(() -> form.findViewById(R.id.mine_ll_back).getVisibility() == View.GONE);
        submit(form, R.id.mine_tv_conmit, "请输入银行卡号");
        type(form, R.id.mine_edi_bankcardNo, "6217000010012345678");
        submit(form, R.id.mine_tv_conmit, "请输入开户行");
        type(form, R.id.mine_edi_openBankName, "中国建设银行北京分行");
        // A 14-digit ID passes the empty check but fails the format check, which comes after all
        // the required fields.
        submit(form, R.id.mine_tv_conmit, "身份证号格式不正确");
        assertFalse(form.isFinishing());
        // 18 characters ending in X are accepted.
        type(form, R.id.mine_edi_ownerIdcard, "11010519900307123X");
        submit(form, R.id.mine_tv_conmit, "提交成功，请等待审核");
        assertTrue(form.isFinishing());

        PersonInforActivity info = launch(PersonInforActivity.class);
        waitFor(() -> "审核中".equals(text(info, R.id.tv_state)));
        assertEquals("11010519900307123X 6217000010012345678 中国建设银行北京分行",
                text(info, R.id.tv_idcard) + " " + text(info, R.id.tv_yhkh) + " " + text(info, R.id.tv_khh));
        JsonObject sent = detail();
        // Submitting the person form records ownerType "1".
        assertEquals("1", sent.get("ownerType").getAsString());
        assertEquals(server.base + "/files/" + form.ownerFaceIdcard, sent.get("ownerFaceIdcard").getAsString());
    }

    @Test
    public void aRefusedPersonIsVerifiedAgainFromTheProfileKeepingThePictures() throws Exception {
        loggedIn("13800000003");
        PersonInforActivity info = launch(PersonInforActivity.class);
        waitFor(() -> "未通过".equals(text(info, R.id.tv_state)));
        assertEquals("重新认证", text(info, R.id.base_activity_moretext));
        click(info.findViewById(R.id.base_activity_moretext));
        PersonageActivity form = follow(PersonageActivity.class);
        // The back picture being prefilled shows the refused record has loaded.
        waitFor(() -> form.ownerBackIdcard != null);
        JsonObject before = detail();
        // Prefilled, the pictures go back as "" and stay as they were.
        type(form, R.id.mine_edi_bankcardNo, "6217000010012345678");
        submit(form, R.id.mine_tv_conmit, "提交成功，请等待审核");
        JsonObject after = detail();
        // The only changes expected are the new card number and isAudit set to "3"; every other
        // field, the pictures included, must equal the record before.
        before.addProperty("bankcardNo", "6217000010012345678");
        before.addProperty("isAudit", "3");
        assertEquals(before, after);
    }
}
