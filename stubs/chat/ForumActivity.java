// Stand-in for the support chat screen of the help-desk SDK that the clinic detail tabs open from
// a link in their text (ForumActivity.start); no registry serves that SDK, so here the chat opens
// nowhere.
package chat;

import android.app.Activity;

public final class ForumActivity {
    private ForumActivity() {
    }

    /** Opens the support chat from activity; the flag and the three optional texts are the SDK's. */
    public static void start(Activity activity, boolean fromApp, String title, String message, String tag) {
    }
}
