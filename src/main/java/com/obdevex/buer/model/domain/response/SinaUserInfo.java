/*
 * Holds a Sina user's screen name, gender and profile image URL.
 */
package com.obdevex.buer.model.domain.response;

public class SinaUserInfo {

    public String screen_name;//用户昵称
    public String gender;//性别
    public String profile_image_url;
}
