// Stand-in for Okio's Timeout (only the type is named).
package unnamed;

public class TimeoutPolicy {
}
