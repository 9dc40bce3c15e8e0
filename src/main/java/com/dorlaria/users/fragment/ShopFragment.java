/*
 * Shows the frg_shop layout with one message button; a tap on btn_msg posts on the
 * 'updateMainActivity2' LiveEventBus channel and leaves the reaction to that channel's observers.
 * The view is bound in onCreateView and unbound in onDestroyView, and the two must pair up because
 * a second unbind throws.
 */
package com.dorlaria.users.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dorlaria.users.R;

public class ShopFragment extends Fragment {
    @BindView(R.id.btn_msg)
    ImageView btnMsg;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the framework attaches the returned view to
        // container.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.frg_shop, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.btn_msg)
    public void onViewClicked() {
        LiveEventBus.get().with("updateMainActivity2").post("");
    }
}
