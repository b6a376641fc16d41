// Stand-in for Kotlin's PlatformRandom base: a java.util.Random source.
package unnamed;

import java.util.Random;

public abstract class RandomBase {
    public abstract Random getRandom();
}
