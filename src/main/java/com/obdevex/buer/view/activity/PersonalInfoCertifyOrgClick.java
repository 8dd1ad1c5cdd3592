/*
 * Calls PersonalInfoActivity.certifyOrg when its bound view is tapped, with
 * DebouncingOnClickListener discarding taps that arrive before the previous one is handled.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalInfoCertifyOrgClick extends DebouncingOnClickListener {
    final PersonalInfoActivity$$ViewBinder binder;
    final PersonalInfoActivity activity;

    PersonalInfoCertifyOrgClick(PersonalInfoActivity$$ViewBinder binder, PersonalInfoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.certifyOrg();
    }
}
