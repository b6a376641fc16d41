/*
 * IOException subtype with no message or cause, created only through its no-argument constructor.
 */
package unnamed;

import java.io.IOException;

public final class ApiIOException extends IOException {
   
   public ApiIOException() {
		super();
	}
}
