package com.dorlaria.users.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.users.R;

public class MessageFirstActivity_ViewBinding implements Unbinder {
  private MessageFirstActivity target;

  private View viewMessageRow1;
  private View viewMessageRow2;
  private View viewMessageRow3;
  private View viewMessageRow9;

  @UiThread
  public MessageFirstActivity_ViewBinding(MessageFirstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageFirstActivity_ViewBinding(final MessageFirstActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.message_row_1, "method 'onViewClicked'");
    viewMessageRow1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_row_2, "method 'onViewClicked'");
    viewMessageRow2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_row_3, "method 'onViewClicked'");
    viewMessageRow3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_row_9, "method 'onViewClicked'");
    viewMessageRow9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCounts = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.message_count_1, "field 'tvCounts'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.message_count_2, "field 'tvCounts'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.message_count_3, "field 'tvCounts'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.message_count_9, "field 'tvCounts'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFirstActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCounts = null;

    viewMessageRow1.setOnClickListener(null);
    viewMessageRow1 = null;
    viewMessageRow2.setOnClickListener(null);
    viewMessageRow2 = null;
    viewMessageRow3.setOnClickListener(null);
    viewMessageRow3 = null;
    viewMessageRow9.setOnClickListener(null);
    viewMessageRow9 = null;
  }
}
