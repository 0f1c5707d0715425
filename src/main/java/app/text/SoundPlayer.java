/*
 * One class serving four jobs, picked by constructor, that share the target field and the enabled
 * flag. visit writes a comma-separated list into a StringBuilder, and isRtlText acts as a text
 * direction heuristic over a FirstStrongDirectionality. playSound plays a raw resource through an
 * application Context, and postOrRun runs or posts tasks on a main-looper Handler. Each method
 * casts target to its own type, so calling it on an instance built for another job throws
 * ClassCastException.
 */
package app.text;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;

import beep.BeepCompletionListener;
import ui.sensor.BeepErrorListener;
import task.MessageCallback;
import task.Task;
import visitor.Node;
import visitor.Visitor;

public final class SoundPlayer implements Visitor {
    public static final int DEFAULT_VALUE = 0;
    public final Object target;
    public boolean enabled;

    public SoundPlayer(boolean enabled, Object target) {
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public void visit(Node node, int value) {
        // enabled marks the first item: the StringBuilder constructor sets it true and it is
        // cleared after one value, so values 3 then 7 produce "3, 7".
        boolean first = this.enabled;
        StringBuilder stringBuilder = (StringBuilder) this.target;
        if (first) {
            this.enabled = false;
        } else {
            stringBuilder.append(", ");
        }
        stringBuilder.append(value);
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isRtlText(int length, CharSequence cs) {
        // Throws for null text, a negative length or a length beyond the text. When there is no
        // FirstStrongDirectionality, or it finds no strong character, enabled is the answer.
        if (cs != null && length >= 0 && cs.length() - length >= 0) {
            FirstStrongDirectionality firstStrongDirectionality = (FirstStrongDirectionality) this.target;
            if (firstStrongDirectionality == null) {
                return isEnabled();
            }
            int resolveDirection = firstStrongDirectionality.resolveDirection(length, cs);
            if (resolveDirection == 0) {
                return true;
            }
            if (resolveDirection != 1) {
                return isEnabled();
            }
            return false;
        } else {
            throw new IllegalArgumentException();
        }
    }

    public void playSound() {
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(3);
        mediaPlayer.setOnCompletionListener(new BeepCompletionListener());
        mediaPlayer.setOnErrorListener(new BeepErrorListener());
        try {
            // The descriptor is closed in finally whether or not setDataSource succeeds. Only an
            // IOException is caught, after which the player is released.
            AssetFileDescriptor openRawResourceFd = ((Context) this.target).getResources().openRawResourceFd(2131886084);
            try {
                mediaPlayer.setDataSource(openRawResourceFd.getFileDescriptor(), openRawResourceFd.getStartOffset(), openRawResourceFd.getLength());
            } finally {
                openRawResourceFd.close();
            }
            mediaPlayer.setVolume(0.1F, 0.1F);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            Log.w("i", e);
            mediaPlayer.release();
        }
    }

    /** Runs the task directly unless one is already running or posting is forced; then it goes to the handler. */
    public synchronized void postOrRun(Task task, boolean postLater) {
        // enabled is true while a task runs inline, so a task that calls back here on the same
        // thread, which the reentrant monitor allows, is posted as message 1 instead of nested. If
        // a task throws, enabled stays true and every later call posts.
        if (this.enabled || postLater) {
            ((Handler) this.target).obtainMessage(1, task).sendToTarget();
        } else {
            this.enabled = true;
            task.run();
            this.enabled = false;
        }
    }

    public SoundPlayer() {
        this.target = new Handler(Looper.getMainLooper(), new MessageCallback(0));
    }

    public SoundPlayer(Activity activity) {
        this.enabled = true;
        activity.setVolumeControlStream(3);
        this.target = activity.getApplicationContext();
    }

    public SoundPlayer(FirstStrongDirectionality firstStrongDirectionality, boolean enabled) {
        this.target = firstStrongDirectionality;
        this.enabled = enabled;
    }

    public SoundPlayer(StringBuilder target) {
        this.target = target;
        this.enabled = true;
    }
}
