// Stand-in for AndroidX's Lifecycle: its current state and its observers.
package unnamed;

import java.util.ArrayList;

public class Lifecycle {
    public LifecycleState state = LifecycleState.INITIALIZED;
    public final ArrayList observers = new ArrayList();

    public void addObserver(Object observer) {
        observers.add(observer);
    }
}
