package task;

import android.os.Handler;
import android.os.Message;

/** The main-thread handler's callback of SoundPlayer (kind 0): message 1 carries a Task to run. */
public final class MessageCallback implements Handler.Callback {
    public final int kind;

    public MessageCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            ((Task) msg.obj).run();
            return true;
        }
        return false;
    }
}
