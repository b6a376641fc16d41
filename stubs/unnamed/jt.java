// Stand-in for the parcelled state a qr holds.
package unnamed;

public class jt {
}
