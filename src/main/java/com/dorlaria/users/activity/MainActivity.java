package com.dorlaria.users.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dorlaria.users.BaseActivity;
import com.dorlaria.users.R;
import com.dorlaria.users.fragment.MainFragment;
import com.dorlaria.users.fragment.MineFragment;
import com.dorlaria.users.fragment.ShopFragment;
import com.dorlaria.users.fragment.WaybillFragment;

/**
 * 主页: the home, waybill, shop and mine tabs. A tab's fragment is added the first time it shows.
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.rg_main)
    RadioGroup rgMain;

    private final int[] tabs = {R.id.rb_home, R.id.rb_waybill, R.id.rb_shop, R.id.rb_mine};
    private final Fragment[] fragments = {new MainFragment(), new WaybillFragment(), new ShopFragment(), new MineFragment()};

    @Override
    public int setBaseView() {
        return R.layout.activity_main;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        rgMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < tabs.length; i++) {
                    if (tabs[i] == checkedId) {
                        showTab(i);
                    }
                }
            }
        });
        rgMain.check(R.id.rb_home);
        // 我的 - 查询运单
        LiveEventBus.get().with("updateMainActivity", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                rgMain.check(R.id.rb_waybill);
            }
        });
        // 商城 - 消息
        LiveEventBus.get().with("updateMainActivity2", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                startActivity(new Intent(mContext, MessageFirstActivity.class));
            }
        });
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                if (!fragments[i].isAdded()) {
                    transaction.add(R.id.main_container, fragments[i]);
                }
                transaction.show(fragments[i]);
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commitNow();
    }
}
