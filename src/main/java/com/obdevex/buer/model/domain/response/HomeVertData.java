/*
 * Response for the vertical home feed: a list of live streams and a list of users, adapted to the
 * feed adapter's items, the stream contracts and the user summaries. getLives and getUsers return
 * empty lists instead of null when data or either list is missing. TypedList is a User list that
 * is also a feed item and its own Gson deserializer, turning a JSON array into User objects with
 * the shared ApiClient Gson. Live picks its playback URL from its status.
 */
package com.obdevex.buer.model.domain.response;

import android.text.TextUtils;

import com.obdevex.buer.model.domain.intf.ILiveNeedInfo;
import com.obdevex.buer.view.App;
import com.obdevex.buer.view.adapter.recyclerview.NowVertAdapter;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.ApiClient;
import unnamed.LiveInfo;
import unnamed.UserSummary;
import unnamed.LiveVideoItem;
import unnamed.UiHelper;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

public class HomeVertData extends BaseResponse implements Serializable {

    public Data data;

    /**
     * When data is missing, a fresh empty list is returned and not stored, so adding to it leaves
     * data unchanged.
     */
    public List<Live> getLives() {
        if (data == null || data.lives == null) {
            return new ArrayList<>();
        } else {
            return data.lives;
        }
    }

    /**
     * Same fallback as getLives: the new empty TypedList is not stored in data.
     */
    public TypedList getUsers() {
        if (data == null || data.users == null) {
            return new TypedList();
        } else {
            return data.users;
        }
    }

    /**
     * Non-static inner class, so each instance refers to its enclosing response, and Java
     * serialization of it also writes that response.
     */
    public class Data implements Serializable {
        private List<Live> lives;
        private TypedList users;

        {
            lives = new ArrayList<>();
            users = new TypedList();
        }
    }

    /**
     * One stream row serving as feed item, live info, video item and player input from the same
     * fields; cover backs both getImgUrl and getCover.
     */
    public static class Live implements NowVertAdapter.VertItem, LiveInfo, LiveVideoItem, Serializable {
        private String id;
        private String group;
        private User user;
        private String live_flv;
        private String vod_flv;
        private String cover;
        private String start;
        private String duration;
        private int status;
        private String title;
        private String location;
        private String status_name;
        private String tag;


        @Override
        public String getName() {
            // A null user gives an empty name; otherwise UiHelper.chooseNickname picks between
            // nickname and code.
            return user != null ? UiHelper.chooseNickname(user.nickname, user.code) : "";
        }

        @Override
        public String getLv() {
            // Unlike getName, this needs a non-null user; level 3 gives "LV3".
            return "LV" + user.level;
        }

        @Override
        public String getLocation() {
            return location;
        }

        @Override
        public String getTopic() {
            // Prefixes the tag with '#', e.g. "music" gives "#music"; a null tag gives "#null".
            return "#" + tag;
        }

        @Override
        public String getVedioName() {
            return title;
        }

        @Override
        public String getDate() {
            return start;
        }

        @Override
        public String getImgUrl() {
            return cover;
        }

        @Override
        public String getCover() {
            return cover;
        }

        @Override
        public int getStatus() {
            return status;
        }

        @Override
        public String getLiveId() {
            return id;
        }

        @Override
        public String getLiveUrl() {
            // e.g. status 3 with an empty vod_flv falls back to live_flv, and the preview or
            // publish status gives an empty string.
            if (status == ILiveNeedInfo.STATUS_LIVE) {
                return live_flv;
            } else if (status == ILiveNeedInfo.STATUS_VOD) {
                return TextUtils.isEmpty(vod_flv) ? live_flv : vod_flv;
            } else {
                return "";
            }
        }

        @Override
        public String getGroup() {
            return group;
        }

        @Override
        public User getUser() {
            return user;
        }

        @Override
        public int getViewType() {
            // TYPE_LIVE comes from the adapter's VertItem contract and marks this item as a stream
            // row.
            return TYPE_LIVE;
        }

    }

    /**
     * Feed user shared by several responses; isChecked starts as true and is changed through
     * setChecked.
     */
    public static class User implements ILiveNeedInfo.IUser, UserSummary, Serializable {
        public String id;
        public String nickname;
        public String avatar;
        public String code;
        public int certify;
        private int level;
        private boolean isChecked = true;
        public boolean followed;

        /**
         * getLevel and getLv give the same text, e.g. level 7 gives "LV7".
         */
        public String getLevel() {
            return "LV" + level;
        }

        public void setChecked(boolean isChecked) {
            this.isChecked = isChecked;
        }

        public boolean isChecked() {
            return isChecked;
        }

        @Override
        public String getImgUrl() {
            return avatar;
        }

        @Override
        public String getName() {
            return UiHelper.chooseNickname(nickname, code);
        }

        @Override
        public boolean isFollowed() {
            return followed;
        }

        @Override
        public String getLv() {
            return "LV" + level;
        }

        @Override
        public String getCode() {
            return code;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getAvatar() {
            return avatar;
        }

        /**
         * Changes only this object's followed flag.
         */
        @Override
        public void setIsFollowed(boolean isFollowed) {
            followed = isFollowed;
        }
    }

    /**
     * An instance serves both as data and as a Gson deserializer, so Gson uses it for TypedList
     * only once it is registered as that type's adapter.
     */
    public static class TypedList extends ArrayList<User> implements NowVertAdapter.VertItem, Serializable, JsonDeserializer<TypedList> {

        public TypedList() {
            super();
        }

        public TypedList(Collection<? extends User> c) {
            super(c);
        }

        @Override
        public int getViewType() {
            return TYPE_USER;
        }

        @Override
        public TypedList deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Parses through the shared Gson into a plain List<User> and then wraps it; a JSON
            // null yields a null list, and new TypedList(null) then throws a NullPointerException.
            List<User> list = ApiClient.getGson().fromJson(json, new TypeToken<List<User>>() {
            }.getType());
            // Debug builds print the parsed list to standard output.
            if (App.isDebug()) {
                System.out.println("typedList:" + list);
            }
            return new TypedList(list);
        }
    }

}
