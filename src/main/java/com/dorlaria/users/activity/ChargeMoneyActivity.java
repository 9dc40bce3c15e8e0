/*
 * Shows the top-up screen with a card row, an amount field and a submit text. Both clickable views
 * report to onViewClicked, which chooses by view id; the card row opens BankCardActivity.
 */
package com.dorlaria.users.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlaria.users.BaseActivity;
import com.dorlaria.users.R;

public class ChargeMoneyActivity extends BaseActivity {

    @BindView(R.id.charge_ll_card)
    LinearLayout chargeLlCard;
    @BindView(R.id.charge_edi_money)
    EditText chargeEdiMoney;
    @BindView(R.id.charge_tv_conmit)
    TextView chargeTvConmit;

    @Override
    public int setBaseView() {
        return R.layout.activity_charge_money;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public String setTitleText() {
        return "充值";
    }

    @OnClick({R.id.charge_ll_card, R.id.charge_tv_conmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.charge_ll_card:
                // Sends "2" under the extra key "from", which BankCardActivity receives with the
                // intent.
                startActivity(new Intent(this, BankCardActivity.class).putExtra("from","2"));
                break;
            case R.id.charge_tv_conmit:
                break;
        }
    }
}
