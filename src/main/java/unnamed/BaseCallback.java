/*
 * The callback holds an optional ProgressListener and maps ApiClient's request steps onto it.
 * onRequestStart shows progress, onError shows the message and onRequestEnd hides it. onSuccess
 * does nothing by default and is meant to be overridden. ApiClient also calls getResponseType to
 * choose the parse target, which relies on a subclass that fixes T.
 */
package unnamed;

import com.obdevex.buer.model.domain.response.BaseResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Receives one ApiClient reply on the main thread: the progress shows while the request runs,
 * a reply with code 0 goes to onSuccess, any other reply or a failure to onError.
 */
public class BaseCallback<T> {

    public interface ProgressListener {
        void showProgress();

        void hideProgress();

        void showError(String msg);
    }

    private final ProgressListener progress;

    public BaseCallback() {
        this(null);
    }

    public BaseCallback(ProgressListener progress) {
        this.progress = progress;
    }

    /** The class the reply is read into: the type argument that the subclass gives. */
    Type getResponseType() {
        Class<?> c = getClass();
        // The loop climbs to the class that directly extends BaseCallback, so deeper subclasses
        // still find the type argument. For example, new BaseCallback<LoginData>(){} yields
        // LoginData.
        while (c.getSuperclass() != BaseCallback.class) {
            c = c.getSuperclass();
        }
        Type type = c.getGenericSuperclass();
        // A subclass that extends the raw type has no ParameterizedType, so the reply is parsed as
        // a plain BaseResponse.
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : BaseResponse.class;
    }

    public void onRequestStart() {
        if (progress != null) {
            progress.showProgress();
        }
    }

    public void onSuccess(T response) {
    }

    public void onError(String msg) {
        if (progress != null) {
            progress.showError(msg);
        }
    }

    public void onRequestEnd() {
        if (progress != null) {
            progress.hideProgress();
        }
    }
}
