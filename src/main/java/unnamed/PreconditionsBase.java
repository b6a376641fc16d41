/*
 * Abstract type that adds nothing to BackupUtils; subclasses inherit its members unchanged.
 */
package unnamed;

public abstract class PreconditionsBase extends BackupUtils {}
