/*
 * Connects the view fields of a CarListAdapter row holder to the views in the car row layout, and
 * releases them again. The fields fall into three groups, each with a RelativeLayout container
 * (re_item_1, re_item_2, re_item_3) and its own number, type, attribute and detail views; group 1
 * also holds the bind and delete images, the swipe layout and a state image. The constructor
 * resolves all of them in one pass. unbind clears the holder reference first, so a second call
 * throws, and then nulls every field.
 */
package com.dorlaria.users.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.users.R;
import com.dorlaria.users.view.SwipeMenuLayout;

public class CarListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is null after unbind, which is how a repeated unbind is detected.
   */
  private CarListAdapter.ViewHolder target;

  @UiThread
  public CarListAdapter$ViewHolder_ViewBinding(CarListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws at once if its id is missing from the layout or the view is not of the
    // given class, and the quoted text names the field in that error.
    target.ivCar1Pic = Utils.findRequiredViewAsType(source, R.id.iv_car_1_pic, "field 'ivCar1Pic'", ImageView.class);
    target.tvCar1Num = Utils.findRequiredViewAsType(source, R.id.tv_car_1_num, "field 'tvCar1Num'", TextView.class);
    target.tvCar1Type = Utils.findRequiredViewAsType(source, R.id.tv_car_1_type, "field 'tvCar1Type'", TextView.class);
    target.ivCar1Type = Utils.findRequiredViewAsType(source, R.id.iv_car_1_type, "field 'ivCar1Type'", ImageView.class);
    target.tvCar1Age = Utils.findRequiredViewAsType(source, R.id.tv_car_1_age, "field 'tvCar1Age'", TextView.class);
    target.tvCar1Height = Utils.findRequiredViewAsType(source, R.id.tv_car_1_height, "field 'tvCar1Height'", TextView.class);
    target.tvCar1Weight = Utils.findRequiredViewAsType(source, R.id.tv_car_1_weight, "field 'tvCar1Weight'", TextView.class);
    target.tvCar1Color = Utils.findRequiredViewAsType(source, R.id.tv_car_1_color, "field 'tvCar1Color'", TextView.class);
    target.itemImgBang = Utils.findRequiredViewAsType(source, R.id.item_img_bang, "field 'itemImgBang'", ImageView.class);
    target.itemLlCarDetail = Utils.findRequiredViewAsType(source, R.id.item_ll_car_detail, "field 'itemLlCarDetail'", LinearLayout.class);
    target.itemImgDelete = Utils.findRequiredViewAsType(source, R.id.item_img_delete, "field 'itemImgDelete'", ImageView.class);
    // The swipe container is typed as the app's own SwipeMenuLayout, so the layout must declare
    // that class for sm_news or the type check fails.
    target.smNews = Utils.findRequiredViewAsType(source, R.id.sm_news, "field 'smNews'", SwipeMenuLayout.class);
    target.ivCar1State = Utils.findRequiredViewAsType(source, R.id.iv_car_1_state, "field 'ivCar1State'", ImageView.class);
    // reItem1 is the container the adapter shows for states 1, 2 and 3. reItem2 and reItem3 below
    // play the same role for states 0 and -1.
    target.reItem1 = Utils.findRequiredViewAsType(source, R.id.re_item_1, "field 'reItem1'", RelativeLayout.class);
    // tv_car_2_pic is bound as an ImageView, so the layout must use an ImageView, or a subclass of
    // it, for that id.
    target.tvCar2Pic = Utils.findRequiredViewAsType(source, R.id.tv_car_2_pic, "field 'tvCar2Pic'", ImageView.class);
    target.tvCar2Num = Utils.findRequiredViewAsType(source, R.id.tv_car_2_num, "field 'tvCar2Num'", TextView.class);
    target.tvCar2Type = Utils.findRequiredViewAsType(source, R.id.tv_car_2_type, "field 'tvCar2Type'", TextView.class);
    target.ivCar2Type = Utils.findRequiredViewAsType(source, R.id.iv_car_2_type, "field 'ivCar2Type'", ImageView.class);
    target.tvCar2Age = Utils.findRequiredViewAsType(source, R.id.tv_car_2_age, "field 'tvCar2Age'", TextView.class);
    target.tvCar2Height = Utils.findRequiredViewAsType(source, R.id.tv_car_2_height, "field 'tvCar2Height'", TextView.class);
    target.tvCar2Weight = Utils.findRequiredViewAsType(source, R.id.tv_car_2_weight, "field 'tvCar2Weight'", TextView.class);
    target.tvCar2Color = Utils.findRequiredViewAsType(source, R.id.tv_car_2_color, "field 'tvCar2Color'", TextView.class);
    // The second and third detail containers each get their own field, and the adapter gives each
    // one a click handler.
    target.itemLlCarDetail2 = Utils.findRequiredViewAsType(source, R.id.item_ll_car_detail2, "field 'itemLlCarDetail2'", LinearLayout.class);
    target.reItem2 = Utils.findRequiredViewAsType(source, R.id.re_item_2, "field 'reItem2'", RelativeLayout.class);
    target.ivCar3Pic = Utils.findRequiredViewAsType(source, R.id.iv_car_3_pic, "field 'ivCar3Pic'", ImageView.class);
    target.tvCar3Num = Utils.findRequiredViewAsType(source, R.id.tv_car_3_num, "field 'tvCar3Num'", TextView.class);
    target.tvCar3Type = Utils.findRequiredViewAsType(source, R.id.tv_car_3_type, "field 'tvCar3Type'", TextView.class);
    target.ivCar3Type = Utils.findRequiredViewAsType(source, R.id.iv_car_3_type, "field 'ivCar3Type'", ImageView.class);
    target.tvCar3Age = Utils.findRequiredViewAsType(source, R.id.tv_car_3_age, "field 'tvCar3Age'", TextView.class);
    target.tvCar3Height = Utils.findRequiredViewAsType(source, R.id.tv_car_3_height, "field 'tvCar3Height'", TextView.class);
    target.tvCar3Weight = Utils.findRequiredViewAsType(source, R.id.tv_car_3_weight, "field 'tvCar3Weight'", TextView.class);
    target.tvCar3Color = Utils.findRequiredViewAsType(source, R.id.tv_car_3_color, "field 'tvCar3Color'", TextView.class);
    target.itemLlCarDetail3 = Utils.findRequiredViewAsType(source, R.id.item_ll_car_detail3, "field 'itemLlCarDetail3'", LinearLayout.class);
    target.reItem3 = Utils.findRequiredViewAsType(source, R.id.re_item_3, "field 'reItem3'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarListAdapter.ViewHolder target = this.target;
    // Throws on a second call, because the first call already cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were assigned, one release line per lookup; a field
    // added to the constructor needs a matching line here.
    target.ivCar1Pic = null;
    target.tvCar1Num = null;
    target.tvCar1Type = null;
    target.ivCar1Type = null;
    target.tvCar1Age = null;
    target.tvCar1Height = null;
    target.tvCar1Weight = null;
    target.tvCar1Color = null;
    target.itemImgBang = null;
    target.itemLlCarDetail = null;
    target.itemImgDelete = null;
    target.smNews = null;
    target.ivCar1State = null;
    target.reItem1 = null;
    target.tvCar2Pic = null;
    target.tvCar2Num = null;
    target.tvCar2Type = null;
    target.ivCar2Type = null;
    target.tvCar2Age = null;
    target.tvCar2Height = null;
    target.tvCar2Weight = null;
    target.tvCar2Color = null;
    target.itemLlCarDetail2 = null;
    target.reItem2 = null;
    target.ivCar3Pic = null;
    target.tvCar3Num = null;
    target.tvCar3Type = null;
    target.ivCar3Type = null;
    target.tvCar3Age = null;
    target.tvCar3Height = null;
    target.tvCar3Weight = null;
    target.tvCar3Color = null;
    target.itemLlCarDetail3 = null;
    target.reItem3 = null;
  }
}
