/*
 * Shows a bank card list in a recycler view and lets the user add entries through the add row.
 * onCreate builds the adapter over mlist and then puts four entries into it before the first
 * layout. Each tap on the add row appends one more entry and tells the adapter the data changed.
 * mlist and cardAdapter are shared by these steps, so initViews has to run before any click can
 * reach onViewClicked.
 */
package com.dorlaria.users.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorlaria.users.BaseActivity;
import com.dorlaria.users.R;
import com.dorlaria.users.adapter.CardAdapter;
import com.dorlaria.users.utils.NoScrollRecycleView;
import com.dorlaria.users.utils.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class CardActivity extends BaseActivity {

    @BindView(R.id.rv_card)
    NoScrollRecycleView rvCard;
    @BindView(R.id.ll_addcard)
    LinearLayout llAddcard;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;

    private int page = 1;

    @Override
    public int setBaseView() {
        return R.layout.activity_card;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    public String setTitleText() {
        return "银行卡";
    }

    private void initData() {
        mlist.add("");
        mlist.add("");
        mlist.add("");
        mlist.add("");
    }

    /**
     * Shared with onViewClicked, which appends to mlist and then notifies this adapter.
     */
    CardAdapter cardAdapter;
    List<String> mlist = new ArrayList<>();

    private void initViews() {
        cardAdapter = new CardAdapter(mlist, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvCard.setLayoutManager(layoutManager);
        rvCard.setNestedScrollingEnabled(true);
        rvCard.setAdapter(cardAdapter);
        cardAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }

    @OnClick(R.id.ll_addcard)
    public void onViewClicked(View view) {
        // Only ll_addcard is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.ll_addcard:
                mlist.add("");
                cardAdapter.notifyDataSetChanged();
                break;
        }
    }
}
