// Stand-in for Material's end icon delegate that redraws its icon.
package unnamed;

public interface Refreshable {
    void refresh();
}
