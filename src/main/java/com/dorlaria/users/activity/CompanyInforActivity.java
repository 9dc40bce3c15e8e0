/*
 * Shows the logged-in owner's company details read-only, from the same ownerDetail request
 * CompanyActivity uses, along with an audit status badge. The status decides whether a
 * re-certification label is set through setMoreText, and moretextListener opens CompanyActivity
 * for editing. Views are bound in onCreate before initData runs, so its callback can fill them.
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

public class CompanyInforActivity extends BaseActivity {
    /**
     * Set from the owner detail response.
     */
    private String ownerType;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_des_address)
    TextView tvDesAddress;
    @BindView(R.id.tv_yyzhh)
    TextView tvYyzhh;
    @BindView(R.id.tv_nsrsbh)
    TextView tvNsrsbh;
    @BindView(R.id.iv_yyzz)
    ImageView ivYyzz;
    @BindView(R.id.tv_yhk)
    TextView tvYhk;
    @BindView(R.id.tv_khh)
    TextView tvKhh;
    @BindView(R.id.tv_state)
    TextView tvState;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initData, whose callback writes into these views.
        ButterKnife.bind(this);
        initData();
    }

    @Override
    public void moretextListener() {
        // Opens the editable CompanyActivity with an int extra "from" set to 1; this screen stays
        // on the back stack underneath.
        startActivity(new Intent(mContext, CompanyActivity.class).putExtra("from",1));
    }

    private void initData() {
        Map<String, String> params = new HashMap<>();
        // The request body is the same owner id and token pair that CompanyActivity sends to
        // ownerDetail.
        params.put("ownerId", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));
        params.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", params.toString());
        OkgoUtils.postRequest(MyUrl.ownerDetail, CompanyInforActivity.this, null, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                String data = response.body();
                Logger.d("基本信息",data);
                // Parsed without a null check, so a malformed body throws here instead of reaching
                // the branches below.
                MineFragmentBean fragmentBean = new Gson().fromJson(response.body(), MineFragmentBean.class);
                if (Contans.LOGIN_CODE1.equals(fragmentBean.getCode())) {
                    ownerType = fragmentBean.getData().getOwnerType();
                    tvName.setText(fragmentBean.getData().getCompanyName());
                    tvAddress.setText(fragmentBean.getData().getCompanyLocation());
                    tvDesAddress.setText(fragmentBean.getData().getCompanyRess());
                    tvYyzhh.setText(fragmentBean.getData().getLicenseNo());
                    tvNsrsbh.setText(fragmentBean.getData().getTaxPayerNo());
                    // The license image is loaded straight from the value the server returns.
                    GlideUtil.ShowImage(mContext,fragmentBean.getData().getLicense(),ivYyzz);
                    tvYhk.setText(fragmentBean.getData().getBankcardNo());
                    tvKhh.setText(fragmentBean.getData().getOpenBankName());
                    // A switch on a String throws NullPointerException if isAudit is null; a value
                    // other than "0" to "3" leaves the badge as laid out and sets no label.
                    switch (fragmentBean.getData().getIsAudit()){
                        case "0"://未审核
                            tvState.setBackground(getResources().getDrawable(R.drawable.bg_grey_itemwaybill));
                            tvState.setText("未审核");
                            break;
                        case "1"://已审核
                            tvState.setBackground(getResources().getDrawable(R.drawable.bg_blue_cor6));
                            tvState.setText("已审核");
                            // Only status "1" and status "2" set the re-certification label, so
                            // owners whose status is "0" or "3" get no label here.
                            setMoreText("重新认证");
                            break;
                        case "2"://未通过
                            tvState.setBackground(getResources().getDrawable(R.drawable.bg_grey_itemwaybill));
                            tvState.setText("未通过");
                            setMoreText("重新认证");
                            break;
                        case "3"://审核中
                            tvState.setBackground(getResources().getDrawable(R.drawable.bg_grey_itemwaybill));
                            tvState.setText("审核中");
                            break;

                    }

                } else if (Contans.LOGIN_CODE10.equals(fragmentBean.getCode())) {
                    // Contans.LOGIN_CODE10 sends the user to log in again instead of filling the
                    // views.
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(fragmentBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                // On failure every view keeps its layout default and no re-certification label is
                // set.
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });

    }




    @Override
    public int setBaseView() {
        // The layout for this screen.
        return R.layout.activity_company_infor;
    }

    @Override
    public String setTitleText() {
        // Title shown for this screen.
        return "企业信息";
    }
}
