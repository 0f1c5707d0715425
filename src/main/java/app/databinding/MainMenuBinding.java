/*
 * Abstract binding for the image editor's main menu. It holds the back, logout and help buttons,
 * four section layouts, a zoomable image, and the toolbar and line-shadow include bindings, and
 * leaves setFragment to a subclass. The static inflate creates it with no parent and
 * attachToParent false, so the caller must add getRoot() to its own view hierarchy.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jsibbold.zoomage.ZoomageView;
import com.sg.brasatix.ui.editimage.mainmenu.MainMenuFragment;

public abstract class MainMenuBinding extends ViewDataBinding {

    public final MaterialButton backButton;

    public final LinearLayout homeLayout;

    public final LinearLayout billLayout;

    public final LinearLayout reportLayout;

    public final LinearLayout settingsLayout;

    public final ZoomageView zoomImage;

    public final MaterialButton logoutButton;

    public final ViewToolbarBinding toolbar;

    public final MaterialButton helpButton;

    public final StubItemBinding lineShadow;


    public MainMenuFragment fragment;


    public static final int DEFAULT_STATE = 0;
    public MainMenuBinding(Object bindingComponent, View root, MaterialButton backButton,
        LinearLayout homeLayout, LinearLayout billLayout, LinearLayout reportLayout,
        LinearLayout settingsLayout, ZoomageView zoomImage, MaterialButton logoutButton,
        ViewToolbarBinding toolbar, MaterialButton helpButton, StubItemBinding lineShadow) {
        // 2 is the local observable field count passed to ViewDataBinding.
        super(bindingComponent, root, 2);

        this.backButton = backButton;
        this.homeLayout = homeLayout;
        this.billLayout = billLayout;
        this.reportLayout = reportLayout;
        this.settingsLayout = settingsLayout;
        this.zoomImage = zoomImage;
        this.logoutButton = logoutButton;
        this.toolbar = toolbar;
        this.helpButton = helpButton;
        this.lineShadow = lineShadow;
    }


    public abstract void setFragment(MainMenuFragment fragment);

    /** Inflates the editor's main menu (fragment_edit_image_main_menu) and binds it. */
    public static MainMenuBinding inflate(android.view.LayoutInflater inflater) {
        // The result type is inferred as MainMenuBinding from the return type. DataBindingUtil
        // supplies whichever binding class is registered for that layout.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sg.brasatix.R.layout.fragment_edit_image_main_menu, null, false);
    }
}
