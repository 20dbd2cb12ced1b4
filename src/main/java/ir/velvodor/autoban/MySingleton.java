/*
 * Lazily creates one Volley RequestQueue for the whole process and rewrites each request's URL on
 * its way out. A URL that begins with SessionHandler.DEFAULT_SERVER has that prefix replaced by
 * the server currently saved in the session; any other URL passes unchanged.
 */
package ir.velvodor.autoban;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

/** The app's one Volley RequestQueue; every request goes to the server that the session names. */
public class MySingleton {
    private static MySingleton mInstance;
    private final RequestQueue mRequestQueue;

    private MySingleton(Context context) {
        final SessionHandler session = new SessionHandler(context);
        mRequestQueue = Volley.newRequestQueue(context, new HurlStack(new HurlStack.UrlRewriter() {
            @Override
            public String rewriteUrl(String originalUrl) {
                if (originalUrl.startsWith(SessionHandler.DEFAULT_SERVER)) {
                    // The saved server is read on every request, so a changed setting applies at
                    // once; a saved S turns DEFAULT_SERVER + "/member/login.php" into S +
                    // "/member/login.php".
                    return session.getServer() + originalUrl.substring(SessionHandler.DEFAULT_SERVER.length());
                }
                return originalUrl;
            }
        }));
    }

    public static synchronized MySingleton getInstance(Context context) {
        if (mInstance == null) {
            // Keeping only the application context stops the static instance from holding on to an
            // activity.
            mInstance = new MySingleton(context.getApplicationContext());
        }
        return mInstance;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        mRequestQueue.add(req);
    }

    public void cancelAll(Object tag) {
        mRequestQueue.cancelAll(tag);
    }
}
