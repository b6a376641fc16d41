// Stand-in for the state listener a Result is built for.
package unnamed;

public interface StateListener {
}
