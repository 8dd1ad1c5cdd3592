/*
 * Stores the logged-in user's fields in one private preferences file, so they survive restarts;
 * getters return fixed defaults when a field was never stored. Every setter goes through put,
 * which writes the value and then, for an action code of zero or more, posts a LiveEvent with that
 * code on the RxBus. One instance is shared through getInstance, and the inner Profile reads the
 * same preferences, so it reflects the latest stored values. clearCache empties everything, clears
 * the cookies and logs out of IM.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.hwangjr.rxbus.RxBus;
import com.obdevex.buer.model.domain.intf.ILiveNeedInfo;
import com.obdevex.buer.model.domain.rxbus.LiveEvent;
import com.obdevex.buer.view.App;
import com.tencent.TIMManager;
import com.tencent.TIMUserProfile;

/**
 * The logged-in user, kept in preferences across starts. Each setter stores the value and posts
 * the LiveEvent that the screens showing it listen for.
 */
public class UserSession implements ILiveNeedInfo.IUser {
    private static UserSession instance;
    private final SharedPreferences prefs;
    private final Context context = App.getContext();
    private final Profile profile = new Profile();

    /** The IM profile of the user; its nickname falls back to the user's code when empty. */
    public class Profile extends TIMUserProfile {
        public String getRealNickname() {
            return prefs.getString("nickname", "");
        }

        @Override
        public String getNickName() {
            return UiHelper.chooseNickname(getRealNickname(), getCode());
        }

        @Override
        public String getIdentifier() {
            return UserSession.this.getIdentifier();
        }

        @Override
        public String getFaceUrl() {
            return getAvatar();
        }
    }

    private UserSession() {
        prefs = App.getContext().getSharedPreferences("user_session", Context.MODE_PRIVATE);
    }

    public static synchronized UserSession getInstance() {
        // A new instance is made when the application context has changed since the last one, so
        // prefs never belongs to an old context.
        if (instance == null || instance.context != App.getContext()) {
            instance = new UserSession();
        }
        return instance;
    }

    /**
     * Integers and booleans get their own typed entries, and every other value is cast to String.
     * apply updates the in-memory preferences at once, so listeners of the event posted afterwards
     * read the new value. An action of -1 stores without posting.
     */
    private void put(String key, Object value, int action) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, (String) value);
        }
        editor.apply();
        if (action >= 0) {
            RxBus.get().post(new LiveEvent(action));
        }
    }

    public Profile getUserProfile() {
        return profile;
    }

    /**
     * Both the login flag and an identifier must be stored; clearCache removes both.
     */
    public boolean isLogin() {
        return prefs.getBoolean("login", false) && getIdentifier() != null;
    }

    public boolean isMe(String userId) {
        return userId != null && userId.equals(getIdentifier());
    }

    /** Called once login succeeded: the account id, which is also the IM identifier. */
    public void setLogin(String identifier, String nickname) {
        // The login flag is written last, so isLogin stays false until identifier and nickname are
        // stored. Only the nickname write posts an event.
        put("identifier", identifier, -1);
        setNickname(nickname);
        put("login", true, -1);
    }

    public String getIdentifier() {
        return prefs.getString("identifier", null);
    }

    @Override
    public String getId() {
        return getIdentifier();
    }

    public void setNickname(String nickname) {
        put("nickname", nickname, 9);
    }

    public String getMobile() {
        return prefs.getString("mobile", null);
    }

    public void setMobile(String mobile) {
        put("mobile", mobile, 7);
    }

    @Override
    public String getAvatar() {
        return prefs.getString("avatar", null);
    }

    public void setAvatar(String avatar) {
        put("avatar", avatar, 8);
    }

    /**
     * Returns 0 when no gender was ever stored, as the other int getters do.
     */
    public int getGender() {
        return prefs.getInt("gender", 0);
    }

    public void setGender(int gender) {
        put("gender", gender, 10);
    }

    public String getSignature() {
        return prefs.getString("signature", null);
    }

    public void setSignature(String signature) {
        put("signature", signature, 11);
    }

    public int getCoin() {
        return prefs.getInt("coin", 0);
    }

    public void setCoin(int coin) {
        put("coin", coin, 1);
    }

    public int getBean() {
        return prefs.getInt("bean", 0);
    }

    public void setBean(int bean) {
        put("bean", bean, 2);
    }

    public int getFrozenBean() {
        return prefs.getInt("frozen_bean", 0);
    }

    public void setFrozenBean(int frozenBean) {
        put("frozen_bean", frozenBean, 3);
    }

    public int getLevel() {
        return prefs.getInt("level", 0);
    }

    public void setLevel(int level) {
        put("level", level, 13);
    }

    public String getCode() {
        return prefs.getString("code", null);
    }

    public void setCode(String code) {
        put("code", code, 14);
    }

    public int getCertify() {
        return prefs.getInt("certify", 0);
    }

    public void setCertify(int certify) {
        put("certify", certify, 18);
    }

    public boolean getPush() {
        return prefs.getBoolean("push", false);
    }

    public void setPush(boolean push) {
        put("push", push, 21);
    }

    public String getFollowing() {
        return prefs.getString("following", "0");
    }

    public String getFollowers() {
        return prefs.getString("followers", "0");
    }

    /**
     * Followers is stored silently and following posts the event, so listeners get one event and
     * see both new counts.
     */
    public void setFollow(String following, String followers) {
        put("followers", followers, -1);
        put("following", following, 19);
    }

    public boolean isShowCreateLiveTip() {
        return prefs.getBoolean("create_live_tip", true);
    }

    public void setShowCreateLiveTip(boolean show) {
        put("create_live_tip", show, -1);
    }

    /** Logs out locally: the stored user, the session cookie and the IM login. */
    public void clearCache() {
        // After this every getter returns its default, and isLogin is false.
        prefs.edit().clear().apply();
        ApiClient.clearCookies();
        TIMManager.getInstance().logout(null);
    }
}
