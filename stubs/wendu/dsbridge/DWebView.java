// Stand-in for DSBridge (wendu.dsbridge.DWebView, not served): a plain android.webkit.WebView that keeps
// the Java objects given to addJavascriptObject by namespace. No script runs here: call() is what a page's
// script does with dsBridge.call(name, arg), run from the host (the start command's `js`).
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();

    public DWebView(Context context) {
        super(context);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addJavascriptObject(Object object, String namespace) {
        if (object != null) javaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
    }

    public void removeJavascriptObject(String namespace) {
        javaScriptNamespaceInterfaces.remove(namespace == null ? "" : namespace);
    }

    /**
     * A page's dsBridge.call("[namespace.]method", arg): argJson is the argument as the script gives it (JSON:
     * an object, a string, a number, or null when it is left out). The method of the object under the namespace
     * that carries @JavascriptInterface runs with it; an asynchronous one (argument, CompletionHandler) answers
     * through handler, a synchronous one's return value is returned.
     */
    public Object call(String methodName, String argJson, CompletionHandler<Object> handler) throws Exception {
        int dot = methodName.lastIndexOf('.');
        String namespace = dot < 0 ? "" : methodName.substring(0, dot);
        String name = methodName.substring(dot + 1);
        Object target = javaScriptNamespaceInterfaces.get(namespace);
        Object arg;
        try {
            arg = new JSONObject("{\"data\":" + (argJson == null || argJson.isEmpty() ? "null" : argJson) + "}").get("data");
        } catch (JSONException e) {
            arg = argJson;  // not JSON: the script passed it as a string
        }
        if (target != null) {
            for (Method m : target.getClass().getMethods()) {
                if (!m.getName().equals(name) || !m.isAnnotationPresent(JavascriptInterface.class)) continue;
                Class<?>[] types = m.getParameterTypes();
                if (types.length == 2 && types[1] == CompletionHandler.class) return m.invoke(target, arg, handler);
                if (types.length == 1) return m.invoke(target, arg);
            }
        }
        throw new NoSuchMethodException("no JavaScript interface method " + methodName);
    }
}
