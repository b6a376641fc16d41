// Stand-in for the data a ProcessHandler processes.
package unnamed;

public interface ProcessData {
}
