/*
 * Plain mutable rectangle: left-top corner, width and height.
 */
package unnamed;

public final class Rect {

    int left;
    int top;
    int width;
    int height;

    public Rect() {
    }
}
