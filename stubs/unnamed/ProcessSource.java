// Stand-in for the source a Handler2 processes.
package unnamed;

public interface ProcessSource {
}
