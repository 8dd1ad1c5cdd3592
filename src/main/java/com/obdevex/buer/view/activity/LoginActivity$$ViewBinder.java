/*
 * Connects the login layout's views to LoginActivity's fields and click handlers, and can undo
 * that later. bind looks up each required view in the source and casts it to the field's type
 * where needed. Each clickable view gets a listener built from this binder and the target, and is
 * recorded in a Bindings object. That Bindings is returned as the Unbinder. Calling unbind once
 * removes the listeners and nulls the fields; a second call throws.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  /**
   * Every lookup is required, so a layout missing any of these ids fails here with the quoted
   * description instead of leaving a null field.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Bindings<T> bindings = createBindings(target);
    target.unFl = finder.findRequiredView(source, R.id.fl_username, "field 'unFl'");
    target.pwdFl = finder.findRequiredView(source, R.id.fl_code, "field 'pwdFl'");
    View view;
    // One lookup serves both the field and the click handler, and the same view is kept in
    // bindings so its listener can be removed later.
    view = finder.findRequiredView(source, R.id.tv_getcode, "field 'tvGetCode' and method 'sendCode'");
    target.tvGetCode = finder.castView(view, R.id.tv_getcode, "field 'tvGetCode'");
    bindings.getCodeView = view;
    view.setOnClickListener(new LoginSendCodeClick(this, target));
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'login'");
    target.tvLogin = view;
    bindings.loginView = view;
    view.setOnClickListener(new LoginClick(this, target));
    target.etMobile = finder.castView(finder.findRequiredView(source, R.id.et_username, "field 'etMobile'"), R.id.et_username, "field 'etMobile'");
    target.etCode = finder.castView(finder.findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'");
    target.progressView = finder.castView(finder.findRequiredView(source, R.id.progressView, "field 'progressView'"), R.id.progressView, "field 'progressView'");
    target.loginArea = finder.findRequiredView(source, R.id.fl_login_area, "field 'loginArea'");
    target.et_focus = finder.findRequiredView(source, R.id.et_focus, "field 'et_focus'");
    // The three third-party login icons only get listeners and no activity field holds them, so
    // bindings is the only reference used to detach them.
    view = finder.findRequiredView(source, R.id.iv_wx_login, "method 'loginWx'");
    bindings.wxLoginView = view;
    view.setOnClickListener(new LoginWxClick(this, target));
    view = finder.findRequiredView(source, R.id.iv_qq_login, "method 'loginQQ'");
    bindings.qqLoginView = view;
    view.setOnClickListener(new LoginQqClick(this, target));
    view = finder.findRequiredView(source, R.id.iv_sina_login, "method 'loginSina'");
    bindings.sinaLoginView = view;
    view.setOnClickListener(new LoginSinaClick(this, target));
    return bindings;
  }

  protected Bindings<T> createBindings(T target) {
    return new Bindings<T>(target);
  }

  /** Simple convenience class that provides a means to unbind. */
  protected static class Bindings<T extends LoginActivity> implements Unbinder {
    private T target;
    View getCodeView;
    View loginView;
    View wxLoginView;
    View qqLoginView;
    View sinaLoginView;

    protected Bindings(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target is cleared only after release, so a null here means unbind already ran, and this
      // check stops a second call from reaching releaseViews with a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    /**
     * Nulls each field that bind set and removes each listener bind attached. It relies on bind
     * having filled every view field of this object.
     */
    protected void releaseViews(T target) {
      target.unFl = null;
      target.pwdFl = null;
      getCodeView.setOnClickListener(null);
      target.tvGetCode = null;
      loginView.setOnClickListener(null);
      target.tvLogin = null;
      target.etMobile = null;
      target.etCode = null;
      target.progressView = null;
      target.loginArea = null;
      target.et_focus = null;
      wxLoginView.setOnClickListener(null);
      qqLoginView.setOnClickListener(null);
      sinaLoginView.setOnClickListener(null);
    }
  }
}
