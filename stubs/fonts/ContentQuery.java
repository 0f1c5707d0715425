// Stand-in for androidx.core's font provider content query wrapper (private in the served library).
package fonts;

import android.database.Cursor;
import android.net.Uri;

public interface ContentQuery {
    Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
