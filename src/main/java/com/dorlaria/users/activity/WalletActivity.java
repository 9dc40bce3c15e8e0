/*
 * Wallet screen that acts as a menu: each of its four bound views opens another screen, namely
 * payment history, cards, withdrawal and top-up. Nothing is passed to the screens it opens.
 */
package com.dorlaria.users.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlaria.users.BaseActivity;
import com.dorlaria.users.R;

public class WalletActivity extends BaseActivity {


  @BindView(R.id.wallet_ll_payin)
  LinearLayout walletLlPayin;
  @BindView(R.id.wallet_ll_card)
  LinearLayout walletLlCard;
  @BindView(R.id.wallet_tv_ti)
  TextView walletTvTi;
  @BindView(R.id.wallet_tv_chong)
  TextView walletTvChong;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  public int setBaseView() {
    return R.layout.activity_wallet;
  }

  @Override
  public String setTitleText() {
    return "钱包";
  }


  @OnClick({R.id.wallet_ll_payin, R.id.wallet_ll_card, R.id.wallet_tv_ti, R.id.wallet_tv_chong})
  public void onViewClicked(View view) {
    // Branches on the tapped view's id. An id outside these four cases matches none of them and
    // does nothing.
    switch (view.getId()) {
      case R.id.wallet_ll_payin:
        startActivity(new Intent(this,PayHistoryActivity.class));
        break;
      case R.id.wallet_ll_card:
        startActivity(new Intent(this,CardActivity.class));
        break;
      case R.id.wallet_tv_ti:
        startActivity(new Intent(this,TimoneyActivity.class));
        break;
      case R.id.wallet_tv_chong:
        startActivity(new Intent(this,ChargeMoneyActivity.class));
        break;
    }
  }
}
