/*
 * Withdrawal screen. Taps on its views are handled in one method: the clear icon empties the
 * amount field, and the card row opens the bank-card screen. The submit button is bound and routed
 * to the same handler.
 */
package com.dorlaria.users.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlaria.users.BaseActivity;
import com.dorlaria.users.R;

public class TimoneyActivity extends BaseActivity {

  @BindView(R.id.timoney_edi_money)
  EditText timoneyEdiMoney;
  @BindView(R.id.timoney_ll_card)
  LinearLayout timoneyLlCard;
  @BindView(R.id.timoney_img_clean)
  ImageView timoneyImgClean;
  @BindView(R.id.timoney_tv_conmit)
  TextView timoneyTvConmit;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  public int setBaseView() {
    return R.layout.activity_timoney;
  }

  @Override
  public String setTitleText() {
    return "提现";
  }

  @OnClick({R.id.timoney_img_clean, R.id.timoney_ll_card, R.id.timoney_tv_conmit})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.timoney_img_clean:
        // Empties the amount field in place; no other state is reset.
        timoneyEdiMoney.setText("");
        break;
      case R.id.timoney_ll_card:
        // Passes "from" as "1" so that BankCardActivity can see it was opened from this screen.
        startActivity(new Intent(this,BankCardActivity.class).putExtra("from","1"));

        break;
      case R.id.timoney_tv_conmit:
        break;
    }
  }
}
