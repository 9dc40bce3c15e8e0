/*
 * Shows the home screen: a slide banner filled from the getSlides request, and six figures, each
 * with a change line, filled from the statistics request. onCreateView binds the views, subscribes
 * to the update event and starts both requests. Each reply is handled by its code: one code fills
 * the views, another sends the user to log in again, and any other shows the reply's message.
 */
package com.dorlaria.users.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.dorlaria.users.R;
import com.dorlaria.users.activity.SearchCarActivity;
import com.dorlaria.users.bean.BannerBean;
import com.dorlaria.users.bean.BannerListBean;
import com.dorlaria.users.bean.MainFragmentBean;
import com.dorlaria.users.utils.BannerHolder;
import com.dorlaria.users.utils.Contans;
import com.dorlaria.users.utils.Logger;
import com.dorlaria.users.utils.MyUrl;
import com.dorlaria.users.utils.OkgoUtils;
import com.dorlaria.users.utils.SharedPreferenceUtil;
import com.dorlaria.users.utils.ToastUtils;
import com.dorlaria.users.utils.UtilBox;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页: the slides of getSlides, and the owner's figures from statistics, each with its change. The
 * figures load again on "updaMainFragment", which the car and driver forms post after a save. A row
 * opens the car search.
 */
public class MainFragment extends Fragment {
    @BindView(R.id.home_banner)
    ConvenientBanner<BannerBean> banner;
    /**
     * The six count views are bound in a fixed order that must match the figures array in
     * initStatistics index by index; changes follows the same order, so reordering one list alone
     * puts a value under the wrong label.
     */
    @BindViews({R.id.home_cart_count, R.id.home_driver_count, R.id.home_service_count,
            R.id.home_uncomplete_count, R.id.home_uncharge_count, R.id.home_undeal_count})
    List<TextView> counts;
    @BindViews({R.id.home_cart_change, R.id.home_driver_change, R.id.home_service_change,
            R.id.home_uncomplete_change, R.id.home_uncharge_change, R.id.home_undeal_change})
    List<TextView> changes;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with the activity's inflater and not attached, since the fragment
        // system adds the returned view to container.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.frg_main, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The observer is tied to the fragment's own lifecycle, so it stops receiving once the
        // fragment is destroyed; each event only reruns the statistics request.
        LiveEventBus.get().with("updaMainFragment").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                initStatistics();
            }
        });
        initSlides();
        initStatistics();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, which is what the null checks in the reply
        // callbacks test.
        unbinder.unbind();
    }

    @OnClick(R.id.home_ll_search_car)
    public void onViewClicked() {
        startActivity(new Intent(getActivity(), SearchCarActivity.class));
    }

    private void initStatistics() {
        Map<String, String> map = new HashMap<>();
        map.put("ownerId", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        OkgoUtils.postRequest(MyUrl.statistics, this, null, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("首页统计", response.body());
                MainFragmentBean bean = new Gson().fromJson(response.body(), MainFragmentBean.class);
                // Only the success code fills the views; the code that triggers anewLogin is
                // checked next, and any other code shows the server's msg.
                if (Contans.LOGIN_CODE1.equals(bean.getCode())) {
                    // The reply can come after the view is gone.
                    if (counts == null) {
                        return;
                    }
                    MainFragmentBean.DataBean d = bean.getData();
                    // For example, index 0 pairs getCartCount with getCartChange: a count "12" and
                    // a change "3" show "12" and "今日 3"; a null change shows "今日 null", since
                    // concatenation writes null as text.
                    String[] figures = {d.getCartCount(), d.getDriverCount(), d.getCartOnService(),
                            d.getUnCompleteWaybill(), d.getUnChargeWaybill(), d.getUnDealWaybill()};
                    String[] changed = {d.getCartChange(), d.getDriverChange(), d.getCartOnServiceChange(),
                            d.getUnCompleteChange(), d.getUnChargeChange(), d.getUnDealChange()};
                    for (int i = 0; i < figures.length; i++) {
                        counts.get(i).setText(figures[i]);
                        changes.get(i).setText("今日 " + changed[i]);
                    }
                } else if (Contans.LOGIN_CODE10.equals(bean.getCode())) {
                    UtilBox.anewLogin(getActivity());
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed request only shows the network-error string; the views keep whatever
                // they showed before.
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    private void initSlides() {
        // getSlides is sent with an empty parameter map, so it carries no owner or token; no
        // onError is overridden here, so a failure shows no toast.
        OkgoUtils.postRequest(MyUrl.getSlides, this, null, new HashMap<String, String>(), new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("轮播图", response.body());
                BannerListBean bean = new Gson().fromJson(response.body(), BannerListBean.class);
                if (Contans.LOGIN_CODE1.equals(bean.getCode())) {
                    if (banner == null) {
                        return;
                    }
                    // setPages gives the banner a creator that builds a new BannerHolder for each
                    // page, and the slide list from the reply as its data.
                    banner.setPages(new CBViewHolderCreator<BannerBean>() {
                        @Override
                        public Holder<BannerBean> createHolder() {
                            return new BannerHolder();
                        }
                    }, bean.getData());
                } else if (Contans.LOGIN_CODE10.equals(bean.getCode())) {
                    UtilBox.anewLogin(getActivity());
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }
        });
    }
}
