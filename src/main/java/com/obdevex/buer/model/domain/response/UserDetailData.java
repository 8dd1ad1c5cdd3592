/*
 * Wraps one user's profile in the reply envelope. The profile also serves as the user type the
 * live screens need, and that interface exposes only its id and avatar.
 */
package com.obdevex.buer.model.domain.response;

import com.obdevex.buer.model.domain.intf.ILiveNeedInfo;

/**
 * One user's profile as another user sees it.
 */
public class UserDetailData extends BaseResponse {
    public UserDetail data;

    public static class UserDetail implements ILiveNeedInfo.IUser {
        public String id;
        public String avatar;
        public String nickname;
        /**
         * A string on the profile itself, separate from the envelope's int code, which reports the
         * reply's success.
         */
        public String code;
        public String signature;
        public String mobile;
        public int level;
        public int gender;
        public int certify;
        /**
         * Follow counts are kept as text, unlike the int fields level, gender and certify.
         */
        public String following;
        public String followers;
        public boolean followed;

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getAvatar() {
            return avatar;
        }
    }
}
