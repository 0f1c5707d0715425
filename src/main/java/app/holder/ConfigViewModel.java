/*
 * Holds a SchemeViewHolder in transform, null until assigned, beside one static NetworkHelper
 * built with 14 that every instance shares.
 */
package app.holder;

import androidx.lifecycle.T_2;

import app.network2.NetworkHelper;

import app.viewholder.SchemeViewHolder;

public final class ConfigViewModel extends T_2 {

    public static final NetworkHelper defaultTransform = new NetworkHelper(14);
    public SchemeViewHolder transform;

}
