/*
 * Processes data from a source. Its fields are implicit static constants shared by all
 * implementers: four ErrorReporters and one SharedLock.
 */
package unnamed;

public interface ProcessHandler {
	ErrorReporter pool25 = new ErrorReporter(25);
	ErrorReporter pool26 = new ErrorReporter(26);
	ErrorReporter pool27 = new ErrorReporter(27);
	ErrorReporter pool28 = new ErrorReporter(28);
	SharedLock lock = new SharedLock();

	void process(ProcessSource source, ProcessData data);
}
