/*
 * Checks pages about people: another user's home with profile, paged replays and a follow toggle,
 * the followings and followers lists, editing one's own profile against read-only viewing of
 * another's, binding a mobile by SMS code, and individual and organisation certification.
 * Third-party login through a system property gives an account without a mobile. Images come from
 * ImagePicker.setNextImage, set before the photo is tapped and a sheet item chosen.
 */
package com.obdevex.buer;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jcodecraeer.xrecyclerview.CustomXRecyclerView;
import com.obdevex.buer.model.domain.intf.ILiveNeedInfo;
import com.obdevex.buer.view.App;
import com.obdevex.buer.view.activity.FollowActivity;
import com.obdevex.buer.view.activity.PersonHomeActivity;
import com.obdevex.buer.view.activity.PersonalInfoActivity;
import com.obdevex.buer.view.activity.SimpleInputActionActivity;

import org.junit.Test;

import unnamed.ImagePicker;
import unnamed.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PeopleTest extends AppTest {

    @Test
    public void anotherUsersHomeShowsProfilePublishesAndFollows() {
        String other = backend.userWithMobile("13900000001", "小明");
        // Twelve replays need two pages: the first load shows at least 10, and loadMore brings all
        // 12.
        for (int i = 0; i < 12; i++) {
            backend.startLive(other, "回放" + i, "1", ILiveNeedInfo.STATUS_VOD);
        }
        loginAndOpenHome("13800138000");
        String me = UserSession.getInstance().getIdentifier();
        PersonHomeActivity home = start(PersonHomeActivity.class, new Intent().putExtra(PersonHomeActivity.INTENT_UID, other));
        waitFor(() -> text(home, R.id.tv_nickname).equals("小明"));
        CustomXRecyclerView grid = home.findViewById(R.id.gl_vedio_grid);
        waitFor(() -> grid.getAdapter().getItemCount() >= 10);
        grid.loadMore();
        waitFor(() -> grid.getAdapter().getItemCount() == 12);

        assertEquals(App.getStr(R.string.follow), text(home, R.id.tv_follow));
        click(home, R.id.tv_follow);
        waitFor(() -> text(home, R.id.tv_follow).equals(App.getStr(R.string.followed)));
        assertTrue(backend.follows(me, other));
        // Following and unfollowing are both saved at the backend and move the follower count
        // between 1 and 0.
        assertEquals("1", text(home, R.id.tv_follower_count));
        click(home, R.id.tv_follow);
        waitFor(() -> text(home, R.id.tv_follow).equals(App.getStr(R.string.follow)));
        assertFalse(backend.follows(me, other));
        assertEquals("0", text(home, R.id.tv_follower_count));
    }

    @Test
    public void followingsAndFollowersOpenTheirHomes() {
        String a = backend.userWithMobile("13900000001", "小明");
        String b = backend.userWithMobile("13900000002", "小红");
        loginAndOpenHome("13800138000");
        String me = UserSession.getInstance().getIdentifier();
        backend.user(me).following.add(a);
        backend.user(me).following.add(b);
        // Type 0 lists whom the given user follows, in the order added, so position 1 is the
        // second user.
        FollowActivity followings = start(FollowActivity.class, new Intent().putExtra(FollowActivity.EXTRA_TYPE, 0).putExtra(FollowActivity.EXTRA_USER_ID, me));
        RecyclerView list = SearchTest.findList(followings.getWindow().getDecorView());
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        tap(SearchTest.laidOut(list).findViewHolderForAdapterPosition(1).itemView);
        Intent open = shadowOf(followings).getNextStartedActivity();
        assertEquals(b, open.getStringExtra(PersonHomeActivity.INTENT_UID));

        // Type 1 lists the given user's followers; only the logged-in user follows this one.
        FollowActivity followers = start(FollowActivity.class, new Intent().putExtra(FollowActivity.EXTRA_TYPE, 1).putExtra(FollowActivity.EXTRA_USER_ID, a));
        RecyclerView fans = SearchTest.findList(followers.getWindow().getDecorView());
        waitFor(() -> fans.getAdapter().getItemCount() == 1);
    }

    @Test
    public void editsOwnProfileAndShowsOthersReadOnly() throws Exception {
        loginAndOpenHome("13800138000");
        String me = UserSession.getInstance().getIdentifier();
        PersonalInfoActivity info = start(PersonalInfoActivity.class, new Intent().putExtra(PersonalInfoActivity.INTENT_UID, me));
        idle(500);

        // Nickname: an empty one is refused, a new one is saved at the backend and in the session.
        click(info, R.id.hiv_nickname);
        SimpleInputActionActivity nickname = next(info, SimpleInputActionActivity.class);
        // An empty nickname is refused with a tip and the screen stays open.
        type(nickname, R.id.et_input, "");
        done(nickname);
        assertTrue(tipShown(nickname, App.getStr(R.string.please_input_nickname)));
        type(nickname, R.id.et_input, "新名字");
        done(nickname);
        waitFor(nickname::isFinishing);
        assertEquals("新名字", backend.user(me).nickname);
        assertEquals("新名字", UserSession.getInstance().getUserProfile().getNickName());

        // Gender through its two buttons.
        click(info, R.id.hiv_gender);
        SimpleInputActionActivity gender = next(info, SimpleInputActionActivity.class);
        // Choosing woman saves gender 2 at the backend.
        click(gender, R.id.tv_woman);
        waitFor(gender::isFinishing);
        assertEquals(2, backend.user(me).gender);

        // Avatar from the camera: uploaded and shown.
        ImagePicker.setNextImage(picture("me.png"));
        click(info, R.id.civ_photo);
        // The first sheet item takes the picture set just before; the avatar URL saved at the
        // backend then appears in the session.
        chooseSheetItem(0);
        waitFor(() -> UserSession.getInstance().getAvatar() != null && !UserSession.getInstance().getAvatar().isEmpty());
        assertEquals(backend.user(me).avatar, UserSession.getInstance().getAvatar());

        String other = backend.userWithMobile("13900000001", "小明");
        PersonalInfoActivity others = start(PersonalInfoActivity.class, new Intent().putExtra(PersonalInfoActivity.INTENT_UID, other));
        idle(500);
        // For another user the nickname row can't be edited and the mobile row is hidden.
        assertFalse(others.findViewById(R.id.hiv_nickname).isEnabled());
        assertEquals(View.GONE, others.findViewById(R.id.hiv_mobile).getVisibility());
    }

    @Test
    public void bindsAMobileWithAnSmsCode() {
        // Logs in through QQ so the account has no mobile yet, then clears the property in
        // finally.
        System.setProperty("umeng.account.QQ", "qq-1,QQ用户,,");
        try {
            unnamed.UserGuideHelper.setAccessVersion();
            com.obdevex.buer.view.activity.LoginActivity login = start(com.obdevex.buer.view.activity.LoginActivity.class, null);
            click(login, R.id.iv_qq_login);
            waitFor(login::isFinishing);
        } finally {
            System.clearProperty("umeng.account.QQ");
        }
        String me = UserSession.getInstance().getIdentifier();
        PersonalInfoActivity info = start(PersonalInfoActivity.class, new Intent().putExtra(PersonalInfoActivity.INTENT_UID, me));
        idle(500);
        click(info, R.id.hiv_mobile);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        tap(root.findViewById(R.id.tv_ok));
        idle(100);
        // The missing-mobile notice may appear as a tip or as text in the dialog.
        assertTrue(tipShown(info, App.getStr(R.string.please_input_mobile)) || find(root, App.getStr(R.string.please_input_mobile)));

        ((android.widget.EditText) root.findViewById(R.id.et_mobile)).setText("13700137000");
        tap(root.findViewById(R.id.tv_send_code));
        waitFor(() -> backend.smsCode("13700137000") != null);
        ((android.widget.EditText) root.findViewById(R.id.et_code)).setText("999999".equals(backend.smsCode("13700137000")) ? "000000" : "999999");
        tap(root.findViewById(R.id.tv_ok));
        waitFor(() -> find(root, "验证码错误"));
        ((android.widget.EditText) root.findViewById(R.id.et_code)).setText(backend.smsCode("13700137000"));
        tap(root.findViewById(R.id.tv_ok));
        waitFor(() -> !dialog.isShowing());
        // The right code closes the dialog and stores the mobile at the backend and in the
        // session.
        assertEquals("13700137000", backend.user(me).mobile);
        assertEquals("13700137000", UserSession.getInstance().getMobile());
        assertTrue(tipShown(info, App.getStr(R.string.bind_success)));
    }

    @Test
    public void certifiesIndividuallyThenCannotCertifyAsOrganisation() throws Exception {
        loginAndOpenHome("13800138000");
        String me = UserSession.getInstance().getIdentifier();
        com.obdevex.buer.view.activity.CertifyIndividualActivity certify = start(com.obdevex.buer.view.activity.CertifyIndividualActivity.class, null);
        idle(500);
        click(certify, R.id.tv_certify);
        // Each missing or invalid field stops the request with its own tip: name first, then a
        // 4-digit number for length, then the held-ID photo.
        assertTrue(tipShown(certify, App.getStr(R.string.please_input_realname)));
        type(certify, R.id.et_realname, "张三");
        type(certify, R.id.et_citizen, "1234");
        click(certify, R.id.tv_certify);
        assertTrue(tipShown(certify, App.getStr(R.string.please_input_correct_citizen_length)));
        type(certify, R.id.et_citizen, "110101199001011234");
        click(certify, R.id.tv_certify);
        assertTrue(tipShown(certify, App.getStr(R.string.please_input_hold_citizen_img)));
        ImagePicker.setNextImage(picture("hold.png"));
        click(certify, R.id.civ_photo);
        chooseSheetItem(0);
        click(certify, R.id.tv_certify);
        // Individual certification ends in certify state 3, also copied to the session, and locks
        // the name field.
        waitFor(() -> backend.user(me).certify == 3);
        waitFor(() -> tipShown(certify, App.getStr(R.string.certify_success)));
        assertEquals(3, UserSession.getInstance().getCertify());
        assertFalse(certify.findViewById(R.id.et_realname).isEnabled());

        com.obdevex.buer.view.activity.CertifyOrgActivity organisation = start(com.obdevex.buer.view.activity.CertifyOrgActivity.class, null);
        // Once certified individually, opening organisation certification shows a dialog.
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof unnamed.DialogBuilder);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void certifiesAsOrganisationWithThreeDocumentPhotos() throws Exception {
        loginAndOpenHome("13800138000");
        String me = UserSession.getInstance().getIdentifier();
        com.obdevex.buer.view.activity.CertifyOrgActivity organisation = start(com.obdevex.buer.view.activity.CertifyOrgActivity.class, null);
        idle(500);
        int[] slots = {R.id.civ_img1, R.id.civ_img2, R.id.civ_img3};
        for (int i = 0; i < slots.length; i++) {
            ImagePicker.setNextImage(picture("doc" + i + ".png"));
            click(organisation, slots[i]);
            // The first slot uses sheet item 0 and the others item 1; each slot takes the image
            // set just before its tap.
            chooseSheetItem(i == 0 ? 0 : 1);
        }
        type(organisation, R.id.et_org_name, "不二文化");
        type(organisation, R.id.et_org_desc, "直播机构");
        type(organisation, R.id.et_contact_realname, "李四");
        type(organisation, R.id.et_contact_phone, "13800138000");
        type(organisation, R.id.et_contact_email, "a@b.c");
        click(organisation, R.id.tv_certify);
        // With three photos and all fields filled, organisation certification ends in certify
        // state 4.
        waitFor(() -> backend.user(me).certify == 4);
    }

    private static boolean find(View view, String text) {
        return AppTest.findText(view, text);
    }
}
