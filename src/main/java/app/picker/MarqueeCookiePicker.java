/*
 * IPicker that only stores the marquee cookie in a public field; the constructor ignores its
 * application and config arguments and sets nothing.
 */
package app.picker;

import android.app.Application;

import com.bytedance.applog.IPicker;
import com.bytedance.applog.InitConfig;

public class MarqueeCookiePicker implements IPicker {

    public String marqueeCookie;

    public MarqueeCookiePicker(Application app, InitConfig config) {

    }

    @Override
    public String getMarqueeCookie() {
        return marqueeCookie;
    }

    @Override
    public void setMarqueeCookie(String marqueeCookie) {
        this.marqueeCookie = marqueeCookie;
    }
}
