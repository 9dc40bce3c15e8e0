package com.dorlaria.users;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.users.activity.LoginActivity;
import com.dorlaria.users.adapter.GuideAdapter;
import com.dorlaria.users.utils.OnItemClickListener;
import com.dorlaria.users.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页: a tap turns the page; on the last page layout_guide shows, and its tap remembers that
 * the guide was seen and opens login.
 */
public class GuideActivity extends BaseActivity {
    @BindView(R.id.viewPager_guide)
    ViewPager viewPager_guide;
    @BindView(R.id.layout_guide)
    LinearLayout layout_guide;

    private final int[] images = {R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3};

    @Override
    public int setBaseView() {
        return R.layout.activity_guide;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        SetTranslanteBar();
        List<View> pages = new ArrayList<>();
        for (int i = 0; i < images.length; i++) {
            pages.add(new View(this));
        }
        GuideAdapter adapter = new GuideAdapter(pages, images);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                viewPager_guide.setCurrentItem(postion + 1);
            }
        });
        viewPager_guide.setAdapter(adapter);
        viewPager_guide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                layout_guide.setVisibility(position == images.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        layout_guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferenceUtil.SaveData("isFirst", true);
                startActivity(new Intent(GuideActivity.this, LoginActivity.class));
                finish();
            }
        });
    }
}
