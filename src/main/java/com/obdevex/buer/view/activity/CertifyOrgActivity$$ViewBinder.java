/*
 * Connects CertifyOrgActivity's view fields and click handlers to views found in a source, and
 * returns an Unbinder that undoes that wiring. bind looks up each required view by id, assigns it
 * (casting it where the field type needs that), and gives the four clickable views a debouncing
 * listener that calls back into the activity. Those four views are also kept on the Binding so
 * that releaseViews can detach their listeners later. Call unbind at most once per bind; a second
 * call throws.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;

public class CertifyOrgActivity$$ViewBinder<T extends CertifyOrgActivity> implements ViewBinder<T> {
      /**
       * Each listener captures this target, so clicks always reach the activity instance passed in
       * here, even after the field assignments are cleared.
       */
      @Override public Unbinder bind(Finder finder, final T target, Object source) {
        Binding<T> binding = createBinding(target);
        View view;
    // findRequiredView fails if the id is absent from the source; the description string names the
    // field and method so that failure points at the right binding.
    view = finder.findRequiredView(source, R.id.tv_certify, "field 'tvCertify' and method 'certify'");
    // tvCertify is declared as a plain View, so no cast is needed here, unlike the image views
    // below.
    target.tvCertify = view;
    binding.tvCertifyView = view;
    // Debounced through ButterKnife, so a rapid double tap does not call certify twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.certify();
      }
    });
    target.etOrgName = finder.castView(finder.findRequiredView(source, R.id.et_org_name, "field 'etOrgName'"), R.id.et_org_name, "field 'etOrgName'");
    target.etOrgDesc = finder.castView(finder.findRequiredView(source, R.id.et_org_desc, "field 'etOrgDesc'"), R.id.et_org_desc, "field 'etOrgDesc'");
    target.etContactRealname = finder.castView(finder.findRequiredView(source, R.id.et_contact_realname, "field 'etContactRealname'"), R.id.et_contact_realname, "field 'etContactRealname'");
    target.etContactPhone = finder.castView(finder.findRequiredView(source, R.id.et_contact_phone, "field 'etContactPhone'"), R.id.et_contact_phone, "field 'etContactPhone'");
    target.etContactEmail = finder.castView(finder.findRequiredView(source, R.id.et_contact_email, "field 'etContactEmail'"), R.id.et_contact_email, "field 'etContactEmail'");
    // One lookup serves two purposes: the view is cast into ivImg1 and also kept raw on the
    // binding, so unbind can clear its listener after the field is nulled.
    view = finder.findRequiredView(source, R.id.civ_img1, "field 'ivImg1' and method 'getImg1'");
    target.ivImg1 = finder.castView(view, R.id.civ_img1, "field 'ivImg1'");
    binding.img1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.getImg1();
      }
    });
    view = finder.findRequiredView(source, R.id.civ_img2, "field 'ivImg2' and method 'getImg2'");
    target.ivImg2 = finder.castView(view, R.id.civ_img2, "field 'ivImg2'");
    binding.img2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.getImg2();
      }
    });
    view = finder.findRequiredView(source, R.id.civ_img3, "field 'ivImg3' and method 'getImg3'");
    target.ivImg3 = finder.castView(view, R.id.civ_img3, "field 'ivImg3'");
    binding.img3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.getImg3();
      }
    });
    return binding;
  }

  protected Binding<T> createBinding(T target) {
    return new Binding<T>(target);
  }

  protected static class Binding<T extends CertifyOrgActivity> implements Unbinder {
    private T target;

    View tvCertifyView;

    View img1View;

    View img2View;

    View img3View;

    protected Binding(T target) {
      this.target = target;
    }

    /**
     * Listeners are removed before target is cleared; the null check makes a repeated unbind fail
     * loudly instead of touching views a second time.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);

      target = null;
    }

    /**
     * Listener removal goes through the views saved on the Binding rather than the target's
     * fields, because those fields are nulled in the same pass.
     */
    protected void releaseViews(T target) {
      tvCertifyView.setOnClickListener(null);
      target.tvCertify = null;
      target.etOrgName = null;
      target.etOrgDesc = null;
      target.etContactRealname = null;
      target.etContactPhone = null;
      target.etContactEmail = null;
      img1View.setOnClickListener(null);
      target.ivImg1 = null;
      img2View.setOnClickListener(null);
      target.ivImg2 = null;
      img3View.setOnClickListener(null);
      target.ivImg3 = null;
    }
  }
}
