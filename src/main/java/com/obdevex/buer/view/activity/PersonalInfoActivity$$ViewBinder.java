/*
 * Wires the views of PersonalInfoActivity's layout into its fields and click handlers, and returns
 * an Unbinder that undoes that wiring. bind looks up each required view by id in the source and
 * casts it into the matching target field. For each clickable view it keeps the raw view in a
 * PersonalInfoBindings object and attaches a click listener built from this binder and the target.
 * unbind later uses those kept views to remove the listeners and null the target's fields, so bind
 * must run first and unbind can succeed only once.
 */
package com.obdevex.buer.view.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obdevex.buer.R;
import com.obdevex.buer.view.view.HorzItemView;

public class PersonalInfoActivity$$ViewBinder<T extends PersonalInfoActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Created before any lookup so each clickable view can be recorded in it as soon as it is
        // found.
        PersonalInfoBindings<T> bindings = createBinding(target);
        View view;
        // The description string names both the field and the handler method, for the error raised
        // when the id is absent from the layout.
        view = finder.findRequiredView(source, R.id.civ_photo, "field 'ivAvatar' and method 'modifyAvatar'");
        target.ivAvatar = finder.castView(view, R.id.civ_photo, "field 'ivAvatar'");
        bindings.avatarView = view;
        view.setOnClickListener(new PersonalInfoAvatarClick(this, target));
        // The main view is bound to a field only and gets no listener, so the bindings keep no
        // reference to it.
        target.mainView = finder.findRequiredView(source, R.id.ll_main_view, "field 'mainView'");
        view = finder.findRequiredView(source, R.id.hiv_nickname, "field 'hivNickName' and method 'modifyNickname'");
        target.hivNickName = finder.castView(view, R.id.hiv_nickname, "field 'hivNickName'");
        bindings.nicknameView = view;
        view.setOnClickListener(new PersonalInfoNicknameClick(this, target));
        view = finder.findRequiredView(source, R.id.hiv_gender, "field 'hivGender' and method 'modifyGender'");
        target.hivGender = finder.castView(view, R.id.hiv_gender, "field 'hivGender'");
        bindings.genderView = view;
        view.setOnClickListener(new PersonalInfoGenderClick(this, target));
        view = finder.findRequiredView(source, R.id.hiv_sign, "field 'hivSign' and method 'modifySignature'");
        target.hivSign = finder.castView(view, R.id.hiv_sign, "field 'hivSign'");
        bindings.signView = view;
        view.setOnClickListener(new PersonalInfoSignatureClick(this, target));
        view = finder.findRequiredView(source, R.id.hiv_mobile, "field 'hivMobile' and method 'modifyMobile'");
        target.hivMobile = finder.castView(view, R.id.hiv_mobile, "field 'hivMobile'");
        bindings.mobileView = view;
        view.setOnClickListener(new PersonalInfoMobileClick(this, target));
        view = finder.findRequiredView(source, R.id.hiv_pcertify, "field 'hivPCertify' and method 'certifyIndividual'");
        target.hivPCertify = finder.castView(view, R.id.hiv_pcertify, "field 'hivPCertify'");
        bindings.pcertifyView = view;
        view.setOnClickListener(new PersonalInfoCertifyIndividualClick(this, target));
        view = finder.findRequiredView(source, R.id.hiv_ccertify, "field 'hivCCertify' and method 'certifyOrg'");
        target.hivCCertify = finder.castView(view, R.id.hiv_ccertify, "field 'hivCCertify'");
        bindings.ccertifyView = view;
        view.setOnClickListener(new PersonalInfoCertifyOrgClick(this, target));
        return bindings;
    }

    /**
     * Overridable factory for the bindings object, letting a subclass supply its own
     * PersonalInfoBindings with extra cleanup in unbindViews.
     */
    protected PersonalInfoBindings<T> createBinding(T target) {
        return new PersonalInfoBindings<>(target);
    }

    /**
     * Holds the target and every view that received a click listener, so unbindViews can reach
     * them after bind has returned.
     */
    protected static class PersonalInfoBindings<T extends PersonalInfoActivity> implements Unbinder {
        private T target;
        View avatarView;
        View nicknameView;
        View genderView;
        View signView;
        View mobileView;
        View pcertifyView;
        View ccertifyView;

        protected PersonalInfoBindings(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target marks bindings already released, so a second unbind throws instead of
            // clearing views twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);

            // Clearing the target is what makes any later unbind call fail the check above.
            this.target = null;
        }

        /**
         * Each listener is removed from its kept view, then the matching target field is nulled;
         * mainView had no listener and is only nulled.
         */
        protected void unbindViews(T target) {
            avatarView.setOnClickListener(null);
            target.ivAvatar = null;
            target.mainView = null;

            nicknameView.setOnClickListener(null);
            target.hivNickName = null;

            genderView.setOnClickListener(null);
            target.hivGender = null;

            signView.setOnClickListener(null);
            target.hivSign = null;

            mobileView.setOnClickListener(null);
            target.hivMobile = null;

            pcertifyView.setOnClickListener(null);
            target.hivPCertify = null;

            ccertifyView.setOnClickListener(null);
            target.hivCCertify = null;
        }
    }
}
