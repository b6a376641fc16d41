// Stand-in for the source a ProcessHandler processes.
package unnamed;

public interface ProcessSource {
}
