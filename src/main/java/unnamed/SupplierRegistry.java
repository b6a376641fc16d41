/*
 * Builds, once at class load, a fixed list of twelve suppliers in a set order and exposes it
 * read-only. The instance field is not touched here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;

public abstract class SupplierRegistry {
  public static ResourceDir instance;

  public static final List suppliers;

  static {
    int initialCapacity = 12;
    Supplier[] initialItems =
            new Supplier[] {
              new FormatSupplier(2),
              new FormatSupplier(7),
              new FormatSupplier(8),
              new FormatSupplier(9),
              new FormatSupplier(10),
              new FormatSupplier(11),
              new FormatSupplier(12),
              new FormatSupplier(13),
              new FormatSupplier(3),
              new FormatSupplier(4),
              new FormatSupplier(5),
              new FormatSupplier(6)
            };
    // Each entry is null-checked before it is added. The list is then wrapped as unmodifiable, so
    // callers cannot add, remove or reorder entries.
    ArrayList list = new ArrayList(initialCapacity);
    for (int i = 0; i < initialCapacity; i++) {
      Supplier item = initialItems[i];
      Objects.requireNonNull(item);
      list.add(item);
    }
    suppliers = Collections.unmodifiableList(list);
  }
}
