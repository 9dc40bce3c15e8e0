/*
 * Connects CompanyActivity's annotated fields to views in its layout and routes clicks on the
 * license image, the license placeholder and the submit text to onViewClicked. The constructor
 * fills every field in one pass, keeping each clickable view in its own field so unbind can later
 * remove that view's click listener. unbind clears the target and the views in turn, and may run
 * only once.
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

public class CompanyActivity_ViewBinding implements Unbinder {
  private CompanyActivity target;

  /**
   * Kept only so unbind can remove the click listener from the license image.
   */
  private View view7f080097;

  private View view7f080098;

  private View view7f080099;

  @UiThread
  public CompanyActivity_ViewBinding(CompanyActivity target) {
    // With no root view given, lookups start from the activity window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyActivity_ViewBinding(final CompanyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not an
    // EditText, so a layout change surfaces at binding time.
    target.companyEdiCompanyName = Utils.findRequiredViewAsType(source, R.id.company_edi_companyName, "field 'companyEdiCompanyName'", EditText.class);
    target.companyEdiCompanyLocation = Utils.findRequiredViewAsType(source, R.id.company_edi_companyLocation, "field 'companyEdiCompanyLocation'", EditText.class);
    target.companyEdiCompanyRess = Utils.findRequiredViewAsType(source, R.id.company_edi_companyRess, "field 'companyEdiCompanyRess'", EditText.class);
    target.companyEdiLicenseNo = Utils.findRequiredViewAsType(source, R.id.company_edi_licenseNo, "field 'companyEdiLicenseNo'", EditText.class);
    target.companyEdiTaxPayerNo = Utils.findRequiredViewAsType(source, R.id.company_edi_taxPayerNo, "field 'companyEdiTaxPayerNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.company_img_license, "field 'companyImgLicense' and method 'onViewClicked'");
    target.companyImgLicense = Utils.castView(view, R.id.company_img_license, "field 'companyImgLicense'", ImageView.class);
    view7f080097 = view;
    // A debouncing listener drops a second click that arrives before the first is handled, so a
    // quick double tap cannot open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_ll_license, "field 'companyLlLicense' and method 'onViewClicked'");
    target.companyLlLicense = Utils.castView(view, R.id.company_ll_license, "field 'companyLlLicense'", LinearLayout.class);
    view7f080098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.companyEdiBankcardNo = Utils.findRequiredViewAsType(source, R.id.company_edi_bankcardNo, "field 'companyEdiBankcardNo'", EditText.class);
    target.companyEdiOpenBankName = Utils.findRequiredViewAsType(source, R.id.company_edi_openBankName, "field 'companyEdiOpenBankName'", EditText.class);
    // The submit text is wired the same way, so all three clicks reach onViewClicked and are told
    // apart there by view id.
    view = Utils.findRequiredView(source, R.id.company_tv_conmit, "field 'companyTvConmit' and method 'onViewClicked'");
    target.companyTvConmit = Utils.castView(view, R.id.company_tv_conmit, "field 'companyTvConmit'", TextView.class);
    view7f080099 = view;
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
    CompanyActivity target = this.target;
    // The target is cleared below, so a second unbind call always ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.companyEdiCompanyName = null;
    target.companyEdiCompanyLocation = null;
    target.companyEdiCompanyRess = null;
    target.companyEdiLicenseNo = null;
    target.companyEdiTaxPayerNo = null;
    target.companyImgLicense = null;
    target.companyLlLicense = null;
    target.companyEdiBankcardNo = null;
    target.companyEdiOpenBankName = null;
    target.companyTvConmit = null;

    // Listeners are removed before the view fields are nulled, since the views are reached only
    // through these fields.
    view7f080097.setOnClickListener(null);
    view7f080097 = null;
    view7f080098.setOnClickListener(null);
    view7f080098 = null;
    view7f080099.setOnClickListener(null);
    view7f080099 = null;
  }
}
