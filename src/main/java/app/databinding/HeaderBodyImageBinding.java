/*
 * Binds a header text, a body text with its visibility, and an image url with an action onto a
 * container with two text views. Each setter stores its value, sets its dirty bit, notifies its
 * property id and requests a rebind; executeBindings then clears the bits and updates only the
 * views whose bit, or the full-rebind bit, is set. The button text, handler and visibility setters
 * instead change views at once, outside the dirty-flag cycle.
 */
package app.databinding;

import android.support.v4.media.session.a_2;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.Action;

public final class HeaderBodyImageBinding extends ViewDataBinding {

    // Flags: 1 imageUrl, 2 bodyText, 4 imageData, 8 visible, 16 headerText, 32 full rebind
    public long dirtyFlags;
    public final LinearLayout container;
    public final TextView headerView;
    public final TextView bodyView;
    public String imageUrl;
    public String bodyText;
    public Action imageData;
    public boolean visible;
    public String headerText;

    public HeaderBodyImageBinding(Object dataBindingComponent, View root, LinearLayout container,
                                  TextView headerView, TextView bodyView) {
        super(dataBindingComponent, root, 0);
        this.container = container;
        this.headerView = headerView;
        this.bodyView = bodyView;
    }

    @Override
    public boolean setVariable(int i, Object value) {
        // Ids: 24 image url, 12 body, 23 image data, 31 visibility, 13 header; unknown ids return
        // false. The value for 31 is unboxed, so a null Boolean throws NullPointerException.
        if (24 == i) {
            setImageUrl((String) value);
        } else if (12 == i) {
            setBodyText((String) value);
        } else if (23 == i) {
            setImageData((Action) value);
        } else if (31 == i) {
            setVisible((Boolean) value);
        } else if (13 == i) {
            setHeaderText((String) value);
        } else {
            return false;
        }

        return true;
    }

    public void setBodyText(String bodyText) {
        this.bodyText = bodyText;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setImageData(Action imageData) {
        this.imageData = imageData;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock lets a setter running meanwhile mark the next pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String imageUrl = this.imageUrl;
        String bodyText = this.bodyText;
        Action imageData = this.imageData;
        boolean visible = this.visible;
        String headerText = this.headerText;

        // Stays VISIBLE unless the visibility or full-rebind bit is set and visible is false; GONE
        // lets the body take no space. Example: setVisible(false) alone sets 8, so 8 & 0x28 hides
        // the body, while 8 & 0x30 and 8 & 0x22 are 0 and both texts are left alone.
        int bodyVisibility = View.VISIBLE;

        long l = dirtyFlags & 0x28L;
        if (l != 0L) {
            if (l != 0L) {
                dirtyFlags = visible ? dirtyFlags | 128L : dirtyFlags | 64L;
            }
            if (!visible) {
                bodyVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x30L) != 0L) {
            TextViewBindingAdapter.setText(this.headerView, headerText);
        }

        if ((dirtyFlags & 0x22L) != 0L) {
            TextViewBindingAdapter.setText(this.bodyView, bodyText);
        }

        if ((dirtyFlags & 0x28L) != 0L) {
            this.bodyView.setVisibility(bodyVisibility);
        }

        // Runs when the url, the image data or a full rebind is pending, passing both values
        // together so a change to either re-applies the pair.
        if ((dirtyFlags & 0x25L) != 0L) {
            a_2.l(this.bodyView, imageUrl, imageData, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assignment drops narrower bits, since bit 32 triggers every update. The constructor
        // never calls this, so nothing is bound until a setter or invalidateAll runs.
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object object, int i1) {
        return false;
    }

    /** The text of the message's action; the body carries it as its content description. */
    public String buttonText;
    /** Run when the message is tapped while its action is shown. */
    public Action buttonHandler;
    public boolean buttonVisible;

    /**
     * Applied to the body right away rather than through executeBindings, so call it on the main
     * thread.
     */
    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        this.bodyView.setContentDescription(buttonText);
    }

    public void setButtonHandler(Action buttonHandler) {
        this.buttonHandler = buttonHandler;
        // Setting a listener makes the container clickable again; the lambda reads the fields at
        // click time, so later visibility or handler changes take effect without reinstalling it.
        this.container.setOnClickListener(v -> {
            if (this.buttonVisible && this.buttonHandler != null) {
                this.buttonHandler.onClick();
            }
        });
    }

    public void setButtonVisible(boolean buttonVisible) {
        this.buttonVisible = buttonVisible;
        // Order matters: a later setButtonHandler call makes the container clickable again, though
        // clicks do nothing while buttonVisible is false.
        this.container.setClickable(buttonVisible);
    }

    /** Public, so the app's mapper can tag the root it builds this binding on. */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }
}
