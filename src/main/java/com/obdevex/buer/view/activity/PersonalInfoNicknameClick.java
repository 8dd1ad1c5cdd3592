/*
 * Forwards a tap on its bound view to PersonalInfoActivity.modifyNickname through
 * DebouncingOnClickListener, so a quick double tap does not call modifyNickname twice.
 */
package com.obdevex.buer.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalInfoNicknameClick extends DebouncingOnClickListener {
    final PersonalInfoActivity$$ViewBinder binder;
    final PersonalInfoActivity activity;

    PersonalInfoNicknameClick(PersonalInfoActivity$$ViewBinder binder, PersonalInfoActivity personalInfoActivity) {
        this.binder = binder;
        this.activity = personalInfoActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.modifyNickname();
    }
}
