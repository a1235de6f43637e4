// Stand-in for the Pendo analytics SDK (sdk.pendo.io.Pendo), which no registry serves: only the
// members the app calls. It sends nothing anywhere; events of a started session go to the log.
package sdk.pendo.io;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class Pendo {
  private static final String TAG = "Pendo";
  private static String appKey;
  private static String visitorId;

  private Pendo() {}

  /** Options for {@link #setup}; the stand-in has none to set. */
  public static final class PendoOptions {}

  public static synchronized void setup(
      Context context, String appKey, PendoOptions options, Object callback) {
    Pendo.appKey = appKey;
  }

  public static synchronized void startSession(
      String visitorId, String accountId, Map<String, ?> visitorData, Map<String, ?> accountData) {
    if (appKey == null) {
      throw new IllegalStateException("Pendo.setup must be called before startSession");
    }
    Pendo.visitorId = visitorId;
  }

  public static synchronized void track(String event, Map<String, ?> properties) {
    if (visitorId != null) {
      Log.i(TAG, "track " + event + " " + properties + " for " + visitorId);
    }
  }
}
