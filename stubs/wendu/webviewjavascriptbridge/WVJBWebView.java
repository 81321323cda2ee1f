// Stand-in for WebViewJavascriptBridge (wendu.webviewjavascriptbridge.WVJBWebView), which no registry
// serves. A WebView with a working JS bridge: after each page load it installs
// window.WebViewJavascriptBridge (registerHandler / callHandler, and it runs the callbacks that the
// page queued in window.WVJBCallbacks); messages cross as JSON through a JavascriptInterface. Java
// handlers (registerHandler) get the message's data parsed from JSON (JSONObject, JSONArray, String,
// number, boolean or null) and answer through the WVJBResponseCallback; callHandler calls a handler
// the page registered. The app's WebViewClient is kept and called as usual.
package wendu.webviewjavascriptbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.HashMap;
import java.util.Map;

public class WVJBWebView extends WebView {

    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge){return;}"
            + "var callbacks={},handlers={},uid=1;"
            + "function send(m){WVJBInterface.notice(JSON.stringify(m));}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(n,h){handlers[n]=h;},"
            + "callHandler:function(n,d,cb){if(typeof d=='function'){cb=d;d=null;}var m={handlerName:n,data:d};"
            + "if(cb){var id='cb_'+(uid++)+'_'+new Date().getTime();callbacks[id]=cb;m.callbackId=id;}send(m);},"
            + "_handleMessageFromJava:function(m){if(m.responseId){var c=callbacks[m.responseId];"
            + "if(c){delete callbacks[m.responseId];c(m.responseData);}return;}"
            + "var h=handlers[m.handlerName];if(!h){return;}"
            + "h(m.data,function(r){if(m.callbackId){send({responseId:m.callbackId,responseData:r});}});}};"
            + "var q=window.WVJBCallbacks;delete window.WVJBCallbacks;"
            + "if(q){for(var i=0;i<q.length;i++){q[i](window.WebViewJavascriptBridge);}}})();";

    private final Map<String, WVJBHandler> handlers = new HashMap<>();
    private final Map<String, WVJBResponseCallback> responseCallbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private long uniqueId;

    public WVJBWebView(Context context) {
        super(context);
        init();
    }

    public WVJBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void notice(String message) {
                mainHandler.post(() -> onMessageFromJs(message));
            }
        }, "WVJBInterface");
        super.setWebViewClient(new InnerWebViewClient(null));
    }

    /** Lets the page call {@code handlerName}. */
    public <T, R> void registerHandler(String handlerName, WVJBHandler<T, R> handler) {
        if (handlerName != null && handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    public void callHandler(String handlerName) {
        callHandler(handlerName, null, null);
    }

    public void callHandler(String handlerName, Object data) {
        callHandler(handlerName, data, null);
    }

    /** Calls a handler that the page registered; its answer goes to {@code responseCallback}. */
    public <T> void callHandler(String handlerName, Object data, WVJBResponseCallback<T> responseCallback) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            if (data != null) {
                message.put("data", JSONObject.wrap(data));
            }
            if (responseCallback != null) {
                String callbackId = "java_cb_" + (++uniqueId);
                responseCallbacks.put(callbackId, responseCallback);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            return;
        }
        dispatchToJs(message);
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(new InnerWebViewClient(client));
    }

    private void dispatchToJs(JSONObject message) {
        // A message sent before the page has the bridge, for example before its first load
        // finishes, is dropped here, whereas the library queues such messages and delivers them
        // once the bridge is installed.
        String script = "if(window.WebViewJavascriptBridge){WebViewJavascriptBridge._handleMessageFromJava(" + message + ");}";
        mainHandler.post(() -> evaluateJavascript(script, null));
    }

    @SuppressWarnings("unchecked")
    private void onMessageFromJs(String json) {
        JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        String responseId = message.optString("responseId", null);
        if (responseId != null) {
            WVJBResponseCallback callback = responseCallbacks.remove(responseId);
            if (callback != null) {
                callback.onResult(parse(message, "responseData"));
            }
            return;
        }
        WVJBHandler handler = handlers.get(message.optString("handlerName"));
        if (handler == null) {
            return;
        }
        String callbackId = message.optString("callbackId", null);
        handler.handler(parse(message, "data"), result -> {
            if (callbackId == null) {
                return;
            }
            JSONObject response = new JSONObject();
            try {
                response.put("responseId", callbackId);
                response.put("responseData", JSONObject.wrap(result));
            } catch (JSONException e) {
                return;
            }
            dispatchToJs(response);
        });
    }

    private static Object parse(JSONObject message, String key) {
        if (!message.has(key) || message.isNull(key)) {
            return null;
        }
        Object value = message.opt(key);
        if (value instanceof String) {
            // data that the page sent as a JSON text is handed over parsed
            try {
                Object parsed = new JSONTokener((String) value).nextValue();
                if (parsed instanceof JSONObject || parsed instanceof org.json.JSONArray) {
                    return parsed;
                }
            } catch (JSONException ignored) {
                // plain text
            }
        }
        return value;
    }

    public interface WVJBResponseCallback<T> {
        void onResult(T data);
    }

    public interface WVJBHandler<T, R> {
        void handler(T data, WVJBResponseCallback<R> callback);
    }

    /** Installs the bridge after each page load and hands every call on to the app's client. */
    private class InnerWebViewClient extends WebViewClient {
        private final WebViewClient client;

        InnerWebViewClient(WebViewClient client) {
            this.client = client;
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return client != null && client.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return client != null ? client.shouldOverrideUrlLoading(view, request) : super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (client != null) {
                client.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            view.evaluateJavascript(BRIDGE_JS, null);
            if (client != null) {
                client.onPageFinished(view, url);
            }
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            if (client != null) {
                client.onLoadResource(view, url);
            }
        }

        @Override
        @SuppressWarnings("deprecation")
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return client != null ? client.shouldInterceptRequest(view, url) : null;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return client != null ? client.shouldInterceptRequest(view, request) : super.shouldInterceptRequest(view, request);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (client != null) {
                client.onReceivedError(view, errorCode, description, failingUrl);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (client != null) {
                client.onReceivedError(view, request, error);
            } else {
                super.onReceivedError(view, request, error);
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            if (client != null) {
                client.onReceivedHttpError(view, request, errorResponse);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if (client != null) {
                client.onReceivedSslError(view, handler, error);
            } else {
                super.onReceivedSslError(view, handler, error);
            }
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            if (client != null) {
                client.doUpdateVisitedHistory(view, url, isReload);
            }
        }
    }
}
