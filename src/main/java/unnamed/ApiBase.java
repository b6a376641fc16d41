/*
 * Abstract ApiComponent subtype that adds no members of its own.
 */
package unnamed;

public abstract class ApiBase extends ApiComponent
{
}
