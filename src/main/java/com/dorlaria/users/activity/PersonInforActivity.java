/*
 * Shows the logged-in owner's profile. After binding, it posts the stored owner id and token to
 * the owner-detail endpoint, parses the JSON reply with Gson, and fills in the name, phone, ID
 * number, both ID card images, bank card and bank name. The audit status sets tvState's label and
 * background. For approved or rejected owners it also enables a re-verify title action that opens
 * PersonageActivity. Other reply codes either force a new login or show the server's message.
 */
package com.dorlaria.users.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.users.BaseActivity;
import com.dorlaria.users.R;
import com.dorlaria.users.bean.MineFragmentBean;
import com.dorlaria.users.utils.Contans;
import com.dorlaria.users.utils.Glide.GlideUtil;
import com.dorlaria.users.utils.Logger;
import com.dorlaria.users.utils.MyUrl;
import com.dorlaria.users.utils.OkgoUtils;
import com.dorlaria.users.utils.SharedPreferenceUtil;
import com.dorlaria.users.utils.ToastUtils;
import com.dorlaria.users.utils.UtilBox;

import java.util.HashMap;
import java.util.Map;

public class PersonInforActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.iv_sfzz)
    ImageView ivSfzz;
    @BindView(R.id.iv_sfzf)
    ImageView ivSfzf;
    @BindView(R.id.tv_yhkh)
    TextView tvYhkh;
    @BindView(R.id.tv_khh)
    TextView tvKhh;
    @BindView(R.id.tv_state)
    TextView tvState;
    private String ownerType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initData because the network callback writes straight into the
        // bound view fields.
        ButterKnife.bind(this);
        initData();
    }

//    重新认证
    @Override
    public void moretextListener() {
        // Reached through the title-bar text that this class sets only for audit status 1 or 2,
        // and passes from=1 to PersonageActivity.
        startActivity(new Intent(mContext, PersonageActivity.class).putExtra("from",1));
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        // The owner is identified only by the stored login id and token, and no intent extras are
        // read.
        map.put("ownerId", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.ownerDetail, this, null, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The loading dialog is dismissed first in both callbacks, so it closes on
                // success, on an error code and on a failed request.
                UtilBox.dismissDialog();
                Logger.d("基本信息", response.body());
                MineFragmentBean bean = new Gson().fromJson(response.body(), MineFragmentBean.class);
                // Only LOGIN_CODE1 counts as success, and every view below is filled only on this
                // branch.
                if (Contans.LOGIN_CODE1.equals(bean.getCode())) {
                    ownerType = bean.getData().getOwnerType();
                    tvName.setText(bean.getData().getOwnerName());
                    tvPhone.setText(bean.getData().getOwnerMobile());
                    tvIdcard.setText(bean.getData().getOwnerIdcard());
                    GlideUtil.ShowImage(mContext, bean.getData().getOwnerFaceIdcard(), ivSfzz);
                    GlideUtil.ShowImage(mContext, bean.getData().getOwnerBackIdcard(), ivSfzf);
                    tvYhkh.setText(bean.getData().getBankcardNo());
                    tvKhh.setText(bean.getData().getOpenBankName());
                    // The status is compared as a string. A value other than "0" to "3" matches no
                    // case, so the label keeps its layout text and no re-verify action appears.
                    switch (bean.getData().getIsAudit()){
                        case "0":
                            // 0：未审核
                            tvState.setBackground(getResources().getDrawable(R.drawable.bg_grey_itemwaybill));
                            tvState.setText("未审核");
                            break;
                        case "1":
                            // 1：已审核
                            tvState.setBackground(getResources().getDrawable(R.drawable.bg_blue_cor6));
                            tvState.setText("已审核");
                            // Approved (1) and rejected (2) are the only statuses that offer
                            // re-verification, while unreviewed (0) and in-review (3) do not.
                            setMoreText("重新认证");
                            break;
                        case "2":
                            // 2：拒绝
                            tvState.setBackground(getResources().getDrawable(R.drawable.bg_grey_itemwaybill));
                            tvState.setText("未通过");
                            setMoreText("重新认证");
                            break;
                        case "3":
                            // 3：审核中
                            tvState.setBackground(getResources().getDrawable(R.drawable.bg_grey_itemwaybill));
                            tvState.setText("审核中");
                            break;
                    }
                } else if (Contans.LOGIN_CODE10.equals(bean.getCode())) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                // On a transport failure the user sees the errintent string resource rather than
                // any server message.
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    @Override
    public int setBaseView() {
        // This layout must contain all eight bound ids, because the binding requires each one.
        return R.layout.activity_person_infor;
    }
    @Override
    public String setTitleText() {
        return "基本信息";
    }
}
