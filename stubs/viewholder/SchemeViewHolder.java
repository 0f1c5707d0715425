// Stand-in for the HMS location kit's VDR file listener (merged into the app under this name), a field type
// of alveno.AlveNoHelper.
package viewholder;

public interface SchemeViewHolder {
}
