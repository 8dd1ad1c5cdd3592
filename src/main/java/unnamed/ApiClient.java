/*
 * Every server call goes through request. Its name/value arguments become a url-encoded form, or a
 * multipart body when any value is a File, and the call is queued asynchronously at the base URL
 * plus the path. The reply is parsed with the shared Gson into the type taken from the callback
 * and passed to deliver. deliver picks onSuccess or onError from the reply code and then always
 * calls onRequestEnd. The OkHttpClient and its cookie jar are created lazily and replaced together
 * when App.getContext changes; the endpoint methods only fix the path and field names.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.obdevex.buer.R;
import com.obdevex.buer.model.dao.cookie.MyCookieJar;
import com.obdevex.buer.model.domain.response.BalanceData;
import com.obdevex.buer.model.domain.response.BaseResponse;
import com.obdevex.buer.model.domain.response.CertifyData;
import com.obdevex.buer.model.domain.response.FollowListData;
import com.obdevex.buer.model.domain.response.GiftListData;
import com.obdevex.buer.model.domain.response.HomeHorzData;
import com.obdevex.buer.model.domain.response.MyGiftData;
import com.obdevex.buer.model.domain.response.MyLevelData;
import com.obdevex.buer.model.domain.response.MyLiveData;
import com.obdevex.buer.model.domain.response.OderData;
import com.obdevex.buer.model.domain.response.OrderStateData;
import com.obdevex.buer.model.domain.response.SearchHotWordData;
import com.obdevex.buer.model.domain.response.SearchPromptData;
import com.obdevex.buer.model.domain.response.SearchResultData;
import com.obdevex.buer.model.domain.response.StartLiveData;
import com.obdevex.buer.model.domain.response.StopLiveData;
import com.obdevex.buer.model.domain.response.UserDetailData;
import com.obdevex.buer.model.domain.response.HomeVertData;
import com.obdevex.buer.model.domain.response.LiveInfoData;
import com.obdevex.buer.model.domain.response.LoginData;
import com.obdevex.buer.model.domain.response.QCloudSign;
import com.obdevex.buer.view.App;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's HTTP client: posts form or multipart requests to the server named by the
 * api_base_url setting, keeps the session cookie in MyCookieJar and reads each JSON reply into
 * the callback's response class on the main thread.
 */
public class ApiClient {
    /** The rows of one page of a paged list. */
    public static final int PAGE_SIZE = 10;
    /**
     * The TypedList instance is registered as the adapter for its own class, so HomeVertData lists
     * bypass plain reflection. Every endpoint and every getGson caller shares this one instance.
     */
    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapter(HomeVertData.TypedList.class, new HomeVertData.TypedList()).create();
    private static MyCookieJar cookieJar;
    private static OkHttpClient client;
    private static Context clientContext;
    /**
     * The topic cache is empty until the first home/tags reply succeeds. getTags returns this same
     * list object, so holders of it see later refills.
     */
    private static final List<HomeHorzData.HomeHorzItem> tags = new ArrayList<>();

    public static Gson getGson() {
        return gson;
    }

    /**
     * The method is synchronized so concurrent first calls build only one client. A changed
     * context discards the old client together with its cookie jar, so earlier cookies are not
     * carried over.
     */
    private static synchronized OkHttpClient client() {
        if (client == null || clientContext != App.getContext()) {
            clientContext = App.getContext();
            cookieJar = new MyCookieJar();
            client = new OkHttpClient.Builder().cookieJar(cookieJar).build();
        }
        return client;
    }

    public static void clearCookies() {
        // Calling client first makes sure cookieJar exists and belongs to the current context's
        // client before it is cleared.
        client();
        cookieJar.clear();
    }

    /**
     * Sends keyValues (name, value, name, value…) to path; null values are left out and File
     * values are uploaded as parts.
     */
    public static <T> void request(String path, final BaseCallback<T> callback, Object... keyValues) {
        // A File in any value slot (odd index) switches the whole body to multipart. startLive's
        // cover, for example, makes even its text fields go out as multipart parts.
        boolean multipart = false;
        for (int i = 1; i < keyValues.length; i += 2) {
            multipart |= keyValues[i] instanceof File;
        }
        RequestBody body;
        if (multipart) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            // keyValues must have an even length with String keys. An odd length throws
            // ArrayIndexOutOfBoundsException here, and a non-String key fails the cast.
            for (int i = 0; i < keyValues.length; i += 2) {
                Object value = keyValues[i + 1];
                if (value instanceof File) {
                    File file = (File) value;
                    // Every file is sent with the image/jpeg type whatever its contents, and the
                    // file's own name is used as the part filename.
                    builder.addFormDataPart((String) keyValues[i], file.getName(),
                            RequestBody.create(MediaType.parse("image/jpeg"), file));
                } else if (value != null) {
                    // Other values are sent as their toString text, so Integer 1 becomes "1" and
                    // Boolean true becomes "true"; null values are skipped in both body kinds.
                    builder.addFormDataPart((String) keyValues[i], value.toString());
                }
            }
            body = builder.build();
        } else {
            FormBody.Builder builder = new FormBody.Builder();
            for (int i = 0; i < keyValues.length; i += 2) {
                if (keyValues[i + 1] != null) {
                    builder.add((String) keyValues[i], keyValues[i + 1].toString());
                }
            }
            body = builder.build();
        }
        // onRequestStart runs on the calling thread before the call is queued, so progress can
        // show before any network work.
        if (callback != null) {
            callback.onRequestStart();
        }
        // The path is appended as is, so api_base_url must end with a slash for paths such as
        // user/login.
        Request request = new Request.Builder().url(App.getStr(R.string.api_base_url) + path).post(body).build();
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure carries no reply, so the network_error text is reported
                // instead.
                deliver(callback, null, App.getStr(R.string.network_error));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read in full whatever the HTTP status, and success is decided by the
                // JSON code field alone.
                String json = response.body().string();
                try {
                    // A body that does not parse into the callback's reply type throws a
                    // JsonSyntaxException, which is a RuntimeException, and is reported as
                    // network_error. With no callback, the reply stays null and deliver returns
                    // early.
                    Object reply = callback == null ? null : gson.fromJson(json, callback.getResponseType());
                    deliver(callback, reply, null);
                } catch (RuntimeException e) {
                    deliver(callback, null, App.getStr(R.string.network_error));
                }
            }
        });
    }

    /**
     * The reply is typed Object so one path serves every response class, which makes the cast to T
     * unchecked.
     */
    @SuppressWarnings("unchecked")
    private static <T> void deliver(final BaseCallback<T> callback, final Object reply, final String error) {
        if (callback == null) {
            return;
        }
        // OkHttp calls back on its own worker threads, and App.post hands the delivery off that
        // thread.
        App.post(new Runnable() {
            @Override
            public void run() {
                // Only code 0 counts as success. A reply with any other code sends its own msg to
                // onError, while a failed call sends the given error text.
                if (reply != null && ((BaseResponse) reply).code == 0) {
                    callback.onSuccess((T) reply);
                } else {
                    callback.onError(reply != null ? ((BaseResponse) reply).msg : error);
                }
                // onRequestEnd runs after either branch, so the progress is hidden exactly once
                // per delivered request.
                callback.onRequestEnd();
            }
        });
    }

    /** Asks for an SMS code for the mobile. */
    public static void sendCode(String mobile, BaseCallback<BaseResponse> callback) {
        request("user/sendCode", callback, "mobile", mobile);
    }

    public static void login(String mobile, String code, BaseCallback<LoginData> callback) {
        request("user/login", callback, "mobile", mobile, "code", code);
    }

    public static void login3rd(String platform, String openid, String nickname, String avatar, String gender,
                                BaseCallback<LoginData> callback) {
        request("user/login3rd", callback, "platform", platform, "openid", openid, "nickname", nickname,
                "avatar", avatar, "gender", gender);
    }

    /** The IM identifier and signature of the logged-in user. */
    public static void qcloudSign(BaseCallback<QCloudSign> callback) {
        request("user/sign", callback);
    }

    public static void bindMobile(String mobile, String code, BaseCallback<BaseResponse> callback) {
        request("user/bindMobile", callback, "mobile", mobile, "code", code);
    }

    public static void userDetail(String userId, BaseCallback<UserDetailData> callback) {
        request("user/detail", callback, "id", userId);
    }

    /** Uploads the image as the own avatar; the reply is the changed user. */
    public static void uploadAvatar(String localPath, BaseCallback<LoginData> callback) {
        request("user/avatar", callback, "avatar", new File(localPath));
    }

    public static void follow(String userId, boolean follow, BaseCallback<BaseResponse> callback) {
        // One method covers both directions; the flag only chooses the path, and the form is the
        // same.
        request(follow ? "user/follow" : "user/unfollow", callback, "id", userId);
    }

    /** type 0 the user's followings, 1 the user's followers. */
    public static void followList(String userId, int type, int page, BaseCallback<FollowListData> callback) {
        request("user/follows", callback, "id", userId, "type", type, "page", page);
    }

    public static void userLives(String userId, int page, BaseCallback<MyLiveData> callback) {
        request("user/lives", callback, "id", userId, "page", page);
    }

    /** type 1 received, 2 sent. */
    public static void myGifts(int type, int page, BaseCallback<MyGiftData> callback) {
        request("user/gifts", callback, "type", type, "page", page);
    }

    public static void myLevel(BaseCallback<MyLevelData> callback) {
        request("user/level", callback);
    }

    /** page 1 review, 2 now, 3 preview; tag empty for all topics. */
    public static void homeLives(int page, String tag, int index, BaseCallback<HomeVertData> callback) {
        // A null tag is left out of the form, while an empty string is still sent as an empty
        // field.
        request("home/lives", callback, "page", page, "tag", tag, "index", index);
    }

    public static void searchHotWords(BaseCallback<SearchHotWordData> callback) {
        request("search/hot", callback);
    }

    public static void searchPrompts(String keyword, BaseCallback<SearchPromptData> callback) {
        request("search/prompt", callback, "keyword", keyword);
    }

    public static void search(String keyword, BaseCallback<SearchResultData> callback) {
        request("search/all", callback, "keyword", keyword);
    }

    public static void searchUsers(String keyword, int page, BaseCallback<FollowListData> callback) {
        request("search/users", callback, "keyword", keyword, "page", page);
    }

    public static void searchLives(String keyword, int page, BaseCallback<SearchResultData> callback) {
        request("search/lives", callback, "keyword", keyword, "page", page);
    }

    public static void giftList(BaseCallback<GiftListData> callback) {
        request("gift/list", callback);
    }

    /** startTime null starts the live now; otherwise it is a preview for that time. */
    public static void startLive(String title, String tag, String coverPath, String location, String coordinates,
                                 String startTime, BaseCallback<StartLiveData> callback) {
        // A null coverPath makes new File throw NullPointerException before anything is sent. A
        // null startTime is simply omitted from the form.
        request("live/start", callback, "title", title, "tag", tag, "cover", new File(coverPath),
                "location", location, "coordinates", coordinates, "start", startTime);
    }

    public static void restartLive(String liveId, BaseCallback<StartLiveData> callback) {
        request("live/restart", callback, "id", liveId);
    }

    public static void stopLive(String liveId, long seconds, BaseCallback<StopLiveData> callback) {
        // The long is sent as its decimal text, e.g. 3725 for one hour, two minutes and five
        // seconds.
        request("live/stop", callback, "id", liveId, "time", seconds);
    }

    public static void exchange(int bean, int coin, BaseCallback<BaseResponse> callback) {
        request("pay/exchange", callback, "bean", bean, "coin", coin);
    }

    public static void withdraw(int bean, String alipay, String realName, BaseCallback<BaseResponse> callback) {
        request("pay/withdraw", callback, "bean", bean, "alipay", alipay, "realname", realName);
    }

    /** A WeChat pay order for the yuan amount. */
    public static void createOrder(int rmb, BaseCallback<OderData> callback) {
        request("pay/order", callback, "rmb", rmb);
    }

    public static void orderState(int topupId, BaseCallback<OrderStateData> callback) {
        request("pay/state", callback, "id", topupId);
    }

    /** category 1 charge, 2 exchange (ChargeData), 3 withdraw (WithDrawData). */
    public static void dealLogs(int category, int page, BaseCallback<BaseResponse> callback) {
        request("pay/logs", callback, "category", category, "page", page);
    }

    /** Reads the balance into UserSession, which posts LiveEvent 1, 2 and 3. */
    public static void balance(BaseCallback.ProgressListener progress) {
        // Only onSuccess is overridden, so errors and progress still go through the given
        // ProgressListener.
        request("user/balance", new BaseCallback<BalanceData>(progress) {
            @Override
            public void onSuccess(BalanceData response) {
                UserSession session = UserSession.getInstance();
                session.setCoin(response.data.coin);
                session.setBean(response.data.bean);
                session.setFrozenBean(response.data.frozen_bean);
            }
        });
    }

    public static void loginOut(BaseCallback<BaseResponse> callback) {
        request("user/logout", callback);
    }

    /** The topics, kept for the home strip and the topic chooser; LiveEvent 6 tells they came. */
    public static void initTagList() {
        request("home/tags", new BaseCallback<HomeHorzData>() {
            @Override
            public void onSuccess(HomeHorzData response) {
                // Clearing first makes repeated calls replace the cached topics instead of
                // appending duplicates.
                tags.clear();
                tags.addAll(response.data);
                com.hwangjr.rxbus.RxBus.get().post(new com.obdevex.buer.model.domain.rxbus.LiveEvent(6));
            }
        });
    }

    public static List<HomeHorzData.HomeHorzItem> getTags() {
        return tags;
    }

    /** Changes the given fields of the own profile; null leaves a field as it is. */
    public static void modifyUserInfo(Boolean push, String nickname, Integer gender, String signature,
                                      String mobile, BaseCallback<BaseResponse> callback) {
        // The wrapper types Boolean and Integer, rather than primitives, are what allow null here;
        // a set push value goes out as "true" or "false".
        request("user/modify", callback, "push", push, "nickname", nickname, "gender", gender,
                "signature", signature, "mobile", mobile);
    }

    public static void followGroup(String ids, BaseCallback<BaseResponse> callback) {
        request("user/followGroup", callback, "ids", ids);
    }

    public static void liveInfo(String liveId, BaseCallback<LiveInfoData> callback) {
        request("live/info", callback, "id", liveId);
    }

    public static void certifyIndividual(String realname, String citizenId, String holdPath,
                                         BaseCallback<BaseResponse> callback) {
        request("certify/individual", callback, "realname", realname, "citizen_id", citizenId,
                "hold", new File(holdPath));
    }

    public static void certifyOrg(String orgName, String orgDesc, String contactName, String contactMobile,
                                  String contactEmail, String img1, String img2, String img3,
                                  BaseCallback<BaseResponse> callback) {
        // The three images make this a multipart request. Field names such as org_discreption are
        // sent exactly as written.
        request("certify/org", callback, "org_name", orgName, "org_discreption", orgDesc,
                "contact_realname", contactName, "contact_mobile", contactMobile, "contact_email", contactEmail,
                "img1", new File(img1), "img2", new File(img2), "img3", new File(img3));
    }

    public static void certifyInfo(BaseCallback<CertifyData> callback) {
        request("certify/info", callback);
    }
}
