package callback;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Receives the outcome of an image download (loader.ImageLoadTask): the list of local image paths
 * goes to onLoaded (nothing on a failure), then onFinished gets false, the images being no longer
 * in download. Both handlers take one argument (a List, a Boolean).
 */
public final class ImageLoadCallback implements ResultCallback {
    private final Function1 onFinished;
    public final int kind;
    private final Function1 onLoaded;

    public ImageLoadCallback(Function1 onFinished, int kind, Function1 onLoaded) {
        this.onFinished = onFinished;
        this.kind = kind;
        this.onLoaded = onLoaded;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(Object response) {
        if (response instanceof List) {
            onLoaded.invoke(response);
        }
        onFinished.invoke(Boolean.FALSE);
    }
}
