/*
 * Connects MessageDetailActivity to its layout. The two-argument constructor finds the icon, the
 * state, type, time and content text views and the message container by id under source and
 * assigns them to the activity's fields. The one-argument form uses the activity window's decor
 * view as source. unbind drops the target and nulls every field it set.
 */
package com.dorlaria.users.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.users.R;

public class MessageDetailActivity_ViewBinding implements Unbinder {
  private MessageDetailActivity target;

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    // The decor view holds the whole content view, so every id below is searched across the full
    // screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
    this.target = target;

    // Each lookup names its field in a text label, so a missing or wrongly typed view can be
    // traced to the field.
    target.itemMesImg = Utils.findRequiredViewAsType(source, R.id.item_mes_img, "field 'itemMesImg'", ImageView.class);
    target.tvMessageState = Utils.findRequiredViewAsType(source, R.id.tv_message_state, "field 'tvMessageState'", TextView.class);
    target.tvMessageType = Utils.findRequiredViewAsType(source, R.id.tv_message_type, "field 'tvMessageType'", TextView.class);
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'tvMessageTime'", TextView.class);
    target.tvMessageContext = Utils.findRequiredViewAsType(source, R.id.tv_message_context, "field 'tvMessageContext'", TextView.class);
    target.itemLlMessage = Utils.findRequiredViewAsType(source, R.id.item_ll_message, "field 'itemLlMessage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailActivity target = this.target;
    // Only the first unbind succeeds; after it the target is null and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six fields set in the constructor are nulled, so the activity's views are not held
    // through these fields after unbinding.
    target.itemMesImg = null;
    target.tvMessageState = null;
    target.tvMessageType = null;
    target.tvMessageTime = null;
    target.tvMessageContext = null;
    target.itemLlMessage = null;
  }
}
