/*
 * Looks up each of the six row views of a MessageAdapter.ViewHolder by resource id in the given
 * source view and stores it in the holder's matching field, then sets them all back to null on
 * unbind. The constructor does every lookup at once, so a missing id or a view of the wrong type
 * fails here rather than later in onBindViewHolder. unbind works once per binding.
 */
package com.dorlaria.users.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.users.R;

public class MessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind, which is how a repeated unbind is detected and
   * rejected with an exception.
   */
  private MessageAdapter.ViewHolder target;

  @UiThread
  public MessageAdapter$ViewHolder_ViewBinding(MessageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemMesImg = Utils.findRequiredViewAsType(source, R.id.item_mes_img, "field 'itemMesImg'", ImageView.class);
    target.tvMsgState = Utils.findRequiredViewAsType(source, R.id.tv_msg_state, "field 'tvMsgState'", TextView.class);
    target.tvMessageType = Utils.findRequiredViewAsType(source, R.id.tv_message_type, "field 'tvMessageType'", TextView.class);
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'tvMessageTime'", TextView.class);
    target.tvMessageContext = Utils.findRequiredViewAsType(source, R.id.tv_message_context, "field 'tvMessageContext'", TextView.class);
    target.itemLlMessage = Utils.findRequiredViewAsType(source, R.id.item_ll_message, "field 'itemLlMessage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMesImg = null;
    target.tvMsgState = null;
    target.tvMessageType = null;
    target.tvMessageTime = null;
    target.tvMessageContext = null;
    target.itemLlMessage = null;
  }
}
