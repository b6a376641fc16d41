// Stand-in for Kotlin's Lambda base class: a function object of a given arity.
package unnamed;

public abstract class BaseLambda {
    public final int arity;

    public BaseLambda(int arity) {
        this.arity = arity;
    }
}
