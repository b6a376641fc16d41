// Stand-in for the data a Handler2 processes.
package unnamed;

public interface ProcessData {
}
