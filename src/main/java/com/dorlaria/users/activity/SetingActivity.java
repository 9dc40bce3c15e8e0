/*
 * Settings screen with two actions. A back button asks for confirmation, then logs the user out
 * and returns to the login screen. A version button posts the installed version to the update
 * endpoint and either offers an update, says the app is current, forces a new login, or shows the
 * server's message.
 */
package com.dorlaria.users.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.users.BaseActivity;
import com.dorlaria.users.R;
import com.dorlaria.users.bean.UpdateVersion;
import com.dorlaria.users.popupwindow.DialogHint;
import com.dorlaria.users.utils.ActivityUtils;
import com.dorlaria.users.utils.Contans;
import com.dorlaria.users.utils.Logger;
import com.dorlaria.users.utils.MyUrl;
import com.dorlaria.users.utils.OkgoUtils;
import com.dorlaria.users.utils.SharedPreferenceUtil;
import com.dorlaria.users.utils.ToastUtils;
import com.dorlaria.users.utils.UpVersion;
import com.dorlaria.users.utils.UtilBox;

import java.util.HashMap;
import java.util.Map;

public class SetingActivity extends BaseActivity {

  @BindView(R.id.btn_back)
  TextView btnBack;
  @BindView(R.id.btn_version)
  TextView btnVersion;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    // The label shows the installed app version, read from the context when the screen is created.
    btnVersion.setText("Version "+ UtilBox.getVersion(mContext));
  }

  @Override
  public int setBaseView() {
    return R.layout.activity_seting;
  }

  @Override
  public String setTitleText() {
    return " ";
  }




  /**
   * One handler serves both bound buttons and branches on the id of the tapped view.
   */
  @OnClick({R.id.btn_back, R.id.btn_version})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_back:
        // Nothing happens until the user confirms in the dialog; the prompt asks whether to quit
        // the app.
        new DialogHint(mContext, "确定", "是否确认退出app？", new DialogHint.setOnDialogClickListener() {

          @Override
          public void onClick(View v) {
            // Clearing the stored user id and token to empty strings is what logs the user out for
            // later launches.
            SharedPreferenceUtil.SaveData(Contans.LOGIN_USERID,"");
            SharedPreferenceUtil.SaveData(Contans.LOGIN_TOKEN,"");
            // The login screen is started before every tracked activity is finished, so the app is
            // not left without a screen; finish() then closes this one too.
            startActivity(new Intent(mContext,LoginActivity.class));
            ActivityUtils.getInstance().finishAllActivity();
            finish();

          }
        });
        break;
      case R.id.btn_version:
        initVersion();
        break;
    }
  }
  private void initVersion(){
    Map<String, String> map = new HashMap<>();
    // The request carries appType "1" and the installed version string, so the server can decide
    // whether an update is needed.
    map.put("appType","1");
    map.put("version",UtilBox.getVersion(mContext));
    Logger.d("map",map.toString());
    OkgoUtils.postRequest(MyUrl.updateVersion, this, null, map, new StringCallback() {
      @Override
      public void onSuccess(Response<String> response) {
        Logger.d("版本检测",response.body());
        UpdateVersion updateVersion=new Gson().fromJson(response.body(),UpdateVersion.class);
        // Only a code equal to LOGIN_CODE1 is read as success; then isNeedUpdate chooses between
        // the update dialog with the server's URL and a toast that this is the latest version. A
        // code equal to LOGIN_CODE10 sends the user to log in again, and any other code shows the
        // server's msg.
        if (Contans.LOGIN_CODE1.equals(updateVersion.getCode())){
          if (updateVersion.getData().isNeedUpdate()){
            new UpVersion(SetingActivity.this,updateVersion.getData().getUpdateUrl()).openDailog();
          }else{
            ToastUtils.showToast("已经是最新版本了");
          }
        }else if (Contans.LOGIN_CODE10.equals(updateVersion.getCode())){
          UtilBox.anewLogin(mContext);
        }else{
          ToastUtils.showToast(updateVersion.getMsg());
        }
      }

      @Override
      public void onError(Response<String> response) {
        super.onError(response);
        // A failed request shows a generic network error string from resources.
        ToastUtils.showToast(getResources().getString(R.string.errintent));

      }
    });
  }


}
