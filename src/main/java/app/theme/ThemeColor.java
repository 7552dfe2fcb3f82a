/*
 * Immutable pairing of a theme name with an integer color value.
 */
package app.theme;

public final class ThemeColor {

  public final String name;
  public final int color;
  public ThemeColor(String name, int color) {
    this.name = name;
    this.color = color;
  }

}
