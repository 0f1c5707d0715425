/*
 * Callback that receives one chosen string value through onSelected.
 */
package app.dialog2;

public interface StringCallback {
  void onSelected(String value);
}
