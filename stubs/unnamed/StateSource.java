// Stand-in for the state source a Result is built from.
package unnamed;

public interface StateSource {
}
