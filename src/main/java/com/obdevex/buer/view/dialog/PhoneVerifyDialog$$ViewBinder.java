/*
 * Binds the phone-verify dialog's code button and two text fields into the dialog, and wires
 * send-code, cancel and confirm clicks to debounced listeners. The returned unbinder keeps the
 * three clicked views so it can later detach their listeners and clear the fields; it can be used
 * only once.
 */
package com.obdevex.buer.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;

public class PhoneVerifyDialog$$ViewBinder<T extends PhoneVerifyDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    PhoneVerifyDialogUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The send-code view is both a field and a click target, so it is stored on the target and
    // also on the unbinder.
    view = finder.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'sendCode'");
    target.tvSendCode = finder.castView(view, R.id.tv_send_code, "field 'tvSendCode'");
    unbinder.sendCodeView = view;
    view.setOnClickListener(new SendCodeClickListener(this, target));
    target.etMobile = finder.castView(finder.findRequiredView(source, R.id.et_mobile, "field 'etMobile'"), R.id.et_mobile, "field 'etMobile'");
    target.etCode = finder.castView(finder.findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'");
    // Cancel and confirm are click-only, so only the unbinder keeps their views.
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'dismiss'");
    unbinder.cancelView = view;
    view.setOnClickListener(new CancelClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_ok, "method 'verify'");
    unbinder.okView = view;
    view.setOnClickListener(new VerifyClickListener(this, target));
    return unbinder;
  }

  protected PhoneVerifyDialogUnbinder<T> createUnbinder(T target) {
    return new PhoneVerifyDialogUnbinder<T>(target);
  }

  protected static class PhoneVerifyDialogUnbinder<T extends PhoneVerifyDialog> implements Unbinder {
    private T target;

    View sendCodeView;

    View cancelView;

    View okView;

    protected PhoneVerifyDialogUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind throws because the first one set the target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      releaseViews(target);

      this.target = null;
    }

    protected void releaseViews(T target) {
      sendCodeView.setOnClickListener(null);
      target.tvSendCode = null;
      target.etMobile = null;
      target.etCode = null;
      cancelView.setOnClickListener(null);
      // The cancel and confirm views have no target fields, so only their listeners are removed.
      okView.setOnClickListener(null);
    }
  }
}
