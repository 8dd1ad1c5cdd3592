/*
 * Login response carrying the user's profile, balances, level and flags; saveToCache copies part
 * of it into the shared UserSession singleton.
 */
package com.obdevex.buer.model.domain.response;

import unnamed.UserSession;

public class LoginData extends BaseResponse {

    public User data;

    public class User {
        public String id;
        public String code;
        public String uuid;
        public String mobile;
        public String avatar;
        public String nickname;
        public String signature;
        public String openid;
        public String score;
        public int coin;
        public int bean;
        public int gender;
        public int frozen_bean;
        private int level;
        public int certify;
        public String certify_name;
        public int platform;
        public String ip;
        public boolean push;
        public boolean verify;
        public String create;

        /**
         * e.g. level 5 gives "LV5".
         */
        public String getLevel() {
            return "LV" + level;
        }

        /**
         * Only these fields are copied and they overwrite the session's values; id, nickname,
         * uuid, openid, score and the other remaining fields stay only in this object.
         */
        public void saveToCache() {
            UserSession userSession = UserSession.getInstance();
            userSession.setMobile(mobile);
            userSession.setAvatar(avatar);
            userSession.setGender(gender);
            userSession.setSignature(signature);
            userSession.setCoin(coin);
            userSession.setBean(bean);
            userSession.setFrozenBean(frozen_bean);
            userSession.setLevel(level);
            userSession.setCode(code);
            userSession.setCertify(certify);
            userSession.setPush(push);
        }
    }

}
