/*
 * Shows a tabbed waybill screen: four WaybillListFragment pages in a ViewPager tied to a
 * TabLayout, plus a search box and a message button. Views are bound in onCreateView, and
 * onDestroyView releases them through the stored Unbinder, so initViews must run after binding.
 * Submitting the search box posts its trimmed text on the "updateWaybillListFragment" channel of
 * LiveEventBus, so every list page observing that channel gets the same query. Selecting a tab
 * gives its custom text view a bold style and gives the unselected one a normal style.
 */
package com.dorlaria.users.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dorlaria.users.R;
import com.dorlaria.users.activity.MessageFirstActivity;
import com.dorlaria.users.adapter.TabFragmentAdapter;

public class WaybillFragment extends Fragment {

    @BindView(R.id.tab_order_one)
    TabLayout tabOrderOne;
    @BindView(R.id.view_pager_0ne)
    ViewPager viewPager0ne;
    @BindView(R.id.edi_search)
    EditText ediSearch;
    /**
     * Set by ButterKnife.bind in onCreateView; onDestroyView relies on it, so onCreateView must
     * have run first.
     */
    private Unbinder unbinder;
    @BindView(R.id.btn_msg)
    ImageView btnMsg;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.frg_waybill, container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    private void initViews() {
        // The four pages are the same list fragment class and differ only in the label and the
        // third argument given to addTab.
        TabFragmentAdapter mTabFragmentAdapter = new TabFragmentAdapter(getFragmentManager());
        mTabFragmentAdapter.addTab(new WaybillListFragment(), "全部", "0");
        mTabFragmentAdapter.addTab(new WaybillListFragment(), "未完成", "4");
        mTabFragmentAdapter.addTab(new WaybillListFragment(), "已完成", "5");
        mTabFragmentAdapter.addTab(new WaybillListFragment(), "已结算", "6");
        // The selected tab gets the bold style and the unselected one the normal style;
        // reselecting a tab changes nothing.
        tabOrderOne.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                changeTabTextView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                changeTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewPager0ne.setAdapter(mTabFragmentAdapter);
        viewPager0ne.setCurrentItem(0);//设置当前显示标签页为第一页
        tabOrderOne.setupWithViewPager(viewPager0ne);//滚动监听联动
        // Six pages kept on each side is more than four pages need, so every page's fragment, and
        // its search observer, stays alive while another tab is shown.
        viewPager0ne.setOffscreenPageLimit(6);
        ediSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware Enter arrives as a down and an up event. Only the up posts, so one
                // press sends one query. The down is still consumed.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (event != null && event.getAction() != KeyEvent.ACTION_UP) {
                        return true;
                    }
                    String str = ediSearch.getText().toString().trim();
                    LiveEventBus.get().with("updateWaybillListFragment").post(str);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Tabs start without a custom view, so the first call inflates R.layout.tab_layout_text and
     * later calls reuse it. That layout must contain android.R.id.text1, or textView is null.
     * Passing true applies the bold style and false the normal one.
     */
    public void changeTabTextView(TabLayout.Tab tab, boolean leftChecked) {
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.tab_layout_text);
        }
        TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
        if (leftChecked) {
            textView.setTextAppearance(getActivity(), R.style.TabLayoutBoldTextSize);
        } else {
            textView.setTextAppearance(getActivity(), R.style.TabLayoutNormalTextSize);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second unbind would throw.
        unbinder.unbind();
    }

    @OnClick(R.id.btn_msg)
    public void onViewClicked() {
        startActivity(new Intent(getActivity(), MessageFirstActivity.class));
    }
}
