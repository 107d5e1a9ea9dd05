// Stand-in for the one-key phone login SDK's entry point (onekey.OneKeySdk, the ShanYan service; not served).
// It answers as a phone without that service: init, prefetch and the login page report failure codes, so
// the callers fall back to SMS login. No login page is ever shown.
package onekey;

import android.content.Context;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeySdk {
    /** The code every call reports: one-key login is not available on this phone. */
    public static final int CODE_UNAVAILABLE = 1023;
    private static final String MESSAGE_UNAVAILABLE = "{\"message\":\"one-key login is not available\"}";

    private static final OneKeySdk INSTANCE = new OneKeySdk();

    public interface ResultListener {
        void onResult(int code, String content);
    }

    /** Clicks on the login page's privacy checkbox and button: type, checked state (0/1), message. */
    public interface PrivacyListener {
        void onAction(int type, int code, String message);
    }

    public static OneKeySdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, ResultListener listener) {
        listener.onResult(CODE_UNAVAILABLE, MESSAGE_UNAVAILABLE);
    }

    public void prefetchPhoneInfo(ResultListener listener) {
        listener.onResult(CODE_UNAVAILABLE, MESSAGE_UNAVAILABLE);
    }

    /** The login page cannot open: the open listener hears the failure; the login listener hears nothing. */
    public void requestLoginAuth(boolean finishAfterLogin, ResultListener openListener, ResultListener loginListener) {
        openListener.onResult(CODE_UNAVAILABLE, MESSAGE_UNAVAILABLE);
    }

    /** Login from the (never shown) page's button: nothing to log in with. */
    public void loginAuth() {
    }

    public void finishAuthPage() {
    }

    /** The page's look, its privacy clicks and checkbox: there is no page to apply them to. */
    public void setUiConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
    }

    public void setPrivacyListener(PrivacyListener listener) {
    }

    public void setCheckBoxChecked(boolean checked) {
    }

    /** No carrier gives a protocol: an empty operator record. */
    public String getOperatorInfo(Context context) {
        return "{}";
    }
}
