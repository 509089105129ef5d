/*
 * Holds the Visibility enum that BindableView maps to view visibility.
 */
package cl.keycloud.chat.common.view.customview

class CustomView {
  /**
   * Classes: Enums
   */
  enum class Visibility {
    VISIBLE,
    INVISIBLE,
    GONE
  }
}
