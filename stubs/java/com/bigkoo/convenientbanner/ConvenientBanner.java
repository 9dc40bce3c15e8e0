/*
 * Stands in for the library's banner as a plain ViewPager with one page per item, so getCount
 * equals the list size. Unlike the library's banner, whose pager loops and can turn by itself,
 * these pages neither loop nor turn.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;

import java.util.List;

/**
 * Stand-in for the ConvenientBanner library's slide view, which no registry here serves: a
 * ViewPager with one page per item, each page the view of a holder that the creator makes.
 */
public class ConvenientBanner<T> extends ViewPager {

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConvenientBanner<T> setPages(final CBViewHolderCreator<T> creator, final List<T> data) {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                Holder<T> holder = creator.createHolder();
                View view = holder.createView(container.getContext());
                container.addView(view);
                holder.UpdateUI(container.getContext(), position, data.get(position));
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        return this;
    }
}
