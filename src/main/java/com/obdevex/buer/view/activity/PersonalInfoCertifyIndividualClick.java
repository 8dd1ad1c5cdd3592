/*
 * Butter Knife click handler that calls PersonalInfoActivity.certifyIndividual on a tap; the
 * debouncing base class ignores repeat taps that come before the first has been handled.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalInfoCertifyIndividualClick extends DebouncingOnClickListener {
    final PersonalInfoActivity$$ViewBinder binder;
    final PersonalInfoActivity activity;

    PersonalInfoCertifyIndividualClick(PersonalInfoActivity$$ViewBinder binder, PersonalInfoActivity personalInfoActivity) {
        this.binder = binder;
        this.activity = personalInfoActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.certifyIndividual();
    }
}
