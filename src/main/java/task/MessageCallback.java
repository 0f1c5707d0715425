package task;

import android.os.Handler;
import android.os.Message;

/** Handler callback that runs the Task carried by message 1. */
public final class MessageCallback implements Handler.Callback {
    public final int kind;

    public MessageCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 1) {
            return false;
        }
        ((Task) message.obj).run();
        return true;
    }
}
