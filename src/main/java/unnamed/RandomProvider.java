/*
 * Returns the calling thread's ThreadLocalRandom, so each thread uses its own generator.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class RandomProvider extends RandomBase {
    @Override
    public final Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        // getClass() acts only as a null check before returning.
        current.getClass();
        return current;
    }
}
