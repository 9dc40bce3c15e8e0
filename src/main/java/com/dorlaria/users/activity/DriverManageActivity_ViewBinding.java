/*
 * Looks up the RecyclerView, TwinklingRefreshLayout, ImageView and EditText of a
 * DriverManageActivity and stores them in its fields, then clears those fields on unbind. The
 * one-argument constructor searches the activity's decor view. Unbind may run only once per
 * binding.
 */
package com.dorlaria.users.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dorlaria.users.R;

public class DriverManageActivity_ViewBinding implements Unbinder {
    private DriverManageActivity target;

    @UiThread
    public DriverManageActivity_ViewBinding(DriverManageActivity target) {
        // The whole window's decor view is the search root, so the four ids can sit anywhere in
        // the activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DriverManageActivity_ViewBinding(DriverManageActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another type, so the
        // layout must hold all four ids.
        target.rvDriver = Utils.findRequiredViewAsType(source, R.id.rv_driver, "field 'rvDriver'", RecyclerView.class);
        target.refreshDriver = Utils.findRequiredViewAsType(source, R.id.refresh_driver, "field 'refreshDriver'", TwinklingRefreshLayout.class);
        target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DriverManageActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding is cleared exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvDriver = null;
        target.refreshDriver = null;
        target.ivNoData = null;
        target.etSearch = null;
    }
}
