// Stand-in for the transform that app.holder.ConfigViewModel keeps in its slot (merged into the app under
// this name).
package app.viewholder;

public interface SchemeViewHolder {
}
