/*
 * Feeds a ViewPager a fixed list of ready-made page views, giving each page the background
 * drawable at the same index in image. Page taps are forwarded with their position to an
 * OnItemClickListener. Pages are never recreated: instantiateItem adds list entries to the
 * container and destroyItem removes the same entry, so a page the user returns to is the same View
 * object.
 */
package com.dorlaria.users.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.dorlaria.users.utils.OnItemClickListener;

import java.util.List;

public class GuideAdapter extends PagerAdapter {

    List<View> list;
    int image[];

    public GuideAdapter(List<View> list, int[] image) {
        this.list = list;
        this.image = image;
    }


    @Override
    public int getCount() {
        return list.size();//界面集合-viewpager要显示的view的个数
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;//判断当前的view和初始化生成的object是否是同一个的
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(list.get(position));//通过比对当前的位置，从集合获取当前页面，然后删除
    }


    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        View view = list.get(position);//获取当前位置的页面
        int size = getCount();//获取viewpager的页面数量
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);//设置一个LayoutParams

        // Since ViewPager passes positions below size, position % size is just position; page 2 of
        // 3 uses image[2], so image needs at least as many entries as list.
        view.setBackgroundResource(image[position % size]);//设置当前页面要显示的图片

        view.setLayoutParams(params);//将当前的LayoutParams设置当前的页面
        container.addView(view, 0);//加入到viewpager

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              itemClickListener.onItemClick(v,position);
            }
        });

        return list.get(position);//返回当前位置的页面
    }


    OnItemClickListener itemClickListener;
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
