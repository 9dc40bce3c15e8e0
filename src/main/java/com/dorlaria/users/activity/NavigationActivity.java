package com.dorlaria.users.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dorlaria.users.BaseActivity;
import com.dorlaria.users.R;
import com.dorlaria.users.bean.WaybillDetailActivityBean2;

/**
 * 车辆定位: the car's last position, from the cartLocation reply that WaybillDetailActivity hands on
 * as the "json" extra. A map SDK is a renderer and is not rebuilt here: the position shows as text.
 */
public class NavigationActivity extends BaseActivity {
    @BindView(R.id.waybill_nav_carBadgeNo)
    TextView tvCarBadgeNo;
    @BindView(R.id.waybill_nav_address)
    TextView tvAddress;
    @BindView(R.id.waybill_nav_lnglat)
    TextView tvLngLat;
    @BindView(R.id.waybill_nav_time)
    TextView tvTime;

    @Override
    public String setTitleText() {
        return "车辆定位";
    }

    @Override
    public int setBaseView() {
        return R.layout.waybill_activity_navigation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        WaybillDetailActivityBean2.DataBean data = new Gson().fromJson(getIntent().getStringExtra("json"), WaybillDetailActivityBean2.class).getData();
        tvCarBadgeNo.setText(data.getCarBadgeNo());
        tvAddress.setText(data.getAddress());
        tvLngLat.setText(data.getLongitude() + ", " + data.getLatitude());
        tvTime.setText(data.getTime());
    }
}
