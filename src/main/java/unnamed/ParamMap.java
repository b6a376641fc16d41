/*
 * Element carrying an insertion-ordered parameter map, empty when constructed.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ParamMap extends Element {
  public final LinkedHashMap params = new LinkedHashMap<>();
}
