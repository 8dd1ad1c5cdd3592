/*
 * Static helpers with no state of their own. Images load through the Picasso instance for the app
 * context, names and labels come from the session and fixed strings, and drawables are tinted on
 * mutated copies. Lives open in LiveActivity or are shared through the Umeng ShareAction.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdevex.buer.R;
import com.obdevex.buer.model.domain.intf.ILiveNeedInfo;
import com.obdevex.buer.view.App;
import com.obdevex.buer.view.activity.LiveActivity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.Locale;

/**
 * Helpers the screens share: images, names, labels, drawables and opening a live.
 */
public class UiHelper {

    public static Picasso getPicasso() {
        return Picasso.with(App.getContext());
    }

    public static RequestCreator loadImg(String localPath) {
        // The argument is a file path on the device, not a URL.
        return getPicasso().load(new File(localPath));
    }

    public static void loadAvatar(int placeholderRes, String url, ImageView imageView, int sizePx) {
        if (TextUtils.isEmpty(url)) {
            // Cancelling matters for recycled views: a pending load for an earlier url would
            // otherwise replace the placeholder.
            getPicasso().cancelRequest(imageView);
            imageView.setImageResource(placeholderRes);
        } else {
            // Resize, then centre crop: a 400x300 picture at sizePx 120 is scaled to cover 120x120
            // and the overflow is trimmed.
            getPicasso().load(url).placeholder(placeholderRes).resize(sizePx, sizePx).centerCrop().into(imageView);
        }
    }

    /** The nickname, or "不二" and the user's code when it has none. */
    public static String chooseNickname(String nickname, String code) {
        // A null or empty nickname with code "123" gives 不二123; with a null code it gives just 不二.
        return TextUtils.isEmpty(nickname) ? "不二" + (code == null ? "" : code) : nickname;
    }

    public static boolean isSelf(String uid) {
        // How ids are compared is left to UserSession.isMe.
        return UserSession.getInstance().isMe(uid);
    }

    /** 0 none, 1 individual and 2 organisation certified, 3 and 4 the same under review. */
    public static String getCertifyName(int certify) {
        // Any value outside 1 to 4, including 0 and negatives, gets the not-certified label.
        switch (certify) {
            case 1:
            case 2:
                return "已认证";
            case 3:
            case 4:
                return "审核中";
            default:
                return "未认证";
        }
    }

    public static String formatMoney(double money) {
        return String.format(Locale.CHINA, "%.2f", money);
    }

    public static Drawable tintDrawable(Drawable drawable, int color) {
        // mutate comes first so that the tint stays on this drawable and does not spread to others
        // loaded from the same resource.
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    /** Tinted in the first colour when selected, in the second otherwise. */
    public static Drawable tintBitmapWithTwoState(Drawable drawable, int selectedColor, int normalColor) {
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTintList(wrapped, new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}}, new int[]{selectedColor, normalColor}));
        return wrapped;
    }

    public static Drawable generateRippleDrawable(Drawable drawable) {
        // RippleDrawable exists from API 21 on; older devices get the drawable unchanged, with no
        // press ripple.
        if (Build.VERSION.SDK_INT >= 21) {
            // The given drawable is the ripple's content, and no mask is passed.
            return new RippleDrawable(ColorStateList.valueOf(0x33000000), drawable, null);
        }
        return drawable;
    }

    /** The preview, live or replay label of a live. */
    public static void setLiveStatus(int status, TextView textView) {
        // Any status other than preview or live, unknown values included, is labelled as a replay.
        switch (status) {
            case ILiveNeedInfo.STATUS_PREVIEW:
                textView.setText(R.string.preView);
                textView.setBackgroundColor(0xFF42A5F5);
                break;
            case ILiveNeedInfo.STATUS_LIVE:
                textView.setText(R.string.now);
                textView.setBackgroundColor(0xFFF39B00);
                break;
            default:
                textView.setText(R.string.review);
                textView.setBackgroundColor(0xFF757575);
                break;
        }
    }

    public static void showLiveByILive(ILiveNeedInfo liveInfo, Context context) {
        Intent intent = new Intent(context, LiveActivity.class);
        // The live always opens in the live state, whatever the item's own status.
        intent.putExtra(LiveActivity.EXTRA_STATE, LiveActivity.STATE_LIVE);
        intent.putExtra(LiveActivity.EXTRA_LIVE_NEED_INFO, liveInfo);
        context.startActivity(intent);
    }

    public static void liveShare(String liveId, Activity activity, SHARE_MEDIA platform, UMShareListener listener) {
        // The shared link is the api base url followed by live/share?id= and the live id, so an id
        // of 42 ends in live/share?id=42.
        new ShareAction(activity).setPlatform(platform)
                .withTargetUrl(App.getStr(R.string.api_base_url) + "live/share?id=" + liveId)
                .setCallback(listener).share();
    }
}
