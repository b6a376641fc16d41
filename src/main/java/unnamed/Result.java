/*
 * Holds a lock and a serializable payload with an empty flag. It is built from two BigIntegers,
 * from a fresh Object and new ArrayList, or in null-field form with empty set true, shared as
 * EMPTY.
 */
package unnamed;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;

public final class Result {
   public final static Result EMPTY = new Result();

   public final Object lock;
   public final Serializable payload;
   public boolean empty;

   public Result(BigInteger lock, BigInteger payload) {
      this.lock = lock;
      this.payload = payload;
      this.empty = false;
   }

   public Result(StateSource source, StateListener listener) {
      this.lock = new Object();
      this.payload = new ArrayList<>();
   }

   public Result() {
      this.lock = null;
      this.payload = null;
      this.empty = true;
   }
}
