/*
 * Sets up a card list screen whose title follows the "from" intent extra: "1" sets the withdrawal
 * title and "2" the top-up title. Any other value leaves the title that setTitleText supplies.
 * onCreate binds views, then creates the list adapter and RecyclerView, and only after that fills
 * the backing list with four empty strings. The item click handler switches on the view id but has
 * no cases.
 */
package com.dorlaria.users.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.users.BaseActivity;
import com.dorlaria.users.R;
import com.dorlaria.users.adapter.BandCardAdapter;
import com.dorlaria.users.utils.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class BankCardActivity extends BaseActivity {

    @BindView(R.id.rv_bandcard)
    RecyclerView rvBandcard;
    /**
     * Backing list passed to BandCardAdapter in initViews; initData later appends four empty
     * entries to it.
     */
    List<String> mlist = new ArrayList<>();
    BandCardAdapter bandCardAdapter;
    /**
     * Raw "from" extra; it is null when the intent carries none, and the equals calls are written
     * so that null selects neither branch.
     */
    String from;

    @Override
    public int setBaseView() {
        return R.layout.activity_bank_card;
    }

    /**
     * 标题文本
     */
    @Override
    public String setTitleText() {
        return "提现";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initViews, which uses the bound rvBandcard.
        ButterKnife.bind(this);
        from = getIntent().getStringExtra("from");
        if ("1".equals(from)) {
            setTitle("提现");
        } else if ("2".equals(from)) {
            setTitle("充值");
        }
        // initViews runs before initData, so the adapter is built on the list while it is still
        // empty.
        initViews();
        initData();
    }

    private void initData() {
        mlist.add("");
        mlist.add("");
        mlist.add("");
        mlist.add("");
    }

    private void initViews() {
        bandCardAdapter = new BandCardAdapter(mlist, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvBandcard.setLayoutManager(linearLayoutManager);
        rvBandcard.setAdapter(bandCardAdapter);
        bandCardAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {
                }
            }
        });
    }
}
