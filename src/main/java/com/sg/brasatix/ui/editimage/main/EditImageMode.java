/*
 * Lists the editor's modes; EditImageViewModel.mode starts at MAIN.
 */
package com.sg.brasatix.ui.editimage.main;

public enum EditImageMode {
    MAIN,
    CROP,
    ROTATE,
    PAINT,
    BRIGHTNESS
}
