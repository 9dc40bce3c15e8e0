/*
 * Connects PersonageActivity's fields to the views in its layout and routes clicks on the five
 * clickable views to onViewClicked. The constructor looks up each view by id and stores it in the
 * activity's field. For clickable views it also keeps the view here, so that unbind can detach the
 * listener. unbind then clears the activity's fields and these references. Binding has to happen
 * after the layout is in place, and unbind can run only once.
 */
package com.dorlaria.users.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.users.R;

public class PersonageActivity_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, which is how a second unbind is detected.
   */
  private PersonageActivity target;

  /**
   * These view references exist only so unbind can remove the listeners it set.
   */
  private View mineImgFaceView;

  private View mineLlFaceView;

  private View mineImgBackView;

  private View mineLlBackView;

  private View mineTvConmitView;

  @UiThread
  public PersonageActivity_ViewBinding(PersonageActivity target) {
    // Without an explicit root, the activity's decor view is searched, and it contains the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonageActivity_ViewBinding(final PersonageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field when the id is missing or the
    // view has another type, so a layout mismatch shows up at bind time rather than as a later
    // null.
    target.mineEdiOwnerName = Utils.findRequiredViewAsType(source, R.id.mine_edi_ownerName, "field 'mineEdiOwnerName'", EditText.class);
    target.mineEdiOwnerIdcard = Utils.findRequiredViewAsType(source, R.id.mine_edi_ownerIdcard, "field 'mineEdiOwnerIdcard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mine_img_face, "field 'mineImgFace' and method 'onViewClicked'");
    target.mineImgFace = Utils.castView(view, R.id.mine_img_face, "field 'mineImgFace'", ImageView.class);
    mineImgFaceView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has let the
    // main thread move on, so a burst of taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_ll_face, "field 'mineLlFace' and method 'onViewClicked'");
    target.mineLlFace = Utils.castView(view, R.id.mine_ll_face, "field 'mineLlFace'", LinearLayout.class);
    mineLlFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_img_back, "field 'mineImgBack' and method 'onViewClicked'");
    target.mineImgBack = Utils.castView(view, R.id.mine_img_back, "field 'mineImgBack'", ImageView.class);
    mineImgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_ll_back, "field 'mineLlBack' and method 'onViewClicked'");
    target.mineLlBack = Utils.castView(view, R.id.mine_ll_back, "field 'mineLlBack'", LinearLayout.class);
    mineLlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineEdiBankcardNo = Utils.findRequiredViewAsType(source, R.id.mine_edi_bankcardNo, "field 'mineEdiBankcardNo'", EditText.class);
    target.mineEdiOpenBankName = Utils.findRequiredViewAsType(source, R.id.mine_edi_openBankName, "field 'mineEdiOpenBankName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mine_tv_conmit, "field 'mineTvConmit' and method 'onViewClicked'");
    target.mineTvConmit = Utils.castView(view, R.id.mine_tv_conmit, "field 'mineTvConmit'", TextView.class);
    mineTvConmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonageActivity target = this.target;
    // This guard stops a second call, which would otherwise run on cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineEdiOwnerName = null;
    target.mineEdiOwnerIdcard = null;
    target.mineImgFace = null;
    target.mineLlFace = null;
    target.mineImgBack = null;
    target.mineLlBack = null;
    target.mineEdiBankcardNo = null;
    target.mineEdiOpenBankName = null;
    target.mineTvConmit = null;

    // The listeners are removed so the views no longer hold the activity through these anonymous
    // classes.
    mineImgFaceView.setOnClickListener(null);
    mineImgFaceView = null;
    mineLlFaceView.setOnClickListener(null);
    mineLlFaceView = null;
    mineImgBackView.setOnClickListener(null);
    mineImgBackView = null;
    mineLlBackView.setOnClickListener(null);
    mineLlBackView = null;
    mineTvConmitView.setOnClickListener(null);
    mineTvConmitView = null;
  }
}
