/*
 * Butter Knife binder for the individual certification screen. It assigns the two text fields. For
 * tv_certify and civ_photo it also assigns the fields and attaches debounced click listeners that
 * call certify and chooseHoldImg. The unbinder keeps its own references to those two views, so
 * unbind can detach the listeners before the activity's fields are nulled.
 */
package com.obdevex.buer.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;

public class CertifyIndividualActivity$$ViewBinder<T extends CertifyIndividualActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    CertifyUnbinder unbinder = createUnbinder(target);
    target.etRealname = finder.castView(finder.findRequiredView(source, R.id.et_realname, "field 'etRealname'"), R.id.et_realname, "field 'etRealname'");
    target.etCitizen = finder.castView(finder.findRequiredView(source, R.id.et_citizen, "field 'etCitizen'"), R.id.et_citizen, "field 'etCitizen'");
    View view;
    // A single lookup serves both the field and the click method, as the description text says.
    view = finder.findRequiredView(source, R.id.tv_certify, "field 'tvCertify' and method 'certify'");
    target.tvCertify = view;
    // The view is stored on the unbinder because target.tvCertify is nulled during unbind, yet the
    // listener still has to be removed from this view.
    unbinder.certifyView = view;
    // Butter Knife's debouncing listener suppresses rapid repeated clicks, so one tap starts at
    // most one certify call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.certify();
      }
    });
    // The same found view is cast for the ImageView field and reused for the listener and the
    // unbinder.
    view = finder.findRequiredView(source, R.id.civ_photo, "field 'ivCitizen' and method 'chooseHoldImg'");
    target.ivCitizen = finder.castView(view, R.id.civ_photo, "field 'ivCitizen'");
    unbinder.photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseHoldImg();
      }
    });
    return unbinder;
  }

  protected CertifyUnbinder<T> createUnbinder(T target) {
    return new CertifyUnbinder<T>(target);
  }

  protected static class CertifyUnbinder<T extends CertifyIndividualActivity> implements Unbinder {
    private T target;

    View certifyView;

    View photoView;

    protected CertifyUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbinding works once: target is nulled after the first call, so a repeat throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.etRealname = null;
      target.etCitizen = null;
      // Detaching the listeners means the views can no longer call certify or chooseHoldImg on an
      // unbound activity.
      certifyView.setOnClickListener(null);
      target.tvCertify = null;
      photoView.setOnClickListener(null);
      target.ivCitizen = null;
    }
  }
}
